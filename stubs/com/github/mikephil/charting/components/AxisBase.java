// Stand-in for MPAndroidChart's AxisBase: takes the label, grid and value-formatter settings of an axis, draws nothing.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

/** Settings common to both axes; the formatter turns axis values into labels. */
public abstract class AxisBase extends ComponentBase {

    public void setDrawLabels(boolean enabled) {
    }

    public void setDrawGridLines(boolean enabled) {
    }

    public void setValueFormatter(IAxisValueFormatter formatter) {
    }
}
