package single.ops;

import callbacks.Actions;

import io.reactivex.disposables.ReferenceDisposable;
import io.reactivex.disposables.RunnableDisposable;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.Objects;
import java.util.concurrent.Callable;

import reactive.SingleValueObserver;
import reactive.SingleValueSource;

import validation.ArgumentValidator;

/**
 * Call a Callable and signal its outcome or exception.
 *
 * @param <T> the value type
 */
public final class SingleFromCallable<T> extends SingleValueSource<T> {

    /**
     * Invoked once per subscription, so every subscriber triggers its own call.
     */
    public final Callable<? extends T> callable;

    public SingleFromCallable(Callable<? extends T> callable) {
        this.callable = callable;
    }

    @Override
    public void subscribeActual(SingleValueObserver<? super T> observer) {
        // The disposable reaches the observer before the callable runs, so the observer can cancel
        // the work up front.
        ReferenceDisposable<Runnable> d = new RunnableDisposable(Actions.disposeAction);
        observer.onSubscribe(d);

        // Disposing inside onSubscribe means the callable is never invoked.
        if (d.isDisposed()) {
            return;
        }

        T v;

        try {
            // A null result is turned into a NullPointerException and handled like any thrown
            // error.
            v = Objects.requireNonNull(callable.call(), "The callable returned a null value");
        } catch (Throwable e) {
            ArgumentValidator.throwIfFatal(e);
            if (!d.isDisposed()) {
                observer.onError(e);
            } else {
                // The observer has already disposed and must not be signalled, so the error goes
                // to the global handler rather than being lost.
                RxJavaPlugins.onError(e);
            }
            return;
        }

        if (!d.isDisposed()) {
            observer.onSuccess(v);
        }
    }
}
