/*
 * onMeasure sizes every child to exactly this view's size and onLayout stacks them one height
 * apart, so scrollY 0 shows the first child and scrollY equal to the height shows the second.
 * onInterceptTouchEvent takes over a vertical drag only when the visible panel's content under the
 * finger cannot scroll further that way. onTouchEvent then moves scrollY with the finger and, on
 * release, moveTo animates to one panel and records it in mCurrentViewIndex.
 */
package com.bribevel.client.ui.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Two stacked panels (first and second child), each as tall as this view. Dragging past the
 * bottom of the upper panel brings the lower one in, dragging past the top of the lower one
 * goes back.
 */
public class DragScrollDetailsLayout extends ViewGroup {

    public enum CurrentTargetIndex {UPSTAIRS, DOWNSTAIRS}

    public interface OnSlideFinishListener {
        void onStatueChanged(CurrentTargetIndex status);
    }

    private final int mTouchSlop;
    private final int mMinFling;
    private VelocityTracker mVelocityTracker;
    private float mDownX, mDownY, mLastY;
    private CurrentTargetIndex mCurrentViewIndex = CurrentTargetIndex.UPSTAIRS;
    private OnSlideFinishListener mListener;

    public DragScrollDetailsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewConfiguration config = ViewConfiguration.get(context);
        mTouchSlop = config.getScaledTouchSlop();
        // Four times the platform minimum, so only a clear flick decides the panel; slower
        // releases use the halfway rule in onTouchEvent.
        mMinFling = config.getScaledMinimumFlingVelocity() * 4;
    }

    public void setOnSlideDetailsListener(OnSlideFinishListener listener) {
        mListener = listener;
    }

    public CurrentTargetIndex getmCurrentViewIndex() {
        return mCurrentViewIndex;
    }

    public View getmDownstairsView() {
        return getChildAt(1);
    }

    public void scrollToTop() {
        moveTo(CurrentTargetIndex.UPSTAIRS);
    }

    public void scrollToBootem() {
        moveTo(CurrentTargetIndex.DOWNSTAIRS);
    }

    private void moveTo(CurrentTargetIndex index) {
        mCurrentViewIndex = index;
        // The listener is told the new panel at once, when the 300 ms animation starts, not when
        // it ends.
        ObjectAnimator.ofInt(this, "scrollY", index == CurrentTargetIndex.UPSTAIRS ? 0 : getHeight()).setDuration(300).start();
        if (mListener != null) {
            mListener.onStatueChanged(index);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int w = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
        int h = MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(w, h);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int h = b - t;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(0, i * h, r - l, (i + 1) * h);
        }
        // A size change moves the lower panel to a new top, so the scroll is reset to the new
        // height to keep that panel in view.
        if (mCurrentViewIndex == CurrentTargetIndex.DOWNSTAIRS && changed) {
            scrollTo(0, h);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownX = ev.getX();
            // mLastY is set here too, because ACTION_DOWN does not reach onTouchEvent when a child
            // consumes it.
            mDownY = mLastY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && getChildCount() > 1) {
            float dy = ev.getY() - mDownY;
            // Only a drag that has passed the touch slop and is more vertical than horizontal is
            // considered.
            if (Math.abs(dy) > mTouchSlop && Math.abs(dy) > Math.abs(ev.getX() - mDownX)) {
                boolean up = mCurrentViewIndex == CurrentTargetIndex.UPSTAIRS;
                View child = getChildAt(up ? 0 : 1);
                // Upper panel with the finger moving up, or lower panel with it moving down; the
                // touch point is moved into the child's coordinates by adding getScrollY and
                // subtracting its top, and dir 1 asks whether content can scroll further down, -1
                // further up.
                if (up == dy < 0 && !canScroll(child, up ? 1 : -1, (int) ev.getX() - child.getLeft(),
                        (int) ev.getY() + getScrollY() - child.getTop())) {
                    mLastY = ev.getY();
                    return true;
                }
            }
        }
        return false;
    }

    /** Whether the view under (x, y) in v's coordinates, or one of its parents up to v, can scroll in dir. */
    private boolean canScroll(View v, int dir, int x, int y) {
        if (v.canScrollVertically(dir)) {
            return true;
        }
        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View c = group.getChildAt(i);
                // Maps the point into child c, allowing for v's own scroll; children are searched
                // from the last, which is drawn on top.
                int cx = x + v.getScrollX() - c.getLeft(), cy = y + v.getScrollY() - c.getTop();
                if (c.getVisibility() == VISIBLE && cx >= 0 && cy >= 0 && cx < c.getWidth() && cy < c.getHeight()
                        && canScroll(c, dir, cx, cy)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger up increases scrollY; the result is clamped to 0..height, so
                // the drag never goes past either panel.
                scrollTo(0, Math.max(0, Math.min(getHeight(), getScrollY() + (int) (mLastY - ev.getY()))));
                mLastY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mVelocityTracker.computeCurrentVelocity(1000);
                float v = mVelocityTracker.getYVelocity();
                mVelocityTracker.recycle();
                mVelocityTracker = null;
                // Velocity is in px per second; a fast upward flick (negative) goes down, a fast
                // downward one goes up. Otherwise the nearer panel wins: height 1000 and scrollY
                // 600 give 600 > 500, so DOWNSTAIRS.
                boolean down = Math.abs(v) > mMinFling ? v < 0 : getScrollY() > getHeight() / 2;
                moveTo(down ? CurrentTargetIndex.DOWNSTAIRS : CurrentTargetIndex.UPSTAIRS);
                break;
        }
        return true;
    }
}
