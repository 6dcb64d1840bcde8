/*
 * Collects a six-character password into a row of equal boxes, showing only a dot per character,
 * never the text itself. Callers feed it with add, remove and removeAll, and every change redraws
 * all the boxes. The listener fires when the text reaches exactly six characters.
 */
package com.bribevel.client.ui.view.keyboard;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bribevel.client.utils.DensityUtil;

/**
 * Six boxes for a pay password, a dot per entered digit; reports the text once all six are in.
 */
public class PayEditText extends LinearLayout {

    private static final int LENGTH = 6;

    public interface OnInputFinishedListener {
        void onInputFinished(String password);
    }

    /**
     * The typed characters; after any add its length is at most LENGTH, and remove and removeAll
     * only shorten it.
     */
    private final StringBuilder mText = new StringBuilder();
    private final TextView[] mBoxes = new TextView[LENGTH];
    private OnInputFinishedListener mListener;

    public PayEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; i < LENGTH; i++) {
            GradientDrawable box = new GradientDrawable();
            box.setColor(0xFFFFFFFF);
            box.setStroke(DensityUtil.dp2px(context, 1), 0xFFCCCCCC);
            TextView tv = new TextView(context);
            tv.setBackground(box);
            tv.setGravity(Gravity.CENTER);
            tv.setTextColor(0xFF333333);
            tv.setMinHeight(DensityUtil.dp2px(context, 45));
            // Width 0 with weight 1 shares the row equally between the six boxes.
            addView(tv, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            mBoxes[i] = tv;
        }
    }

    public void add(String value) {
        // Input is ignored once full, so a seventh key press does nothing.
        if (mText.length() < LENGTH) {
            mText.append(value);
            update();
            // The boxes are redrawn first, so the sixth dot shows before the listener runs.
            if (mText.length() == LENGTH && mListener != null) {
                mListener.onInputFinished(getText());
            }
        }
    }

    public void remove() {
        // On empty text this is a no-op instead of throwing.
        if (mText.length() > 0) {
            mText.deleteCharAt(mText.length() - 1);
            update();
        }
    }

    /**
     * Clears every box without calling the listener.
     */
    public void removeAll() {
        mText.setLength(0);
        update();
    }

    public String getText() {
        return mText.toString();
    }

    public void setOnInputFinishedListener(OnInputFinishedListener listener) {
        mListener = listener;
    }

    private void update() {
        for (int i = 0; i < LENGTH; i++) {
            // With three characters entered, boxes 0 to 2 show a dot and boxes 3 to 5 are blanked.
            mBoxes[i].setText(i < mText.length() ? "●" : "");
        }
    }
}
