/*
 * Creates the Unbinder for a CheckoutChangePwdCodeActivity by building
 * CheckoutChangePwdCodeActivity_ViewBinding from the given finder, target and source objects.
 */
package com.bribevel.client.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CheckoutChangePwdCodeActivity_ViewBinder implements ViewBinder<CheckoutChangePwdCodeActivity> {
  @Override
  public Unbinder bind(Finder finder, CheckoutChangePwdCodeActivity target, Object source) {
    return new CheckoutChangePwdCodeActivity_ViewBinding<>(target, finder, source);
  }
}
