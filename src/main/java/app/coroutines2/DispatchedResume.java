package app.coroutines2;

import java.util.concurrent.CancellationException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CompletedWithCancellation;
import kotlinx.coroutines.CompletionStateKt;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.EventLoop;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.ThreadLocalEventLoop;
import kotlinx.coroutines.UndispatchedCoroutine;
import kotlinx.coroutines.internal.DispatchedContinuation;
import kotlinx.coroutines.internal.Symbol;
import kotlinx.coroutines.internal.ThreadContextKt;

public final class DispatchedResume {

    public static final Symbol undefined = new Symbol("UNDEFINED");
    public static final Symbol reusableClaimed = new Symbol("REUSABLE_CLAIMED");

    /**
     * Passes a null callback, so no handler receives a cancellation cause.
     */
    public static void resumeCancellableDefault(Continuation continuation, Object obj, Function1 forgotFunction, int i) {
        DispatchedResume.resumeCancellable(continuation, obj, null);
    }

    /**
     * Resumes the continuation: dispatches it when its dispatcher asks for that, otherwise
     * runs it on the current thread's event loop, failing it first if its job is cancelled.
     */
    public static final <T> void resumeCancellable(Continuation<? super T> continuation, Object resumeResult, Function1<? super Throwable, Unit> forgotFunction) {
        if(continuation instanceof DispatchedContinuation) {

            final DispatchedContinuation cont = (DispatchedContinuation) continuation;

            // The result and callback are combined into the state stored as the pending value.
            Object state = CompletionStateKt.toState(resumeResult, forgotFunction);

            // _state and resumeMode must be set before dispatch hands cont off, since another thread may run it
            // immediately.
            if (cont.dispatcher.isDispatchNeeded(cont.getContext())) {

                cont._state = state;
                cont.resumeMode = 1;
                cont.dispatcher.dispatch(cont.getContext(), cont);

            } else {

                ThreadLocalEventLoop unconfined2 = ThreadLocalEventLoop.INSTANCE;

                EventLoop eventLoop = unconfined2.getEventLoop$kotlinx_coroutines_core();
                // When the unconfined loop is active, cont is queued with dispatchUnconfined rather than run on this thread now.
                if(eventLoop.isUnconfinedLoopActive()) {

                    cont._state = state;
                    cont.resumeMode = 1;
                    eventLoop.dispatchUnconfined(cont);

                } else {

                    // incrementUseCount(true) is paired with decrementUseCount(true) on every path, both after normal exit and
                    // before the rethrow below.
                    eventLoop.incrementUseCount(true);
                    try {
                        Job job = cont.getContext().get(Job.Key);
                        boolean cancelled;
                        // A job that is no longer active makes cont fail with its cancellation
                        // cause; the callback in state receives the cause first.
                        if (job != null && !job.isActive()) {

                            final CancellationException cause = job.getCancellationException();

                            if(state instanceof CompletedWithCancellation) {
                                ((CompletedWithCancellation) state).onCancellation.invoke(cause);
                            }

                            cont.resumeWith(ResultKt.createFailure(cause));
                            cancelled = true;
                        } else {
                            cancelled = false;
                        }
                        if (!cancelled) {
                            Continuation delegate = cont.continuation;
                            Object countOrElement = cont.countOrElement;
                            CoroutineContext context = delegate.getContext();

                            // The thread context is restored in finally even if resumeWith throws,
                            // unless a coroutine exists and clearThreadContext returns false.
                            Object result = ThreadContextKt.updateThreadContext(context, countOrElement);
                            UndispatchedCoroutine coroutine;
                            if(result != ThreadContextKt.NO_THREAD_ELEMENTS) {
                                coroutine = CoroutineContextKt.updateUndispatchedCompletion(delegate, context, result);
                            }else {
                                coroutine = null;
                            }
                            try {
                                cont.continuation.resumeWith(resumeResult);
                            }finally {
                                if(coroutine == null || coroutine.clearThreadContext()) {
                                    ThreadContextKt.restoreThreadContext(context, result);
                                }
                            }
                        }
                        // Runs whatever the resume queued before the loop is left.
                        while (eventLoop.processUnconfinedEvent()) {

                        }
                    }catch(Throwable e) {
                        // Exceptions go to handleFatalException; if it throws itself, decrementUseCount runs before the rethrow.
                        try {
                            cont.handleFatalException(e, null);
                        }catch (Throwable e1) {
                            eventLoop.decrementUseCount(true);
                            throw e1;
                        }
                    }
                    eventLoop.decrementUseCount(true);
                }
            }

        }else {
            // Other continuation types are resumed directly, without dispatch or a cancellation
            // check.
            continuation.resumeWith(resumeResult);
        }
    }



}
