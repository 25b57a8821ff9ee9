/*
 * Declares a continuation that exposes its context and is resumed with a single result object.
 */
package coroutines.context;

public interface Continuation<T> {
    CoroutineContext getContext();

    void resumeWith(Object result);
}
