/*
 * Every position comes from one horizontal offset, mOffset: onDraw places item i at middle + i ×
 * item width − mOffset and draws only the items near the view. Dragging moves the offset directly,
 * and a release starts the Scroller toward a whole multiple of the item width. mStep then applies
 * the scroller each frame and, when it finishes, turns the offset into a position and reports it
 * if it changed.
 */
package com.bribevel.client.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import com.bribevel.client.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Horizontal picker: the items sit in a row, the selected one in the middle. Dragging, flinging
 * or tapping an item moves it to the middle and reports it. New data starts on the last item.
 */
public abstract class ScrollPickerView<T> extends View {

    public interface OnSelectedListener {
        void onSelected(ScrollPickerView scrollPickerView, int position);
    }

    private static final int VISIBLE_COUNT = 5;

    private List<T> mData = new ArrayList<>();
    private int mSelected;
    /** Horizontal offset in px; item i is in the middle when it is i * item width. */
    private int mOffset;
    private float mDownX, mLastX;
    private boolean mDragging;
    private OnSelectedListener mListener;
    private VelocityTracker mVelocityTracker;
    private final Scroller mScroller;
    private final int mTouchSlop, mMinFling, mMaxFling;

    /**
     * Runs once per animation frame until the scroller is done; the final offset is rounded to the
     * nearest item, so select receives a whole position.
     */
    private final Runnable mStep = new Runnable() {
        @Override
        public void run() {
            if (mScroller.computeScrollOffset()) {
                mOffset = mScroller.getCurrX();
                invalidate();
                postOnAnimation(this);
            } else {
                select(Math.round((float) mOffset / itemWidth()));
            }
        }
    };

    public ScrollPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScroller = new Scroller(context);
        ViewConfiguration config = ViewConfiguration.get(context);
        mTouchSlop = config.getScaledTouchSlop();
        mMinFling = config.getScaledMinimumFlingVelocity();
        mMaxFling = config.getScaledMaximumFlingVelocity();
    }

    /** Draws one item with its centre at centerX; distance is how many item widths it is from the middle. */
    protected abstract void drawItem(Canvas canvas, T item, float centerX, float distance);

    public void setData(List<T> data) {
        mData = data;
        stop();
        // An empty list gives position 0 and offset 0; the listener is not called for this change.
        mSelected = Math.max(0, data.size() - 1);
        mOffset = mSelected * itemWidth();
        invalidate();
    }

    public int getSelectedPosition() {
        return mSelected;
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        mListener = listener;
    }

    private int itemWidth() {
        // One fifth of the width, and at least 1, so divisions by it still work before layout
        // gives the view a width.
        return Math.max(1, getWidth() / VISIBLE_COUNT);
    }

    private int clamp(int offset) {
        // The largest offset puts the last item in the middle; with no data, (size − 1) × width is
        // negative and the result is 0.
        return Math.max(0, Math.min((mData.size() - 1) * itemWidth(), offset));
    }

    private void select(int position) {
        if (position != mSelected) {
            mSelected = position;
            if (mListener != null) {
                mListener.onSelected(this, position);
            }
        }
    }

    private void stop() {
        mScroller.forceFinished(true);
        removeCallbacks(mStep);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        stop();
        // Item width depends on the view width, so the offset is recomputed to keep the selected
        // item centred.
        mOffset = mSelected * itemWidth();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(DensityUtil.dp2px(getContext(), 40), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = itemWidth(), middle = getWidth() / 2f;
        for (int i = 0; i < mData.size(); i++) {
            float x = middle + i * w - mOffset;
            if (x > -w && x < getWidth() + w) {
                // distance is 0 for the centred item and grows by 1 for each slot away from the
                // middle.
                drawItem(canvas, mData.get(i), x, Math.abs(x - middle) / w);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mData.isEmpty()) {
            return false;
        }
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                stop();
                mDownX = mLastX = x;
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && Math.abs(x - mDownX) > mTouchSlop) {
                    mDragging = true;
                    mLastX = x;
                    // Once dragging starts, the parent may no longer intercept, so it cannot take
                    // the gesture over.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (mDragging) {
                    int d = (int) (mLastX - x);
                    mOffset = clamp(mOffset + d);
                    // Only the whole pixels used are taken off mLastX: with mLastX 100 and x 97.6,
                    // d is 2 and mLastX becomes 98, carrying the 0.4 to the next move.
                    mLastX -= d;
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int w = itemWidth();
                mVelocityTracker.computeCurrentVelocity(1000, mMaxFling);
                int v = (int) mVelocityTracker.getXVelocity();
                mVelocityTracker.recycle();
                mVelocityTracker = null;
                if (!mDragging) {
                    // A tap snaps to the item under the finger: width 500 (item width 100, middle
                    // 250), offset 300 and x 420 give round(4.7) = 5, target 500, which clamp
                    // keeps when there are at least six items.
                    int target = clamp(Math.round((x - getWidth() / 2f + mOffset) / w) * w);
                    mScroller.startScroll(mOffset, 0, target - mOffset, 0);
                } else if (Math.abs(v) > mMinFling) {
                    // Velocity is negated because a leftward flick (negative) must raise the
                    // offset; clamp(Integer.MAX_VALUE) is the largest allowed offset, and the end
                    // point is then snapped to an item boundary.
                    mScroller.fling(mOffset, 0, -v, 0, 0, clamp(Integer.MAX_VALUE), 0, 0);
                    mScroller.setFinalX(clamp(Math.round((float) mScroller.getFinalX() / w) * w));
                } else {
                    // A slow release settles on the nearest item.
                    mScroller.startScroll(mOffset, 0, clamp(Math.round((float) mOffset / w) * w) - mOffset, 0);
                }
                post(mStep);
                break;
        }
        return true;
    }
}
