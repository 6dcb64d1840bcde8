/*
 * Builds a scrollable vertical layout holding a titled start picker and a titled end picker, and
 * uses it as the AlertDialog's view. Both buttons route to onClick, which reports the two dates
 * only for the positive button.
 */
package com.bribevel.client.ui.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bribevel.client.utils.DensityUtil;

/**
 * A dialog with a start and an end date picker; the positive button hands both dates on.
 */
public class DoubleDatePickerDialog extends AlertDialog implements DialogInterface.OnClickListener {

    public interface OnDateSetListener {
        void onDateSet(DatePicker startDatePicker, int startYear, int startMonthOfYear, int startDayOfMonth,
                       DatePicker endDatePicker, int endYear, int endMonthOfYear, int endDayOfMonth);
    }

    private final OnDateSetListener mCallBack;
    private final DatePicker mStart;
    private final DatePicker mEnd;

    public DoubleDatePickerDialog(Context context, int theme, OnDateSetListener callBack, int year, int monthOfYear,
                                  int dayOfMonth, boolean isDayVisible) {
        super(context, theme);
        mCallBack = callBack;
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        // Both pickers start on the given date; the month is 0-based, as DatePicker expects.
        mStart = addPicker(layout, "开始日期", year, monthOfYear, dayOfMonth, isDayVisible);
        mEnd = addPicker(layout, "结束日期", year, monthOfYear, dayOfMonth, isDayVisible);
        ScrollView scrollView = new ScrollView(context);
        scrollView.addView(layout);
        setView(scrollView);
        setButton(BUTTON_POSITIVE, "确定", this);
        setButton(BUTTON_NEGATIVE, "取消", this);
    }

    private DatePicker addPicker(LinearLayout layout, String title, int year, int month, int day, boolean isDayVisible) {
        TextView tv = new TextView(getContext());
        int pad = DensityUtil.dp2px(getContext(), 16);
        tv.setPadding(pad, pad / 2, pad, 0);
        tv.setText(title);
        layout.addView(tv);
        // Created with the platform Widget_DatePicker style rather than the dialog theme's default
        // picker.
        DatePicker picker = new DatePicker(getContext(), null, 0, android.R.style.Widget_DatePicker);
        picker.init(year, month, day, null);
        if (!isDayVisible) {
            // Hides the day column by finding the platform view whose id name is day; if the
            // picker's layout has no such view, the day stays visible and nothing fails.
            View dayView = picker.findViewById(Resources.getSystem().getIdentifier("day", "id", "android"));
            if (dayView != null) {
                dayView.setVisibility(View.GONE);
            }
        }
        layout.addView(picker);
        return picker;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The negative button, or a positive click with no listener, only lets the dialog dismiss.
        if (which == BUTTON_POSITIVE && mCallBack != null) {
            // Clearing focus first commits any value still being typed into a picker field, so the
            // getters below read it.
            mStart.clearFocus();
            mEnd.clearFocus();
            mCallBack.onDateSet(mStart, mStart.getYear(), mStart.getMonth(), mStart.getDayOfMonth(),
                    mEnd, mEnd.getYear(), mEnd.getMonth(), mEnd.getDayOfMonth());
        }
    }
}
