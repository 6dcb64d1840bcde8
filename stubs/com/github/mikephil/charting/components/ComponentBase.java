// Stand-in for MPAndroidChart's ComponentBase: takes the enabled flag and text style of chart components, draws nothing.
package com.github.mikephil.charting.components;

/** Enabled flag, text colour and text size of a chart component. */
public abstract class ComponentBase {

    public void setEnabled(boolean enabled) {
    }

    public void setTextColor(int color) {
    }

    public void setTextSize(float size) {
    }
}
