// Small stand-in for MPAndroidChart's MarkerImage (com.github.PhilJay:MPAndroidChart, not served on Maven Central):
// draws a drawable centred on the highlighted point.
package com.github.mikephil.charting.components;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

/**
 * Centres the drawable on the point, where MPAndroidChart puts its top-left corner there by
 * default.
 */
public class MarkerImage implements IMarker {
    private final Drawable drawable;

    public MarkerImage(Context context, int drawableResourceId) {
        this.drawable = ContextCompat.getDrawable(context, drawableResourceId);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
    }

    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        if (drawable == null) return;
        int w = Math.max(drawable.getIntrinsicWidth(), 1);
        int h = Math.max(drawable.getIntrinsicHeight(), 1);
        int left = Math.round(posX - w / 2f);
        int top = Math.round(posY - h / 2f);
        drawable.setBounds(left, top, left + w, top + h);
        drawable.draw(canvas);
    }
}
