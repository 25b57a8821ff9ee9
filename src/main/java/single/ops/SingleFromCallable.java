/*
 * A Single that runs the callable once per subscriber, on the subscribing thread, and delivers its
 * non-null result or the exception it threw. A disposable handed out before the call lets the
 * subscriber cancel. Disposing before the call skips the call; disposing afterwards suppresses
 * delivery, and an error that can then no longer be delivered goes to RxJavaPlugins.onError.
 */
package single.ops;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.internal.functions.Functions;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.Objects;
import java.util.concurrent.Callable;

import io.reactivex.SingleObserver;
import io.reactivex.Single;

import io.reactivex.exceptions.Exceptions;

/**
 * Call a Callable and signal its outcome or exception.
 *
 * @param <T> the value type
 */
public final class SingleFromCallable<T> extends Single<T> {

    public final Callable<? extends T> callable;

    public SingleFromCallable(Callable<? extends T> callable) {
        this.callable = callable;
    }

    @Override
    public void subscribeActual(SingleObserver<? super T> observer) {
        // Disposing runs an empty action, so this disposable only records whether the observer
        // cancelled.
        Disposable d = Disposables.fromRunnable(Functions.EMPTY_RUNNABLE);
        observer.onSubscribe(d);

        if (d.isDisposed()) {
            return;
        }

        T v;

        try {
            // A null result is turned into a NullPointerException and reported through onError
            // like any thrown exception.
            v = Objects.requireNonNull(callable.call(), "The callable returned a null value");
        } catch (Throwable e) {
            // Fatal errors such as VirtualMachineError are rethrown here instead of being
            // delivered.
            Exceptions.throwIfFatal(e);
            if (!d.isDisposed()) {
                observer.onError(e);
            } else {
                RxJavaPlugins.onError(e);
            }
            return;
        }

        if (!d.isDisposed()) {
            observer.onSuccess(v);
        }
    }
}
