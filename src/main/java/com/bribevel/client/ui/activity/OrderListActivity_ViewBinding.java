/*
 * Wires OrderListActivity's view fields to the views with matching ids when constructed, and
 * clears them again in unbind. Each lookup is required, so the layout holding these ids must
 * already be in place, and a missing id or a view of another type makes the constructor throw.
 */
package com.bribevel.client.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.bribevel.client.R;

public class OrderListActivity_ViewBinding<T extends OrderListActivity> implements Unbinder {
  protected T target;

  /**
   * target is kept so that unbind can later null the same fields it sets here.
   */
  public OrderListActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.tv_bill_count = finder.findRequiredViewAsType(source, R.id.tv_bill_count, "field 'tv_bill_count'", TextView.class);
    target.tv_all_money = finder.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tv_all_money'", TextView.class);
    target.tv_date_month = finder.findRequiredViewAsType(source, R.id.tv_date_month, "field 'tv_date_month'", TextView.class);
    target.rl_data = finder.findRequiredViewAsType(source, R.id.rl_data, "field 'rl_data'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.mRecyclerView = null;
    target.tv_bill_count = null;
    target.tv_all_money = null;
    target.tv_date_month = null;
    target.rl_data = null;

    this.target = null;
  }
}
