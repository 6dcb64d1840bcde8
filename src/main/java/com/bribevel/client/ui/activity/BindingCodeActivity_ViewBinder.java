/*
 * Binds a BindingCodeActivity by passing finder, target and source to
 * BindingCodeActivity_ViewBinding, whose constructor sets up the bound views.
 */
package com.bribevel.client.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BindingCodeActivity_ViewBinder implements ViewBinder<BindingCodeActivity> {
  @Override
  public Unbinder bind(Finder finder, BindingCodeActivity target, Object source) {
    return new BindingCodeActivity_ViewBinding<>(target, finder, source);
  }
}
