/*
 * Copies a collection of objects into an ordered set, leaving out each one whose runtime class
 * name starts with "com.instabug"; duplicates collapse to a single entry.
 */
package app.viewfilter;

import java.util.Collection;
import java.util.LinkedHashSet;

import functions.ObjectFunction;

public final class InstabugViewRemover implements ObjectFunction {
    public InstabugViewRemover() {

    }

    @Override
    public Object apply(Object o) throws Exception {
        Collection viewList = (Collection)o;
        Collection instabugViewList = new LinkedHashSet();
        for(Object view:viewList)
            if(!view.getClass().getName().startsWith("com.instabug"))
                instabugViewList.add(view);
        return instabugViewList;
    }
}
