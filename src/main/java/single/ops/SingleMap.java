/*
 * A Single that subscribes to the source each time it is subscribed and passes the source's
 * success value through mapper before handing it downstream. MapObserver sits between the source
 * and the real observer. Subscription and errors pass straight through, while a mapper that throws
 * or returns null turns the success into onError.
 */
package single.ops;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Function;

import java.util.Objects;

import io.reactivex.SingleObserver;
import io.reactivex.Single;

import io.reactivex.exceptions.Exceptions;

/**
 * Maps the success value of the upstream Single into a single value returned
 * by the function.
 *
 * @param <T> the source value type
 * @param <R> the result value type
 */
public final class SingleMap<T, R> extends Single<R> {
    /**
     * Raw type, so the compiler does not check that this source emits the T that mapper accepts.
     */
    public final Single source;

    public final Function<? super T, ? extends R> mapper;

    public SingleMap(Single source, Function<? super T, ? extends R> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public void subscribeActual(SingleObserver<? super R> observer) {
        // A fresh MapObserver is built for each subscriber, holding only that downstream and the
        // shared mapper.
        source.subscribe(new MapObserver<>(observer, mapper));
    }

    public static final class MapObserver<T, R>
            implements SingleObserver<T> {

        public final SingleObserver<? super R> downstream;

        public final Function<? super T, ? extends R> mapper;

        public MapObserver(SingleObserver<? super R> observer, Function<? super T, ? extends R> mapper) {
            this.downstream = observer;
            this.mapper = mapper;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // The upstream disposable is forwarded unchanged, so disposing downstream cancels the
            // source directly.
            downstream.onSubscribe(d);
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onSuccess(T t) {
            R v;
            try {
                // A null return becomes a NullPointerException and goes down the same error path
                // as a throwing mapper.
                v = Objects.requireNonNull(mapper.apply(t), "The mapper function returned a null value.");
            }
            catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                downstream.onError(ex);
                // Returning here stops onSuccess from also being sent, so downstream gets exactly
                // one terminal signal.
                return;
            }

            downstream.onSuccess(v);
        }
    }
}
