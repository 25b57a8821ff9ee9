package callback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A no-argument action a binding hands to an adapter (the enter-key action of an input); each call
 * is passed on to the binding with the source id the action was made with.
 */
public final class ChangeListener implements Function0<Unit> {

    final Listener mListener;
    final int mSourceId;

    public ChangeListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public Unit invoke() {
        return mListener.getCallbackTrigger(mSourceId);
    }

    public interface Listener {
        Unit getCallbackTrigger(int sourceId);
    }
}
