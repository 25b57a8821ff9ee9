package app.coroutines2;

import app.coroutines.c0_2;

/**
 * Holds a context and returns it unchanged from j().
 */
public final class ContextScope implements c0_2 {

    public final bi.e_2 context;

    public ContextScope(bi.e_2 context) {
        this.context = context;
    }

    @Override
    public bi.e_2 j() {
        return context;
    }

    @Override
    public String toString() {
        return "CoroutineScope(coroutineContext=" + context + ')';
    }
}
