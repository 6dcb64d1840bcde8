/*
 * Gives ButterKnife a MoreInformationActivity_ViewBinding for a target activity and view source;
 * that binding does the lookups and serves as the Unbinder.
 */
package com.bribevel.client.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MoreInformationActivity_ViewBinder implements ViewBinder<MoreInformationActivity> {
  @Override
  public Unbinder bind(Finder finder, MoreInformationActivity target, Object source) {
    return new MoreInformationActivity_ViewBinding<>(target, finder, source);
  }
}
