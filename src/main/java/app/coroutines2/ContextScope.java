/*
 * Wraps a fixed coroutine context as a CoroutineScope, returning that same object from
 * getCoroutineContext.
 */
package app.coroutines2;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

/**
 * Holds a context and returns it unchanged from getCoroutineContext().
 */
public final class ContextScope implements CoroutineScope {

    public final CoroutineContext context;

    public ContextScope(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    @Override
    public String toString() {
        // Produces, for example, CoroutineScope(coroutineContext=X), where X is the context's own
        // toString.
        return "CoroutineScope(coroutineContext=" + context + ')';
    }
}
