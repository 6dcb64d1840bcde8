/*
 * Used by butterknife to bind a SendPayPwdCodeActivity: bind only builds the matching ViewBinding,
 * which does the lookups and serves as the Unbinder.
 */
package com.bribevel.client.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SendPayPwdCodeActivity_ViewBinder implements ViewBinder<SendPayPwdCodeActivity> {
  @Override
  public Unbinder bind(Finder finder, SendPayPwdCodeActivity target, Object source) {
    return new SendPayPwdCodeActivity_ViewBinding<>(target, finder, source);
  }
}
