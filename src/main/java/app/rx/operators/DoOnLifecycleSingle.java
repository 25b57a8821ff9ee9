/*
 * Wraps a MaybeSource and runs user callbacks around each signal. onSubscribe sees the upstream
 * Disposable before downstream does, and onSuccess or onComplete run before the value or
 * completion is forwarded. onError runs before the error is forwarded, onDispose runs when
 * downstream disposes, and onAfterTerminate runs after a terminal signal has been delivered. The
 * upstream field doubles as a termination flag: once it holds DISPOSED, a later success or
 * completion is dropped and a later error goes to RxJavaPlugins. Callback failures that can still
 * reach downstream become its onError; the others go to RxJavaPlugins.onError.
 */
package app.rx.operators;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.exceptions.Exceptions;

import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;

public final class DoOnLifecycleSingle<T> extends UpstreamOperator<T, T> {
    public final Consumer<? super Disposable> onSubscribe;
    public final Consumer<? super T> onSuccess;
    public final Consumer<? super Throwable> onError;
    public final Action onComplete;
    public final Action onAfterTerminate;
    public final Action onDispose;

    public DoOnLifecycleSingle(MaybeSource<T> source, Consumer<? super Disposable> onSubscribe, Consumer<? super T> onSuccess, Consumer<? super Throwable> onError, Action onComplete,
                        Action onAfterTerminate, Action onDispose) {
        super(source);
        this.onSubscribe = onSubscribe;
        this.onSuccess = onSuccess;
        this.onError = onError;
        this.onComplete = onComplete;
        this.onAfterTerminate = onAfterTerminate;
        this.onDispose = onDispose;
    }

    @Override
    public void subscribeActual(MaybeObserver<? super T> observer) {
        // Each subscription gets its own observer, which reads the callbacks through the shared
        // parent.
        source.subscribe(new DoOnLifecycleObserver<>(observer, this));
    }



    public static final class DoOnLifecycleObserver<T> implements MaybeObserver<T>, Disposable {
        public final MaybeObserver<? super T> downstream;

        public final DoOnLifecycleSingle<T> parent;

        /**
         * Null until onSubscribe, then the upstream Disposable, then DISPOSED after termination or
         * dispose.
         */
        public Disposable upstream;

        public DoOnLifecycleObserver(MaybeObserver<? super T> observer, DoOnLifecycleSingle<T> parent) {
            this.downstream = observer;
            this.parent = parent;
        }

        @Override
        public void onSubscribe(Disposable d) {
            if (DisposableHelper.validate(upstream, d)) {

                try {
                    parent.onSubscribe.accept(d);
                } catch (Throwable ex) {
                    Exceptions.throwIfFatal(ex);
                    d.dispose();
                    upstream = DisposableHelper.DISPOSED;
                    // The Rx protocol needs onSubscribe before onError, so downstream gets a no-op
                    // Disposable first; upstream was already disposed, so no further signals are
                    // expected.
                    downstream.onSubscribe(EmptyDisposable.INSTANCE);
                    downstream.onError(ex);
                    return;
                }

                // Stored only after the callback succeeded, so a failed subscribe leaves the field
                // at DISPOSED.
                upstream = d;

                downstream.onSubscribe(this);
            }
        }

        /**
         * Called last on every terminal path; downstream has already been signalled, so a failure
         * here can only go to the global handler.
         */
        void runOnAfterTerminate() {
            try {
                parent.onAfterTerminate.run();
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                RxJavaPlugins.onError(ex);
            }
        }

        /**
         * Shared by upstream errors and by failures of the onSuccess or onComplete callbacks, so
         * the onError callback also sees those failures.
         */
        void signalError(Throwable e) {
            try {
                parent.onError.accept(e);
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                // Both the original error and the callback failure are kept in one
                // CompositeException.
                e = new CompositeException(e, ex);
            }

            // Marked terminated before downstream is signalled, so anything that re-enters this
            // observer from onError finds it finished.
            upstream = DisposableHelper.DISPOSED;

            downstream.onError(e);

            runOnAfterTerminate();
        }

        @Override
        public void dispose() {
            // onDispose runs before the upstream is disposed; if it throws, the failure is
            // reported globally and disposal still goes ahead.
            try {
                parent.onDispose.run();
            } catch (Throwable e1) {
                Exceptions.throwIfFatal(e1);
                RxJavaPlugins.onError(e1);
            }

            upstream.dispose();
            upstream = DisposableHelper.DISPOSED;
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void onComplete() {
            // already terminated or disposed
            if (upstream == DisposableHelper.DISPOSED) {
                return;
            }

            try {
                parent.onComplete.run();
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                // A failing onComplete callback turns completion into an error; signalError then
                // marks termination and runs onAfterTerminate.
                signalError(e);
                return;
            }

            // Set before forwarding, as in signalError, so re-entrant signals are ignored.
            upstream = DisposableHelper.DISPOSED;

            downstream.onComplete();

            runOnAfterTerminate();
        }

        @Override
        public void onError(Throwable e) {
            // Downstream must not get a second terminal signal, so a late error is routed to
            // RxJavaPlugins instead of being lost.
            if (upstream == DisposableHelper.DISPOSED) {
                RxJavaPlugins.onError(e);
                return;
            }

            signalError(e);
        }

        @Override
        public void onSuccess(T value) {
            if (upstream == DisposableHelper.DISPOSED) {
                return;
            }

            try {
                parent.onSuccess.accept(value);
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                // For example, if onSuccess throws for value 5, downstream receives that exception
                // instead of 5.
                signalError(ex);
                return;
            }

            upstream = DisposableHelper.DISPOSED;

            downstream.onSuccess(value);

            runOnAfterTerminate();
        }
    }
}
