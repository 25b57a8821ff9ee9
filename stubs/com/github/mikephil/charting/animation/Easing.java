// Small stand-in for MPAndroidChart's Easing (com.github.PhilJay:MPAndroidChart, not served on Maven Central):
// the easing curve of a chart animation.
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

public class Easing {
    public interface EasingFunction extends TimeInterpolator {
    }

    public static final EasingFunction Linear = input -> input;
}
