/*
 * Fills TopFragment's view fields by looking up each id in the source view, and clears them on
 * unbind. The constructor does every lookup at once. unbind may run only once, because it drops
 * the held target and a second call throws.
 */
package com.bribevel.client.ui.fragment;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.bribevel.client.R;

public class TopFragment_ViewBinding<T extends TopFragment> implements Unbinder {
    /**
     * Stays set from construction until unbind; null afterwards marks the bindings as cleared.
     */
    protected T target;

    /**
     * Binds the views of the given fragment.
     *
     * @param target Fragment whose view fields are filled.
     * @param source The view the bound views are looked up in.
     */
    public TopFragment_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        // Each lookup is required: ButterKnife throws if the id is missing from the source or the
        // view has another type, and the quoted text names the field in that error.
        target.mSumMoney = finder.findRequiredViewAsType(source, R.id.tv_sum_money, "field 'mSumMoney'", TextView.class);
        target.mTodayAmount= finder.findRequiredViewAsType(source, R.id.tv_today_order_count, "field 'mTodayAmount'", TextView.class);
        target.mTodayOrderCount= finder.findRequiredViewAsType(source, R.id.tv_all_order_count, "field 'mTodayOrderCount'", TextView.class);
        target.mStaffCount= finder.findRequiredViewAsType(source, R.id.tv_staff_count, "field 'mStaffCount'", TextView.class);
        target. mEvaluateCount= finder.findRequiredViewAsType(source, R.id.tv_evaluate_count, "field 'mEvaluateCount'", TextView.class);
        target. mShopCount= finder.findRequiredViewAsType(source, R.id.tv_shop_count, "field 'mShopCount'", TextView.class);
        target.  mOrderCount= finder.findRequiredViewAsType(source, R.id.tv_order_count, "field 'mOrderCount'", TextView.class);
         target.ll_day_date = finder.findRequiredViewAsType(source, R.id.ll_day_date, "field 'll_day_date'", LinearLayout.class);



    }

    @Override
    public void unbind() {
        T target =this.target;
        // A second unbind finds target already null and throws, so the caller must unbind exactly
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mSumMoney = null;
        target.mTodayAmount = null;
        target.mTodayOrderCount = null;
        target.mStaffCount = null;
        target.mEvaluateCount = null;
        target.mShopCount = null;
        target.mOrderCount = null;
        target.ll_day_date=null;
        // Nulling the fields and the target lets the fragment outlive its view without holding the
        // old views.
        this.target =null;
    }
}
