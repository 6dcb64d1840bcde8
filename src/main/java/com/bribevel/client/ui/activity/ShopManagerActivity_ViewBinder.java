/*
 * Used by butterknife to bind a ShopManagerActivity: bind only builds the matching ViewBinding,
 * which does the view lookups and serves as the Unbinder.
 */
package com.bribevel.client.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShopManagerActivity_ViewBinder implements ViewBinder<ShopManagerActivity> {
  @Override
  public Unbinder bind(Finder finder, ShopManagerActivity target, Object source) {
    return new ShopManagerActivity_ViewBinding<>(target, finder, source);
  }
}
