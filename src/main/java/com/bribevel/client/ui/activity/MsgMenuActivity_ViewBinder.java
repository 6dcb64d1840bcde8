/*
 * Butter Knife entry point for MsgMenuActivity that returns a new MsgMenuActivity_ViewBinding for
 * the given target, finder and source as its Unbinder.
 */
package com.bribevel.client.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MsgMenuActivity_ViewBinder implements ViewBinder<MsgMenuActivity> {
  @Override
  public Unbinder bind(Finder finder, MsgMenuActivity target, Object source) {
    return new MsgMenuActivity_ViewBinding<>(target, finder, source);
  }
}
