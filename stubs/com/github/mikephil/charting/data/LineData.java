// Stand-in for MPAndroidChart's LineData: the data sets of a line chart and their value-text style.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.IValueFormatter;

import java.util.Arrays;
import java.util.List;

/** The data sets shown by a LineChart. */
public class LineData {
    private final List<LineDataSet> mDataSets;
    private int mValueTextColor;
    private float mValueTextSize;
    private IValueFormatter mValueFormatter;

    public LineData(LineDataSet... dataSets) {
        mDataSets = Arrays.asList(dataSets);
    }

    public LineDataSet getDataSetByIndex(int index) {
        return mDataSets.get(index);
    }

    public void setValueTextColor(int color) {
        mValueTextColor = color;
    }

    public void setValueTextSize(float size) {
        mValueTextSize = size;
    }

    public void setValueFormatter(IValueFormatter formatter) {
        mValueFormatter = formatter;
    }
}
