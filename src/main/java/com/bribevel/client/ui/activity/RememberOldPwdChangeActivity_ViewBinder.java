/*
 * Lets ButterKnife bind a RememberOldPwdChangeActivity by creating its binding, whose Unbinder
 * later clears the fields and the commit listener.
 */
package com.bribevel.client.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RememberOldPwdChangeActivity_ViewBinder implements ViewBinder<RememberOldPwdChangeActivity> {
  @Override
  public Unbinder bind(Finder finder, RememberOldPwdChangeActivity target, Object source) {
    return new RememberOldPwdChangeActivity_ViewBinding<>(target, finder, source);
  }
}
