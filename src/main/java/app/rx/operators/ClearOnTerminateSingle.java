/*
 * Turns a SingleSource into a Maybe that passes the success value or error through unchanged. The
 * wrapping observer is given to downstream as its Disposable and forwards dispose and isDisposed
 * to the upstream Disposable. Once a terminal signal arrives, the upstream field is swapped for
 * the shared DISPOSED constant, so the source's Disposable is no longer referenced and isDisposed
 * reports true.
 */
package app.rx.operators;

import io.reactivex.disposables.Disposable;

import io.reactivex.internal.disposables.DisposableHelper;

import io.reactivex.MaybeObserver;
import io.reactivex.SingleSource;
import io.reactivex.Maybe;
import io.reactivex.SingleObserver;

public final class ClearOnTerminateSingle<T> extends Maybe<T> {

    /**
     * Raw SingleSource, so the type of the subscribed observer is not checked against T.
     */
    public final SingleSource source;

    public ClearOnTerminateSingle(SingleSource source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(MaybeObserver<? super T> observer) {
        source.subscribe(new ClearOnTerminateObserver<>(observer));
    }


    public static final class ClearOnTerminateObserver<T> implements SingleObserver<T>, Disposable {

        public final MaybeObserver<? super T> downstream;

        public Disposable upstream;

        public ClearOnTerminateObserver(MaybeObserver<? super T> observer) {
            downstream = observer;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate rejects a null or second Disposable, so only the first one is stored and
            // handed on.
            if (DisposableHelper.validate(upstream, d)) {
                upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void dispose() {
            upstream.dispose();
            // Replacing the reference keeps isDisposed true afterwards without holding the
            // upstream object.
            upstream = DisposableHelper.DISPOSED;
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void onError(Throwable e) {
            // Cleared before forwarding, so a downstream that checks isDisposed while handling the
            // signal already sees true.
            upstream = DisposableHelper.DISPOSED;
            downstream.onError(e);
        }

        @Override
        public void onSuccess(T value) {
            upstream = DisposableHelper.DISPOSED;
            downstream.onSuccess(value);
        }
    }

}
