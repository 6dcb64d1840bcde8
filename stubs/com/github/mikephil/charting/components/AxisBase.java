// Stand-in for MPAndroidChart's AxisBase: label, grid and value-formatter settings of an axis.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

/** Settings common to both axes; the formatter turns axis values into labels. */
public abstract class AxisBase extends ComponentBase {
    private boolean mDrawLabels = true, mDrawGridLines = true;
    private IAxisValueFormatter mValueFormatter;

    public void setDrawLabels(boolean enabled) {
        mDrawLabels = enabled;
    }

    public void setDrawGridLines(boolean enabled) {
        mDrawGridLines = enabled;
    }

    public void setValueFormatter(IAxisValueFormatter formatter) {
        mValueFormatter = formatter;
    }

    public IAxisValueFormatter getValueFormatter() {
        return mValueFormatter;
    }
}
