/*
 * An abstract value sink whose emit is a Kotlin suspend function taking a Continuation.
 */
package app.util.sequence;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public abstract class Emitter<T> {
   public abstract Object emit(T value, Continuation<? super Unit> continuation);
}
