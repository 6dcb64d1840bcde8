/*
 * Butter Knife entry point that hands every binding of AddStaffManagerActivity to a new
 * AddStaffManagerActivity_ViewBinding and returns it as the Unbinder.
 */
package com.bribevel.client.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class  AddStaffManagerActivity_ViewBinder implements ViewBinder<AddStaffManagerActivity> {
  @Override
  public Unbinder bind(Finder finder, AddStaffManagerActivity target, Object source) {
    return new AddStaffManagerActivity_ViewBinding<>(target, finder, source);
  }
}
