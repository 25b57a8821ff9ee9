// Small stand-in for MPAndroidChart's ValueFormatter (com.github.PhilJay:MPAndroidChart, not served on Maven Central):
// turns axis values into label text; the app overrides it.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

public class ValueFormatter {
    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }

    public String getAxisLabel(float value, AxisBase axis) {
        return getFormattedValue(value);
    }
}
