package single.ops;

import disposal.Disposable;

import functions.Mapper;

import java.util.Objects;

import reactive.SingleValueObserver;
import reactive.SingleValueSource;

import validation.ArgumentValidator;

/**
 * Maps the success value of the upstream Single into a single value returned
 * by the function.
 *
 * @param <T> the source value type
 * @param <R> the result value type
 */
public final class SingleMap<T, R> extends SingleValueSource<R> {
    /**
     * Subscribed afresh for each downstream subscriber; the success value is passed to the mapper
     * as T.
     */
    public final SingleValueSource source;

    public final Mapper<? super T, ? extends R> mapper;

    public SingleMap(SingleValueSource source, Mapper<? super T, ? extends R> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public void subscribeActual(SingleValueObserver<? super R> observer) {
        // The upstream only ever sees the MapObserver; mapping happens per subscription.
        source.subscribe(new MapObserver<>(observer, mapper));
    }

    public static final class MapObserver<T, R>
            implements SingleValueObserver<T> {

        public final SingleValueObserver<? super R> downstream;

        public final Mapper<? super T, ? extends R> mapper;

        public MapObserver(SingleValueObserver<? super R> observer, Mapper<? super T, ? extends R> mapper) {
            this.downstream = observer;
            this.mapper = mapper;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // The upstream disposable is passed through unchanged, so disposing downstream cancels
            // the source directly.
            downstream.onSubscribe(d);
        }

        @Override
        public void onError(Throwable e) {
            // Upstream errors are forwarded as they are; the mapper never sees them.
            downstream.onError(e);
        }

        @Override
        public void onSuccess(T t) {
            R v;
            try {
                // A null from the mapper becomes a NullPointerException and is reported through
                // onError, like an exception the mapper throws.
                v = Objects.requireNonNull(mapper.apply(t), "The mapper function returned a null value.");
            }
            catch (Throwable ex) {
                ArgumentValidator.throwIfFatal(ex);
                downstream.onError(ex);
                // Returning here makes sure a failed mapping never also signals onSuccess.
                return;
            }

            downstream.onSuccess(v);
        }
    }
}
