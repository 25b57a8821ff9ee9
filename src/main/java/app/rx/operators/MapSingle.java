/*
 * A Maybe operator that applies a mapper function to the upstream success value and emits the
 * result. Completion and errors are passed through unchanged. A mapper that throws or returns null
 * ends the Maybe with onError instead. Each subscription wraps the downstream observer in a
 * MapObserver, which also serves as its Disposable and delegates to the upstream one.
 */
package app.rx.operators;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Function;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.Objects;

import io.reactivex.exceptions.Exceptions;

import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;

public final class MapSingle<T, R> extends UpstreamOperator<T, R> {
    public final Function<? super T, ? extends R> mapper;

    public MapSingle(MaybeSource<T> source, Function<? super T, ? extends R> mapper) {
        super(source);
        this.mapper = mapper;
    }

    @Override
    public void subscribeActual(MaybeObserver<? super R> observer) {
        // The mapper is shared, and a new MapObserver holds the per-subscription upstream
        // reference.
        source.subscribe(new MapObserver<>(observer, mapper));
    }


    public static final class MapObserver<T, R> implements MaybeObserver<T>, Disposable {
        public final MaybeObserver<? super R> downstream;
        public final Function<? super T, ? extends R> mapper;

        public Disposable upstream;

        public MapObserver(MaybeObserver<? super R> downstream, Function<? super T, ? extends R> mapper) {
            this.downstream = downstream;
            this.mapper = mapper;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // Accepts only the first non-null Disposable, then hands this observer downstream so
            // disposal passes through it.
            if (DisposableHelper.validate(upstream, d)) {
                upstream = d;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void dispose() {
            // Reads the reference before overwriting it, so the real upstream is disposed while
            // the field already reports disposed.
            Disposable d = upstream;
            upstream = DisposableHelper.DISPOSED;
            d.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onSuccess(T value) {
            R v;
            try {
                // A null mapper result becomes a NullPointerException with this message, delivered
                // as onError, because Maybe values must be non-null.
                v = Objects.requireNonNull(mapper.apply(value), "The mapper returned a null item");
            } catch (Throwable ex) {
                // Fatal errors are rethrown; ordinary exceptions from the mapper are delivered
                // downstream.
                Exceptions.throwIfFatal(ex);
                downstream.onError(ex);
                return;
            }

            downstream.onSuccess(v);
        }
    }
}
