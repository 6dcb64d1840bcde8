/*
 * Builder collects the context, layout, theme, outside-touch flag and window size, and build
 * passes them to the private constructor. The constructor sets the view and the outside-touch
 * behaviour, then the window size. The builder inflates its layout eagerly, so view must be called
 * before setText and build.
 */
package com.bribevel.client.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bribevel.client.utils.DensityUtil;

/**
 * A dialog showing one inflated layout, set up through {@link Builder}. Positive sizes are dp,
 * MATCH_PARENT / WRAP_CONTENT pass through.
 */
public class BaseDialog extends Dialog {

    private final View mView;

    private BaseDialog(Builder builder) {
        super(builder.mContext, builder.mStyle);
        mView = builder.mView;
        setContentView(mView);
        setCanceledOnTouchOutside(builder.mCancelTouchout);
        // Width and height stay WRAP_CONTENT when the builder's size methods are not called.
        getWindow().setLayout(builder.mWidth, builder.mHeight);
    }

    public View getView() {
        return mView;
    }

    public static final class Builder {
        private final Context mContext;
        private View mView;
        /**
         * Stays 0 unless style is called; the Dialog constructor then uses its default theme.
         */
        private int mStyle;
        private int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        private boolean mCancelTouchout = true;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder cancelTouchout(boolean cancel) {
            mCancelTouchout = cancel;
            return this;
        }

        public Builder view(int layoutRes) {
            // Inflated without a parent, so the layout root's own layout parameters are not
            // applied; the window size set at build decides the size instead.
            mView = LayoutInflater.from(mContext).inflate(layoutRes, null);
            return this;
        }

        public Builder heightpx(int height) {
            mHeight = size(height);
            return this;
        }

        public Builder widthpx(int width) {
            mWidth = size(width);
            return this;
        }

        public Builder style(int style) {
            mStyle = style;
            return this;
        }

        public Builder setText(int viewId, String text) {
            ((TextView) mView.findViewById(viewId)).setText(text);
            return this;
        }

        public BaseDialog build() {
            return new BaseDialog(this);
        }

        private int size(int value) {
            // Positive values are treated as dp, so 300 becomes dp2px(300); 0 and the negative
            // MATCH_PARENT and WRAP_CONTENT constants pass through unchanged.
            return value > 0 ? DensityUtil.dp2px(mContext, value) : value;
        }
    }
}
