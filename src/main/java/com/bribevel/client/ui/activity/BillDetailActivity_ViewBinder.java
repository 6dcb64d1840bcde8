/*
 * Binds a BillDetailActivity by passing finder, target and source to
 * BillDetailActivity_ViewBinding, whose constructor performs every view lookup.
 */
package com.bribevel.client.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BillDetailActivity_ViewBinder implements ViewBinder<BillDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, BillDetailActivity target, Object source) {
    return new BillDetailActivity_ViewBinding<>(target, finder, source);
  }
}
