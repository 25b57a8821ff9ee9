package coroutines.context;

import gi.l_2;

/**
 * Keeps a [safeCast] function and resolves the top key of a chain of keys.
 */
public abstract class AbstractContextKey<B extends CoroutineContext.Element, E extends B> implements CoroutineContext.Key<E> {

    public final l_2<CoroutineContext.Element, E> safeCast;

    // A key built on another AbstractContextKey shares that key's top key
    public final CoroutineContext.Key<?> topKey;

    public AbstractContextKey(coroutines.context.CoroutineContext.Key<B> baseKey, l_2<? super CoroutineContext.Element, ? extends E> safeCast) {
        k4.e_2.i(baseKey, "baseKey");
        k4.e_2.i(safeCast, "safeCast");
        // The cast is unchecked, so no type test happens at runtime.
        this.safeCast = (l_2<CoroutineContext.Element, E>) safeCast;
        // Flattening here means a key built on a derived key still points at the root key, never
        // at a middle one.
        topKey = baseKey instanceof AbstractContextKey ? ((AbstractContextKey) baseKey).topKey : baseKey;
    }
}
