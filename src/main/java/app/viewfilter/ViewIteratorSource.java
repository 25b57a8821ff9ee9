/*
 * Maybe source that takes one element from a stored iterator per subscription: it emits that
 * element as a success, or completes once the iterator is empty. Both branches use the same
 * one-shot pattern: swap the emitter's state to DISPOSED, signal only if it was not already
 * disposed, then dispose the resource it held. The iterator persists across subscriptions, so each
 * new subscriber gets the next element rather than the first.
 */
package app.viewfilter;

import android.view.View;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.operators.maybe.MaybeCreate;

import java.util.Iterator;

import reactive.ValueEmitter;
import reactive.ValueSource;
import resources.DisposableResource;

public final class ViewIteratorSource implements ValueSource<View> {

    public final Iterator iterator;

    public ViewIteratorSource(Iterator iterator) {
        this.iterator = iterator;
    }

    // emits the next view of the iterator, or completes when none is left
    public void subscribe(ValueEmitter<View> observable) {
        if(this.iterator.hasNext()) {
            Object next = this.iterator.next();
            // subscribe assumes a MaybeCreate.Emitter; any other emitter throws
            // ClassCastException.
            MaybeCreate.Emitter emitter = (MaybeCreate.Emitter) observable;
            Object current = emitter.get();
            DisposableHelper disposed = DisposableHelper.DISPOSED;
            if (current != disposed) {
                // The getAndSet result is checked again so that a dispose that races the first
                // check still suppresses the signal, and at most one terminal event is sent.
                DisposableResource previous = (DisposableResource) emitter.getAndSet(disposed);
                if (previous != disposed) {
                    try {
                        // A null element is sent as an error, because RxJava 2 does not allow null
                        // success values.
                        if (next == null) {
                            emitter.c.onError(new NullPointerException("onSuccess called with null. Null values are generally not allowed in 2.x operators and sources."));
                        } else {
                            emitter.c.onSuccess(next);
                        }
                    } finally {
                        // The held resource is disposed even if the downstream callback throws;
                        // null means no resource was ever set.
                        if (previous != null) {
                            previous.dispose();
                        }
                    }
                }
            }
        } else {
            MaybeCreate.Emitter emitter = (MaybeCreate.Emitter) observable;
            Object current = emitter.get();
            DisposableHelper disposed = DisposableHelper.DISPOSED;
            if (current != disposed) {
                DisposableResource previous = (DisposableResource) emitter.getAndSet(disposed);
                if (previous != disposed) {
                    try {
                        emitter.c.onComplete();
                    } finally {
                        if (previous != null) {
                            previous.dispose();
                        }
                    }
                }
            }
        }
    }
}
