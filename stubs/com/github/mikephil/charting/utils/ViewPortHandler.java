// Stand-in for MPAndroidChart's ViewPortHandler: the chart's zoom matrix and its scale limits.
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.view.View;

/** Keeps the zoom/drag matrix of a chart and the allowed horizontal scale range. */
public class ViewPortHandler {
    private final Matrix mMatrixTouch = new Matrix();
    private float mMinScaleX = 1f, mMaxScaleX = Float.MAX_VALUE;

    public void setMinMaxScaleX(float xScaleMin, float xScaleMax) {
        mMinScaleX = xScaleMin;
        mMaxScaleX = xScaleMax;
    }

    /** Takes over the given matrix, invalidating the chart if asked. */
    public Matrix refresh(Matrix newMatrix, View chart, boolean invalidate) {
        mMatrixTouch.set(newMatrix);
        if (invalidate) {
            chart.invalidate();
        }
        return mMatrixTouch;
    }
}
