// Stand-in for MPAndroidChart's Highlight: a selected value, handed to the selection listener.
package com.github.mikephil.charting.highlight;

/** A selected value of the chart. */
public class Highlight {
}
