package app.coroutines2;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.internal.ThreadContextKt;

import app.coroutines.a0_2;
import app.coroutines.n0_2;
import app.coroutines.p1_2;
import app.coroutines.q1_2;
import app.coroutines.y0_2;
import app.coroutines.y_2;
import app.coroutines2.e_2;
import app.coroutines2.r_2;

public final class DispatchedResume {

    public static final r_2 undefined = new r_2("UNDEFINED");
    public static final r_2 reusableClaimed = new r_2("REUSABLE_CLAIMED");

    /**
     * Passes a null callback, so no handler receives a cancellation cause.
     */
    public static void resumeCancellableDefault(bi.c_2 continuation, Object obj, gi.l_2 forgotFunction, int i) {
        DispatchedResume.resumeCancellable(continuation, obj, null);
    }

    /**
     * Resumes the continuation: dispatches it when its dispatcher asks for that, otherwise
     * runs it on the current thread's event loop, failing it first if its job is cancelled.
     */
    public static final <T> void resumeCancellable(bi.c_2<? super T> continuation, Object resumeResult, gi.l_2<? super Throwable, zh.f_2> forgotFunction) {
        if(continuation instanceof e_2) {

            final e_2 cont = (e_2) continuation;

            // The result and callback are combined into the state stored as the pending value.
            Object state = i0.b_2.B(resumeResult, forgotFunction);

            // K and H must be set before j hands cont off, since another thread may run it
            // immediately.
            if (cont.I.W(cont.getContext())) {

                cont.K = state;
                cont.H = 1;
                cont.I.j(cont.getContext(), cont);

            } else {

                p1_2 unconfined2 = p1_2.a;

                n0_2 eventLoop = p1_2.a();
                // When q0 is true, cont is queued with d0 rather than run on this thread now.
                if(eventLoop.q0()) {

                    cont.K = state;
                    cont.H = 1;
                    eventLoop.d0(cont);

                } else {

                    // j0(true) is paired with Z(true) on every path, both after normal exit and
                    // before the rethrow below.
                    eventLoop.j0(true);
                    try {
                        y0_2 job = cont.getContext().get(y0_2.b_2.c);
                        boolean cancelled;
                        // A job that is no longer active makes cont fail with its cancellation
                        // cause; the callback in state receives the cause first.
                        if (job != null && !job.a()) {

                            final CancellationException cause = job.B();

                            if(state instanceof y_2) {
                                ((y_2) state).b.invoke(cause);
                            }

                            cont.resumeWith(e0.b_2.g(cause));
                            cancelled = true;
                        } else {
                            cancelled = false;
                        }
                        if (!cancelled) {
                            bi.c_2 delegate = cont.J;
                            Object countOrElement = cont.L;
                            bi.e_2 context = delegate.getContext();

                            // The thread context is restored in finally even if resumeWith throws,
                            // unless a coroutine exists and m0 returns false.
                            Object result = ThreadContextKt.c(context, countOrElement);
                            q1_2 coroutine;
                            if(result != ThreadContextKt.a) {
                                coroutine = a0_2.b(delegate, context, result);
                            }else {
                                coroutine = null;
                            }
                            try {
                                cont.J.resumeWith(resumeResult);
                            }finally {
                                if(coroutine == null || coroutine.m0()) {
                                    ThreadContextKt.a(context, result);
                                }
                            }
                        }
                        // Runs whatever the resume queued before the loop is left.
                        while (eventLoop.x0()) {

                        }
                    }catch(Throwable e) {
                        // Exceptions go to f; if f itself throws, Z runs before the rethrow.
                        try {
                            cont.f(e, null);
                        }catch (Throwable e1) {
                            eventLoop.Z(true);
                            throw e1;
                        }
                    }
                    eventLoop.Z(true);
                }
            }

        }else {
            // Other continuation types are resumed directly, without dispatch or a cancellation
            // check.
            continuation.resumeWith(resumeResult);
        }
    }



}
