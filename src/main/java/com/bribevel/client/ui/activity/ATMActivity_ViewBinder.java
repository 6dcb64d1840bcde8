/*
 * ButterKnife binder that creates ATMActivity_ViewBinding to fill the activity's @BindView fields.
 */
package com.bribevel.client.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ATMActivity_ViewBinder implements ViewBinder<ATMActivity> {
  @Override
  public Unbinder bind(Finder finder, ATMActivity target, Object source) {
    return new ATMActivity_ViewBinding<>(target, finder, source);
  }
}
