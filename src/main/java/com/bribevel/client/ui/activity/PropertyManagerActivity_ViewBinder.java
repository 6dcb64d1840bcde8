/*
 * Lets ButterKnife bind a PropertyManagerActivity by creating its
 * PropertyManagerActivity_ViewBinding; the returned Unbinder undoes the binding.
 */
package com.bribevel.client.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PropertyManagerActivity_ViewBinder implements ViewBinder<PropertyManagerActivity> {
  @Override
  public Unbinder bind(Finder finder, PropertyManagerActivity target, Object source) {
    return new PropertyManagerActivity_ViewBinding<>(target, finder, source);
  }
}
