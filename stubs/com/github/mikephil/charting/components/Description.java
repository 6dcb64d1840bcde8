// Stand-in for MPAndroidChart's Description: the chart's description text and its position.
package com.github.mikephil.charting.components;

/** Description text shown at a position on the chart. */
public class Description extends ComponentBase {
    private String mText = "";
    private float mX, mY;

    public void setText(String text) {
        mText = text;
    }

    public void setPosition(float x, float y) {
        mX = x;
        mY = y;
    }
}
