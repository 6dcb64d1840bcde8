// Stand-in for MPAndroidChart's ViewPortHandler: takes the chart's zoom matrix and scale limits, draws nothing.
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.view.View;

/** The zoom/drag matrix of a chart and the allowed horizontal scale range. */
public class ViewPortHandler {

    public void setMinMaxScaleX(float xScaleMin, float xScaleMax) {
    }

    public Matrix refresh(Matrix newMatrix, View chart, boolean invalidate) {
        return newMatrix;
    }
}
