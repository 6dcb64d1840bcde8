/*
 * Used by butterknife to bind a StaffManagerActivity: bind only constructs the matching
 * ViewBinding, which does the lookups and serves as the Unbinder.
 */
package com.bribevel.client.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StaffManagerActivity_ViewBinder implements ViewBinder<StaffManagerActivity> {
  @Override
  public Unbinder bind(Finder finder, StaffManagerActivity target, Object source) {
    return new StaffManagerActivity_ViewBinding<>(target, finder, source);
  }
}
