/*
 * Creates the Unbinder for a ChartCoreActivity by constructing ChartCoreActivity_ViewBinding,
 * which binds its views and its click handler.
 */
package com.bribevel.client.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChartCoreActivity_ViewBinder implements ViewBinder<ChartCoreActivity> {
  @Override
  public Unbinder bind(Finder finder, ChartCoreActivity target, Object source) {
    return new ChartCoreActivity_ViewBinding<>(target, finder, source);
  }
}
