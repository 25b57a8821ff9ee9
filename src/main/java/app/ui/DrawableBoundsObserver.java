/*
 * Whenever afterChange is called, resets the held TextDrawable's bounds to its intrinsic width and
 * height at the origin and invalidates it so it redraws; the old and new values are not read.
 */
package app.ui;

import kotlin.reflect.KProperty;

public final class DrawableBoundsObserver extends ji.a_2 {

    public final TextDrawable drawable;

    public DrawableBoundsObserver(Object value, Object initialValue, TextDrawable drawable) {
        super(initialValue);
        this.drawable = drawable;
    }

    @Override
    public void afterChange(KProperty property, Object oldValue, Object newValue) {

        final TextDrawable drawable = this.drawable;

        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawable.invalidateSelf();
    }
}
