/*
 * Turns a SingleSource into a Maybe by testing its success value with a predicate. A value that
 * passes is emitted with onSuccess; one that fails yields onComplete, so the Maybe is empty. If
 * the predicate throws, the exception becomes the error. Upstream errors pass through unchanged.
 * The observer serves as downstream's Disposable and delegates to the stored upstream one.
 */
package app.rx.operators;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Predicate;

import io.reactivex.internal.disposables.DisposableHelper;

import io.reactivex.exceptions.Exceptions;

import io.reactivex.MaybeObserver;
import io.reactivex.SingleSource;
import io.reactivex.Maybe;
import io.reactivex.SingleObserver;

public final class FilterSingle<T>  extends Maybe<T> {
    public final SingleSource source;
    /**
     * One predicate instance is shared by every subscription, so it is called from each
     * subscriber's success path.
     */
    public final Predicate<? super T> predicate;

    public FilterSingle(SingleSource source, Predicate<? super T> predicate) {

        this.source = source;
        this.predicate = predicate;
    }


    @Override
    public void subscribeActual(MaybeObserver<? super T> downstream) {
        source.subscribe(new FilterObserver<>(downstream, predicate));
    }

    public static final class FilterObserver<T> implements SingleObserver<T>, Disposable {
        public final MaybeObserver<? super T> downstream;
        public final Predicate<? super T> predicate;

        public Disposable upstream;

        public FilterObserver(MaybeObserver<? super T> downstream, Predicate<? super T> predicate) {

            this.downstream = downstream;
            this.predicate = predicate;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // Only the first non-null Disposable is kept; validate rejects any later one.
            if (DisposableHelper.validate(upstream, d)) {
                upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void dispose() {
            // The field is marked DISPOSED before the saved reference is disposed, so isDisposed
            // already reports true while the upstream dispose runs.
            Disposable u = upstream;
            upstream = DisposableHelper.DISPOSED;
            u.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onSuccess(T value) {
            // With predicate v -> v > 0, a success of 5 is emitted as onSuccess(5), while -1 ends
            // with onComplete.
            boolean ok;
            try {
                ok = predicate.test(value);
            } catch (Throwable ex) {
                // Errors that RxJava treats as fatal are rethrown; any other exception becomes the
                // downstream error.
                Exceptions.throwIfFatal(ex);
                downstream.onError(ex);
                return;
            }
            if (ok) {
                downstream.onSuccess(value);
            } else {
                downstream.onComplete();
            }
        }
    }
}
