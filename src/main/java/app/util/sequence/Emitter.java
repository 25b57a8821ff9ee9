package app.util.sequence;

import coroutines.context.Continuation;

import common.Unit;

public abstract class Emitter<T> {
   /**
    * Uses the Kotlin suspend shape: a trailing continuation and an Object result.
    */
   public abstract Object emit(T value, Continuation<? super Unit> continuation);
}
