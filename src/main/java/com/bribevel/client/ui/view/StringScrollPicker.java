package com.bribevel.client.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

/**
 * Horizontal picker of strings: the middle one large and blue, the others smaller and grey.
 */
public class StringScrollPicker extends ScrollPickerView<String> {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public StringScrollPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void drawItem(Canvas canvas, String item, float centerX, float distance) {
        mPaint.setTextSize((18 - 4 * Math.min(distance, 1)) * getResources().getDisplayMetrics().scaledDensity);
        mPaint.setColor(distance < 0.5f ? 0xFF1DA5E5 : 0xFF999999);
        canvas.drawText(item, centerX, (getHeight() - mPaint.ascent() - mPaint.descent()) / 2, mPaint);
    }
}
