package app.rx.operators;

import reactive.Single;
import reactive.SingleSource;

/**
 * Base for operators that wrap one upstream source and emit R.
 */
public abstract class UpstreamOperator<T, R> extends Single<R> {
    public final SingleSource<T> source;

    public UpstreamOperator(SingleSource<T> source) {
        this.source = source;
    }
}
