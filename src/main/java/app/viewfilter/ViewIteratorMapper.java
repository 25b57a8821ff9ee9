/*
 * Turns a collection into a Maybe built on a single iterator created here, so each subscription
 * takes the next element or completes once none are left. The Maybe is passed through
 * RxJavaPlugins assembly hooks.
 */
package app.viewfilter;

import io.reactivex.internal.operators.maybe.MaybeCreate;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.Collection;

import functions.ObjectFunction;

public final class ViewIteratorMapper implements ObjectFunction {
    @Override
    public Object apply(Object o) throws Exception {
        return RxJavaPlugins.onAssembly(new MaybeCreate(new ViewIteratorSource(((Collection)o).iterator())));
    }
}
