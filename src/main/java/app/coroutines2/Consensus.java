/*
 * Lets competing callers settle on one value. perform computes a candidate with decideValue and
 * publishes it through a compare-and-set on _consensus only while no value is there yet. Every
 * caller then passes the winning value, not its own candidate, to onDecided.
 */
package app.coroutines2;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlinx.coroutines.internal.OpDescriptor;

public abstract class Consensus<T> extends OpDescriptor {

    public static final AtomicReferenceFieldUpdater consensusUpdater =
            AtomicReferenceFieldUpdater.newUpdater(
                    Consensus.class,
                    Object.class,
                    "_consensus"
            );


    private volatile Object _consensus = Symbols.noDecision;

    @Override
    public final Object perform(Object affected) {
        Object result = _consensus;
        if(result == Symbols.noDecision) {

            result = decideValue((T) affected);
            // Rereading before the compare-and-set lets a value published meanwhile win over this
            // caller's candidate.
            Object current = _consensus;
            if (current != Symbols.noDecision) {
                result = current;
            } else if (!consensusUpdater.compareAndSet(this, Symbols.noDecision, result)) {
                result = _consensus;
            }
        }

        onDecided((T) affected, result);
        return result;
    }

    public abstract void onDecided(T affected, Object result);
    public abstract Object decideValue(T affected);
}
