/*
 * Reduces a collection of views to those that are not the direct parent of another member, keeping
 * order in a LinkedHashSet; for a layout and a button inside it, only the button remains. Only
 * direct parents are removed, and every pair is checked.
 */
package app.viewfilter;

import android.view.View;

import java.util.Collection;
import java.util.LinkedHashSet;

import functions.ObjectFunction;

public final class ChildViewRemover implements ObjectFunction {
    @Override
    public Object apply(Object o) throws Exception {
        Collection list = (Collection)o;
        Collection childs = new LinkedHashSet();
        for(Object v:list) {
            boolean res = false;
            for(Object t:list)
                if(((View)t).getParent() == v)
                    res = true;
            if(!res)
                childs.add(v);
        }
        return childs;
    }
}
