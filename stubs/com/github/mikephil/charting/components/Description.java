// Small stand-in for MPAndroidChart's Description (com.github.PhilJay:MPAndroidChart, not served on Maven Central):
// the app only switches it off, and the stand-in draws no description text.
package com.github.mikephil.charting.components;

public class Description {
    private boolean enabled = true;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
