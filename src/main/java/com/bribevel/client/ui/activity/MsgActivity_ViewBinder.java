/*
 * Butter Knife entry point for MsgActivity that returns a new MsgActivity_ViewBinding for the
 * given target, finder and source as its Unbinder.
 */
package com.bribevel.client.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MsgActivity_ViewBinder implements ViewBinder<MsgActivity> {
  @Override
  public Unbinder bind(Finder finder, MsgActivity target, Object source) {
    return new MsgActivity_ViewBinding<>(target, finder, source);
  }
}
