/*
 * Binds ATMActivity's toolbar, withdrawal amount input, commit button and amount text to their
 * fields, and clears them again on unbind.
 */
package com.bribevel.client.ui.activity;

import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.bribevel.client.R;

public class ATMActivity_ViewBinding<T extends ATMActivity> implements Unbinder {
  protected T target;

  public ATMActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is missing from the layout
    // or has another view type; the quoted field name is used in that message.
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mEtWithdrawDeposit = finder.findRequiredViewAsType(source, R.id.et_withdraw_deposit, "field 'mEtWithdrawDeposit'", EditText.class);
    target.mCommit = finder.findRequiredViewAsType(source, R.id.bt_commit, "field 'mCommit'", Button.class);
    target.mTvWithdrawDeposit = finder.findRequiredViewAsType(source, R.id.tv_withdraw_deposit, "field 'mTvWithdrawDeposit'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, so the owner must call it once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.mEtWithdrawDeposit = null;
    target.mCommit = null;
    target.mTvWithdrawDeposit = null;

    this.target = null;
  }
}
