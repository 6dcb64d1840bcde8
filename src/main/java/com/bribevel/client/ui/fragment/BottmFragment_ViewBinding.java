/*
 * Connects a BottmFragment to its layout. The constructor looks up each annotated view by id and
 * assigns it to the matching fragment field, then attaches click listeners to seven rows that call
 * the matching fragment methods. Each lookup is required, so a missing id or a view of the wrong
 * type fails in the Finder during construction. The listeners are DebouncingOnClickListener
 * instances, which ButterKnife uses to drop rapid repeat clicks. unbind reverses this work: it
 * clears the fields, detaches the seven listeners and drops the target, so a second unbind throws
 * IllegalStateException.
 */
package com.bribevel.client.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.bribevel.client.R;
import com.bribevel.client.ui.view.StringScrollPicker;
import com.bribevel.client.ui.view.TriangleView;

/**
 * T is the fragment type, so subclasses of BottmFragment can reuse these bindings.
 */
public class BottmFragment_ViewBinding<T extends BottmFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind, which treats null as its already-cleared marker.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the listener; the six view fields below follow the same rule.
   */
  private View llShopManagerView;

  private View llAtmView;

  private View llInformationView;

  private View llChartView;

  private View llScanView;

  private View llPayExpandView;

  private View llUserCountExpandView;

  public BottmFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Reused as scratch for each clickable row looked up below.
    View view;
    // The description string goes into the Finder's error message if the view is missing or of the
    // wrong class.
    target.mDate = finder.findRequiredViewAsType(source, R.id.tv_date1, "field 'mDate'", TextView.class);
    target.triangleview2 = finder.findRequiredViewAsType(source, R.id.triangleview2, "field 'triangleview2'", TriangleView.class);
    target.triangleview1 = finder.findRequiredViewAsType(source, R.id.triangleview1, "field 'triangleview1'", TriangleView.class);
    target.tv_evaluate_count = finder.findRequiredViewAsType(source, R.id.tv_evaluate_count, "field 'tv_evaluate_count'", TextView.class);
    target.tv_order_count = finder.findRequiredViewAsType(source, R.id.tv_order_count, "field 'tv_order_count'", TextView.class);
    target.tv_avg_money = finder.findRequiredViewAsType(source, R.id.tv_avg_money, "field 'tv_avg_money'", TextView.class);
    target.tv_day_money = finder.findRequiredViewAsType(source, R.id.tv_day_money, "field 'tv_day_money'", TextView.class);
    target.tv_user_count_expand = finder.findRequiredViewAsType(source, R.id.tv_user_count_expand, "field 'tv_user_count_expand'", TextView.class);
    target.tv_month_money = finder.findRequiredViewAsType(source, R.id.tv_month_money, "field 'tv_month_money'", TextView.class);
    target.tv_avg_money_month = finder.findRequiredViewAsType(source, R.id.tv_avg_money_month, "field 'tv_avg_money_month'", TextView.class);
    target.tv_date_month = finder.findRequiredViewAsType(source, R.id.tv_date_month, "field 'tv_date_month'", TextView.class);
    target.tv_order_count_month = finder.findRequiredViewAsType(source, R.id.tv_order_count_month, "field 'tv_order_count_month'", TextView.class);
    target.tv_evaluate_count_month = finder.findRequiredViewAsType(source, R.id.tv_evaluate_count_month, "field 'tv_evaluate_count_month'", TextView.class);
    target.tv_date = finder.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_date2 = finder.findRequiredViewAsType(source, R.id.tv_date2, "field 'tv_date2'", TextView.class);
    target.tv_pay_expand = finder.findRequiredViewAsType(source, R.id.tv_pay_expand, "field 'tv_pay_expand'", TextView.class);
    target.ll_pay_info = finder.findRequiredViewAsType(source, R.id.ll_pay_info, "field 'll_pay_info'", LinearLayout.class);
    target.ll_month_pay = finder.findRequiredViewAsType(source, R.id.ll_month_pay, "field 'll_month_pay'", LinearLayout.class);
    target.picke_horizontal_day = finder.findRequiredViewAsType(source, R.id.picke_horizontal_day, "field 'picke_horizontal_day'", StringScrollPicker.class);
    target.picke_horizontal_month = finder.findRequiredViewAsType(source, R.id.picke_horizontal_month, "field 'picke_horizontal_month'", StringScrollPicker.class);
    // Plain findRequiredView is enough here because only setOnClickListener, defined on View, is
    // needed.
    view = finder.findRequiredView(source, R.id.ll_shop_manager, "method 'ShopManager'");
    llShopManagerView = view;
    // The click is routed through the final constructor parameter target, which the anonymous
    // class captures, not through this.target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ShopManager();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_atm, "method 'ATM'");
    llAtmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ATM();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_information, "method 'information'");
    llInformationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.information();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_chart, "method 'chartcore'");
    llChartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chartcore();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_scan, "method 'scan'");
    llScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scan();
      }
    });
    // This row drives the day-panel toggle, whose handler indexes mAllDateDay as filled by the
    // fragment's initEventAndData.
    view = finder.findRequiredView(source, R.id.ll_pay_expand, "method 'clickPayExpand'");
    llPayExpandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPayExpand();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_user_count_expand, "method 'clickUserCountExpand'");
    llUserCountExpandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickUserCountExpand();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since target is set to null at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields stops the fragment from holding its old views after unbinding.
    target.mDate = null;
    target.triangleview2 = null;
    target.triangleview1 = null;
    target.tv_evaluate_count = null;
    target.tv_order_count = null;
    target.tv_avg_money = null;
    target.tv_day_money = null;
    target.tv_user_count_expand = null;
    target.tv_month_money = null;
    target.tv_avg_money_month = null;
    target.tv_date_month = null;
    target.tv_order_count_month = null;
    target.tv_evaluate_count_month = null;
    target.tv_date = null;
    target.tv_date2 = null;
    target.tv_pay_expand = null;
    target.ll_pay_info = null;
    target.ll_month_pay = null;
    target.picke_horizontal_day = null;
    target.picke_horizontal_month = null;

    // Each listener is removed before its view reference is dropped, so the views no longer reach
    // the fragment through the listener.
    llShopManagerView.setOnClickListener(null);
    llShopManagerView = null;
    llAtmView.setOnClickListener(null);
    llAtmView = null;
    llInformationView.setOnClickListener(null);
    llInformationView = null;
    llChartView.setOnClickListener(null);
    llChartView = null;
    llScanView.setOnClickListener(null);
    llScanView = null;
    llPayExpandView.setOnClickListener(null);
    llPayExpandView = null;
    llUserCountExpandView.setOnClickListener(null);
    llUserCountExpandView = null;

    this.target = null;
  }
}
