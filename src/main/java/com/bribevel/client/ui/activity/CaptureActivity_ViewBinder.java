/*
 * Creates the Unbinder for a CaptureActivity; CaptureActivity_ViewBinding's constructor receives
 * the finder, target and source and does the binding.
 */
package com.bribevel.client.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CaptureActivity_ViewBinder implements ViewBinder<CaptureActivity> {
  @Override
  public Unbinder bind(Finder finder, CaptureActivity target, Object source) {
    return new CaptureActivity_ViewBinding<>(target, finder, source);
  }
}
