/*
 * Hands ButterKnife a BottmFragment_ViewBinding for the given fragment and view source, which does
 * all the binding work.
 */
package com.bribevel.client.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BottmFragment_ViewBinder implements ViewBinder<BottmFragment> {
  @Override
  public Unbinder bind(Finder finder, BottmFragment target, Object source) {
    return new BottmFragment_ViewBinding<>(target, finder, source);
  }
}
