// Stand-in for MPAndroidChart's YAxis: a vertical axis, left or right.
package com.github.mikephil.charting.components;

/** A vertical axis; data sets name the side they are plotted against. */
public class YAxis extends AxisBase {
    public enum AxisDependency { LEFT, RIGHT }
}
