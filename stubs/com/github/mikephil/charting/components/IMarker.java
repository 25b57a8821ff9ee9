// Small stand-in for MPAndroidChart's IMarker (com.github.PhilJay:MPAndroidChart, not served on Maven Central):
// what a chart draws at its highlighted entry.
package com.github.mikephil.charting.components;

import android.graphics.Canvas;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public interface IMarker {
    void refreshContent(Entry e, Highlight highlight);

    /** Draws the marker at the highlighted point (pixels). */
    void draw(Canvas canvas, float posX, float posY);
}
