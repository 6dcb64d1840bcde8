/*
 * Binder entry point that builds a CodeChagePwdActivity_ViewBinding for the target, finder and
 * source, and returns it as its Unbinder.
 */
package com.bribevel.client.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CodeChagePwdActivity_ViewBinder implements ViewBinder<CodeChagePwdActivity> {
  @Override
  public Unbinder bind(Finder finder, CodeChagePwdActivity target, Object source) {
    return new CodeChagePwdActivity_ViewBinding<>(target, finder, source);
  }
}
