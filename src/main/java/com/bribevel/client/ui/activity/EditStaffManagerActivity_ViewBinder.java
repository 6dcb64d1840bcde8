/*
 * Binder entry point that returns a new EditStaffManagerActivity_ViewBinding, which binds the
 * activity's views and clicks and also serves as their Unbinder.
 */
package com.bribevel.client.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EditStaffManagerActivity_ViewBinder implements ViewBinder<EditStaffManagerActivity> {
  @Override
  public Unbinder bind(Finder finder, EditStaffManagerActivity target, Object source) {
    return new EditStaffManagerActivity_ViewBinding<>(target, finder, source);
  }
}
