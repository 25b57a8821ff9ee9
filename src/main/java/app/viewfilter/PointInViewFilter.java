/*
 * Tests whether a fixed screen point falls inside a view's on-screen rectangle, taken from
 * getLocationOnScreen plus its width and height. Left and top edges count as inside, right and
 * bottom do not: a 100-wide view at x=10 accepts x from 10 up to, but not including, 110.
 */
package app.viewfilter;

import android.view.View;

import functions.ObjectPredicate;

public final class PointInViewFilter implements ObjectPredicate {
    public final float x;
    public final float y;

    public PointInViewFilter(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public boolean test(Object o) throws Exception {
        View view = (View)o;

        int[] pos = new int[2];
        view.getLocationOnScreen(pos);
        int left = pos[0];
        int top = pos[1];
        int right = pos[0] + view.getWidth();
        int bottom = pos[1] + view.getHeight();

        return (x >= left && x < right) && (y >= top && y < bottom);
    }
}
