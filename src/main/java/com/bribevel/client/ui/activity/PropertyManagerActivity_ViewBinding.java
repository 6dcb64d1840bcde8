/*
 * Binds PropertyManagerActivity's four view fields by id and routes clicks on ll_atm and tv_detail
 * to onClickAtm and detail. The clicked views are held in their own fields so that unbind can take
 * the listeners off before dropping every reference, and unbind may run only once.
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

public class PropertyManagerActivity_ViewBinding<T extends PropertyManagerActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listener; the activity has no field for this view.
   */
  private View atmView;

  private View detailView;

  public PropertyManagerActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mAllMoney = finder.findRequiredViewAsType(source, R.id.tv_all_money, "field 'mAllMoney'", TextView.class);
    target.mMoney = finder.findRequiredViewAsType(source, R.id.tv_money, "field 'mMoney'", TextView.class);
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    View view;
    view = finder.findRequiredView(source, R.id.ll_atm, "method 'onClickAtm'");
    atmView = view;
    // DebouncingOnClickListener drops a click that follows another before the main thread's next
    // message, so a fast double tap runs onClickAtm once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAtm();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_detail, "method 'detail'");
    detailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.detail();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.mAllMoney = null;
    target.mMoney = null;
    target.mRecyclerView = null;

    // Removing the listeners stops these views from calling into the activity after unbinding.
    atmView.setOnClickListener(null);
    atmView = null;
    detailView.setOnClickListener(null);
    detailView = null;

    this.target = null;
  }
}
