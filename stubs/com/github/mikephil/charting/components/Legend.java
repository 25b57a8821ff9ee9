// Small stand-in for MPAndroidChart's Legend (com.github.PhilJay:MPAndroidChart, not served on Maven Central).
package com.github.mikephil.charting.components;

public class Legend {
    /** SQUARE draws a colour square before each series label, NONE the label alone. */
    public enum LegendForm { SQUARE, NONE }

    private LegendForm form = LegendForm.SQUARE;
    private boolean enabled = true;
    private boolean wordWrapEnabled;

    public LegendForm getForm() {
        return form;
    }

    public void setForm(LegendForm form) {
        this.form = form;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isWordWrapEnabled() {
        return wordWrapEnabled;
    }

    public void setWordWrapEnabled(boolean enabled) {
        this.wordWrapEnabled = enabled;
    }
}
