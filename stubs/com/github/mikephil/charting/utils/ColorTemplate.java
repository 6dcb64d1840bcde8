// Stand-in for MPAndroidChart's ColorTemplate: predefined chart colours.
package com.github.mikephil.charting.utils;

import android.graphics.Color;

/** Chart colours. */
public class ColorTemplate {
    /** Android's holo blue, #33B5E5. */
    public static int getHoloBlue() {
        return Color.rgb(51, 181, 229);
    }
}
