/*
 * Lets ButterKnife bind a SafeActivity by creating its SafeActivity_ViewBinding and returning it
 * as the Unbinder.
 */
package com.bribevel.client.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SafeActivity_ViewBinder implements ViewBinder<SafeActivity> {
  @Override
  public Unbinder bind(Finder finder, SafeActivity target, Object source) {
    return new SafeActivity_ViewBinding<>(target, finder, source);
  }
}
