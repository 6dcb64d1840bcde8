/*
 * Fills the view fields of a BillDetailActivity from its layout in the constructor and clears them
 * again in unbind. The constructor looks up each view by id, checks its type and assigns it to the
 * matching field on the target. unbind sets the same fields back to null and drops the target, so
 * it can run only once per binding.
 */
package com.bribevel.client.ui.activity;

import android.support.v7.widget.Toolbar;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.bribevel.client.R;

public class BillDetailActivity_ViewBinding<T extends BillDetailActivity> implements Unbinder {
  protected T target;

  public BillDetailActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails rather than returning null when the id is absent or the view
    // has another type; the quoted field name goes into that error message.
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mUserName = finder.findRequiredViewAsType(source, R.id.tv_username, "field 'mUserName'", TextView.class);
    target.mPay = finder.findRequiredViewAsType(source, R.id.tv_pay, "field 'mPay'", TextView.class);
    target.mBillCode = finder.findRequiredViewAsType(source, R.id.tv_bill_code, "field 'mBillCode'", TextView.class);
    target.mOrderMoney = finder.findRequiredViewAsType(source, R.id.tv_order_money, "field 'mOrderMoney'", TextView.class);
    target.mPayTyep = finder.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'mPayTyep'", TextView.class);
    target.mPayDate = finder.findRequiredViewAsType(source, R.id.tv_pay_date, "field 'mPayDate'", TextView.class);
    target.tv_discount_money = finder.findRequiredViewAsType(source, R.id.tv_discount_money, "field 'tv_discount_money'", TextView.class);
    target.mPayAisle = finder.findRequiredViewAsType(source, R.id.tv_pay_aisle, "field 'mPayAisle'", TextView.class);
    target.ll_pay_aisle = finder.findRequiredViewAsType(source, R.id.ll_pay_aisle, "field 'll_pay_aisle'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.mToolbar = null;
    target.mUserName = null;
    target.mPay = null;
    target.mBillCode = null;
    target.mOrderMoney = null;
    target.mPayTyep = null;
    target.mPayDate = null;
    target.tv_discount_money = null;
    target.mPayAisle = null;
    target.ll_pay_aisle = null;

    this.target = null;
  }
}
