/*
 * Draws each string that ScrollPickerView hands over with a center x and a distance from the
 * middle, so that text size and color both follow that distance. The two colors are read from XML
 * attributes once, in the constructor.
 */
package com.bribevel.client.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.bribevel.client.R;

/**
 * Horizontal picker of strings: the middle one large in selectedColor (default blue), the others
 * smaller in normalColor (default grey).
 */
public class StringScrollPicker extends ScrollPickerView<String> {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mSelectedColor, mNormalColor;

    public StringScrollPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextAlign(Paint.Align.CENTER);
        // Either attribute may be left out, and then the blue or grey default below is used.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.StringScrollPicker);
        mSelectedColor = a.getColor(R.styleable.StringScrollPicker_selectedColor, 0xFF1DA5E5);
        mNormalColor = a.getColor(R.styleable.StringScrollPicker_normalColor, 0xFF999999);
        a.recycle();
    }

    @Override
    protected void drawItem(Canvas canvas, String item, float centerX, float distance) {
        // The size shrinks linearly from 18 sp at distance 0 to 14 sp at distance 1 or more, so
        // 0.5 gives 16 sp, and it is scaled by the font scale.
        mPaint.setTextSize((18 - 4 * Math.min(distance, 1)) * getResources().getDisplayMetrics().scaledDensity);
        // Only an item within half a step of the middle takes the selected color.
        mPaint.setColor(distance < 0.5f ? mSelectedColor : mNormalColor);
        // The ascent is negative, so this centers the glyphs vertically: height 100, ascent -20
        // and descent 5 give a baseline at 57.5.
        canvas.drawText(item, centerX, (getHeight() - mPaint.ascent() - mPaint.descent()) / 2, mPaint);
    }
}
