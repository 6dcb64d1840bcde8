/*
 * Connects a ChartCoreActivity to its layout: the constructor looks up fifteen typed views and
 * stores them in the activity's fields, then wires a click on the ll_morelist view to the
 * activity's morelist method. The clicked view is kept in a private field because unbind must
 * reach it later to remove the listener. unbind reverses everything, nulling each field, detaching
 * the listener and dropping the target, and refuses to run twice.
 */
package com.bribevel.client.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.github.mikephil.charting.charts.LineChart;
import com.bribevel.client.R;
import com.bribevel.client.ui.view.StringScrollPicker;

public class ChartCoreActivity_ViewBinding<T extends ChartCoreActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the ll_morelist view only so unbind can clear its click listener; it is null again after
   * unbind.
   */
  private View view2131230921;

  /**
   * target is final because the anonymous click listener below captures it and calls morelist on
   * it.
   */
  public ChartCoreActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mLineChart = finder.findRequiredViewAsType(source, R.id.linechart, "field 'mLineChart'", LineChart.class);
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mShopSelect = finder.findRequiredViewAsType(source, R.id.ll_shop_select, "field 'mShopSelect'", LinearLayout.class);
    target.tv_shop_name = finder.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tv_shop_name'", TextView.class);
    target.tv_avg_money = finder.findRequiredViewAsType(source, R.id.tv_avg_money, "field 'tv_avg_money'", TextView.class);
    target.tv_bill_money = finder.findRequiredViewAsType(source, R.id.tv_bill_money, "field 'tv_bill_money'", TextView.class);
    target.tv_order_count = finder.findRequiredViewAsType(source, R.id.tv_order_count, "field 'tv_order_count'", TextView.class);
    target.mDate = finder.findRequiredViewAsType(source, R.id.tv_date, "field 'mDate'", TextView.class);
    target.tv_evaluate_count = finder.findRequiredViewAsType(source, R.id.tv_evaluate_count, "field 'tv_evaluate_count'", TextView.class);
    target.mDateDay = finder.findRequiredViewAsType(source, R.id.tv_dateday, "field 'mDateDay'", TextView.class);
    target.picke_horizontal = finder.findRequiredViewAsType(source, R.id.picke_horizontal, "field 'picke_horizontal'", StringScrollPicker.class);
    target.mDay = finder.findRequiredViewAsType(source, R.id.tv_day, "field 'mDay'", TextView.class);
    target.mMonth = finder.findRequiredViewAsType(source, R.id.tv_month, "field 'mMonth'", TextView.class);
    target.tv_line_piechart = finder.findRequiredViewAsType(source, R.id.tv_line_piechart, "field 'tv_line_piechart'", TextView.class);
    // Field mDiyDate is bound to the tv_diy_date view and is typed as a TextView.
    target.mDiyDate = finder.findRequiredViewAsType(source, R.id.tv_diy_date, "field 'mDiyDate'", TextView.class);
    // findRequiredView checks only that the view exists, not its type, since a plain View is
    // enough to attach a listener; the "method 'morelist'" text names the binding in the failure
    // message.
    View view = finder.findRequiredView(source, R.id.ll_morelist, "method 'morelist'");
    view2131230921 = view;
    // DebouncingOnClickListener drops taps that arrive in quick succession, so a double tap calls
    // morelist once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.morelist();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.mLineChart = null;
    target.mToolbar = null;
    target.mShopSelect = null;
    target.tv_shop_name = null;
    target.tv_avg_money = null;
    target.tv_bill_money = null;
    target.tv_order_count = null;
    target.mDate = null;
    target.tv_evaluate_count = null;
    target.mDateDay = null;
    target.picke_horizontal = null;
    target.mDay = null;
    target.mMonth = null;
    target.tv_line_piechart = null;
    target.mDiyDate = null;

    // Removing the listener matters: it still references target, so leaving it would keep the
    // activity reachable from the view.
    view2131230921.setOnClickListener(null);
    view2131230921 = null;

    this.target = null;
  }
}
