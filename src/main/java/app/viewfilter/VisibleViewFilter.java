/*
 * Passes a view only when its own visibility flag is VISIBLE, so INVISIBLE and GONE views fail;
 * the parents' visibility is not checked.
 */
package app.viewfilter;

import android.view.View;

import functions.ObjectPredicate;

public final class VisibleViewFilter implements ObjectPredicate {
    @Override
    public boolean test(Object o) throws Exception {
        return ((View)o).getVisibility() == View.VISIBLE;
    }
}
