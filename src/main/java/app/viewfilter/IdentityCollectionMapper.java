/*
 * Returns its input unchanged; a non-null value that is not a Collection throws
 * ClassCastException.
 */
package app.viewfilter;

import java.util.Collection;

import functions.ObjectFunction;

public final class IdentityCollectionMapper implements ObjectFunction {
    @Override
    public Object apply(Object o) throws Exception {
        return (Collection)o;
    }
}
