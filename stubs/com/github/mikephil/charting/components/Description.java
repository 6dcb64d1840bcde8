// Stand-in for MPAndroidChart's Description: takes the chart's description text and position, draws nothing.
package com.github.mikephil.charting.components;

/** Description text shown at a position on the chart. */
public class Description extends ComponentBase {

    public void setText(String text) {
    }

    public void setPosition(float x, float y) {
    }
}
