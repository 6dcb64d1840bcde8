// Stand-in for MPAndroidChart's ComponentBase: the enabled flag and text style shared by chart components.
package com.github.mikephil.charting.components;

/** Enabled flag, text colour and text size of a chart component. */
public abstract class ComponentBase {
    protected boolean mEnabled = true;
    protected int mTextColor;
    protected float mTextSize;

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public void setTextColor(int color) {
        mTextColor = color;
    }

    public void setTextSize(float size) {
        mTextSize = size;
    }
}
