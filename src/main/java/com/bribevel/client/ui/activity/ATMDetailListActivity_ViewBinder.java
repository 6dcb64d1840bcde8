/*
 * Butter Knife entry point that hands every binding of ATMDetailListActivity to a new
 * ATMDetailListActivity_ViewBinding and returns it as the Unbinder.
 */
package com.bribevel.client.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class  ATMDetailListActivity_ViewBinder implements ViewBinder<ATMDetailListActivity> {
  @Override
  public Unbinder bind(Finder finder, ATMDetailListActivity target, Object source) {
    return new ATMDetailListActivity_ViewBinding<>(target, finder, source);
  }
}
