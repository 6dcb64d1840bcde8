/*
 * Connects MoreInformationActivity's @BindView fields and its morebill click to the views of its
 * layout, and undoes that on unbind. The constructor looks up each view by id from source through
 * the Finder and stores it in the target's field. It then attaches a debouncing listener to the
 * ll_more_bill view that calls morebill. unbind nulls those fields, detaches that listener and
 * forgets the target, so it can run only once.
 */
package com.bribevel.client.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.bribevel.client.R;
import com.bribevel.client.ui.view.StringScrollPicker;

public class MoreInformationActivity_ViewBinding<T extends MoreInformationActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the click listener from the ll_more_bill view.
   */
  private View view2131230920;

  public MoreInformationActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each required lookup fails if the id is absent or the view has another type; the quoted text
    // names the field in that error.
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.tv_avg_money = finder.findRequiredViewAsType(source, R.id.tv_avg_money, "field 'tv_avg_money'", TextView.class);
    target.tv_bill_money = finder.findRequiredViewAsType(source, R.id.tv_bill_money, "field 'tv_bill_money'", TextView.class);
    target.tv_order_count = finder.findRequiredViewAsType(source, R.id.tv_order_count, "field 'tv_order_count'", TextView.class);
    target.tv_bill_count = finder.findRequiredViewAsType(source, R.id.tv_bill_count, "field 'tv_bill_count'", TextView.class);
    target.tv_all_money = finder.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tv_all_money'", TextView.class);
    target.tv_date_month = finder.findRequiredViewAsType(source, R.id.tv_date_month, "field 'tv_date_month'", TextView.class);
    target.mDate = finder.findRequiredViewAsType(source, R.id.tv_date, "field 'mDate'", TextView.class);
    target.tv_evaluate_count = finder.findRequiredViewAsType(source, R.id.tv_evaluate_count, "field 'tv_evaluate_count'", TextView.class);
    target.mDateDay = finder.findRequiredViewAsType(source, R.id.tv_dateday, "field 'mDateDay'", TextView.class);
    target.picke_horizontal = finder.findRequiredViewAsType(source, R.id.picke_horizontal, "field 'picke_horizontal'", StringScrollPicker.class);
    target.mDay = finder.findRequiredViewAsType(source, R.id.tv_day, "field 'mDay'", TextView.class);
    target.mMonth = finder.findRequiredViewAsType(source, R.id.tv_month, "field 'mMonth'", TextView.class);
    target.mDiyDate = finder.findRequiredViewAsType(source, R.id.tv_diy_date, "field 'mDiyDate'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_more_bill, "method 'morebill'");
    view2131230920 = view;
    // DebouncingOnClickListener filters quick repeat clicks, so a double tap does not open the
    // order list twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.morebill();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.mRecyclerView = null;
    target.tv_avg_money = null;
    target.tv_bill_money = null;
    target.tv_order_count = null;
    target.tv_bill_count = null;
    target.tv_all_money = null;
    target.tv_date_month = null;
    target.mDate = null;
    target.tv_evaluate_count = null;
    target.mDateDay = null;
    target.picke_horizontal = null;
    target.mDay = null;
    target.mMonth = null;
    target.mDiyDate = null;

    // Removes the listener so the view no longer calls back into the activity after unbinding.
    view2131230920.setOnClickListener(null);
    view2131230920 = null;

    this.target = null;
  }
}
