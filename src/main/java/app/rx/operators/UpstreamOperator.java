/*
 * Base for Maybe operators that keep one MaybeSource upstream, which subclasses subscribe to with
 * their own observer.
 */
package app.rx.operators;

import io.reactivex.Maybe;
import io.reactivex.MaybeSource;

public abstract class UpstreamOperator<T, R> extends Maybe<R> {
    public final MaybeSource<T> source;

    public UpstreamOperator(MaybeSource<T> source) {
        this.source = source;
    }
}
