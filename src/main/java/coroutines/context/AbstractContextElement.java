/*
 * Gives context elements a stored key and routes get, fold, minusKey and plus to the shared
 * ElementDefaults helpers, so a subclass only has to pass its key to the constructor. Each method
 * hands its argument to k4.e_2.i before delegating.
 */
package coroutines.context;

import gi.p_2;

public abstract class AbstractContextElement implements coroutines.context.CoroutineContext.Element {
    private final coroutines.context.CoroutineContext.Key<?> key;

    public AbstractContextElement(coroutines.context.CoroutineContext.Key<?> key) {
        this.key = key;
    }

    @Override
    public <R> R fold(R initial, p_2<? super R, ? super Element, ? extends R> operation) {
        k4.e_2.i(operation, "operation");
        // A lone element folds by applying the operation once to the initial value and itself.
        R result = Element.ElementDefaults.fold(this, initial, operation);
        return result;
    }

    @Override
    public <E extends Element> E get(Key<E> key) {
        k4.e_2.i(key, "key");
        // Yields this element when the key matches its own, otherwise null.
        E result = Element.ElementDefaults.get(this, key);
        return result;
    }

    @Override
    public coroutines.context.CoroutineContext.Key<?> getKey() {
        return key;
    }

    @Override
    public coroutines.context.CoroutineContext minusKey(Key<?> key) {
        k4.e_2.i(key, "key");
        coroutines.context.CoroutineContext result = Element.ElementDefaults.minusKey(this, key);
        return result;
    }

    @Override
    public coroutines.context.CoroutineContext plus(CoroutineContext context) {
        k4.e_2.i(context, "context");
        coroutines.context.CoroutineContext result = Element.ElementDefaults.plus(this, context);
        return result;
    }
}
