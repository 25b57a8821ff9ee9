/*
 * Keeps the views whose global visible rectangle intersects no view later in the list, in original
 * order. Only later views are compared, so of two overlapping views A then B, A is dropped and B
 * is kept unless B overlaps something after it.
 */
package app.viewfilter;

import android.graphics.Rect;
import android.view.View;

import com.instabug.library.util.ListUtils;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import functions.ObjectFunction;

public final class OverlappingViewRemover implements ObjectFunction {
    @Override
    public Object apply(Object o) throws Exception {
        List list = ListUtils.toList((Collection)o);
        Collection overlaps = new LinkedHashSet();


        for(int i = 0; i < list.size(); ++i) {
            View v = (View)list.get(i);
            boolean addFlag = false;

            // The sublist starts at i and so includes v itself, which the reference check below
            // skips.
            for(Object next:list.subList(i,list.size())) {
                View v2 = (View)next;
                boolean intersects = false;

                if(v!=v2) {
                    Rect r1 = new Rect();
                    // Fresh rectangles are taken for every pair because intersect overwrites r1
                    // with the intersection, and reusing r1 would shrink v's rectangle from one
                    // comparison to the next.
                    v.getGlobalVisibleRect(r1);
                    Rect r2 = new Rect();
                    v2.getGlobalVisibleRect(r2);
                    intersects = r1.intersect(r2);
                }

                if(intersects) {
                    addFlag = true;
                    break;
                }
            }

            if(!addFlag)
                overlaps.add(v);

        }

        return overlaps;
    }
}
