/*
 * Fills the view with a grey triangle. Its base runs along the top edge and its apex sits at the
 * bottom middle, or the other way round after setUp(true). setUp repaints, and the shape is
 * rebuilt from the current size on each draw.
 */
package com.bribevel.client.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.bribevel.client.utils.DensityUtil;

/**
 * A small filled triangle pointing down, or up after setUp(true).
 */
public class TriangleView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private boolean mUp;

    public TriangleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(0xFF999999);
    }

    public void setUp(boolean up) {
        mUp = up;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The view wants 10 dp square, unless the parent's spec fixes or caps the size.
        int size = DensityUtil.dp2px(getContext(), 10);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth(), h = getHeight();
        // The path is cleared so that each draw starts empty instead of adding another triangle to
        // the last one.
        mPath.reset();
        // When pointing up, the base moves to the bottom edge at y = h and the apex moves to y =
        // 0.
        mPath.moveTo(0, mUp ? h : 0);
        mPath.lineTo(w, mUp ? h : 0);
        mPath.lineTo(w / 2f, mUp ? 0 : h);
        mPath.close();
        canvas.drawPath(mPath, mPaint);
    }
}
