/*
 * Declares a context element that can wrap a continuation and later release it, stored in a
 * context under the single Key2.KEY instance.
 */
package coroutines.context;

public interface CoroutineInterceptor extends CoroutineContext.Element {
    public <T> Continuation<T> interceptContinuation(coroutines.context.Continuation<? super T> continuation);

    public void releaseContinuation(coroutines.context.Continuation<?> continuation);

    /**
     * Key under which an interceptor is stored in a context.
     */
    public final class Key2 implements coroutines.context.CoroutineContext.Key<CoroutineInterceptor> {
        public static final Key2 KEY;

        static {
            KEY = new Key2();
        }
    }

    /**
     * An interface field is implicitly static and final, so this is the constant 0, set once when
     * the interface initialises.
     */
    int startState = beginStartState();

    static int beginStartState() {
        return 0;
    }
}
