/*
 * Used by butterknife to bind a SetNewPasswordMenuActivity: bind only constructs the matching
 * ViewBinding, which performs lookups and acts as the Unbinder.
 */
package com.bribevel.client.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SetNewPasswordMenuActivity_ViewBinder implements ViewBinder<SetNewPasswordMenuActivity> {
  @Override
  public Unbinder bind(Finder finder, SetNewPasswordMenuActivity target, Object source) {
    return new SetNewPasswordMenuActivity_ViewBinding<>(target, finder, source);
  }
}
