/*
 * Binds AddStaffManagerActivity's views by id and wires the commit and sex-row clicks to its
 * Commot and choice methods. The constructor fills the fields and keeps both clickable views so
 * unbind can detach their listeners. unbind nulls every field and listener, and the target is
 * cleared last, so a second call throws.
 */
package com.bribevel.client.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.bribevel.client.R;

public class AddStaffManagerActivity_ViewBinding<T extends AddStaffManagerActivity> implements Unbinder {
  protected T target;

  /**
   * Commit button kept so unbind can remove its click listener.
   */
  private View view2131230760;

  /**
   * The sex row has no activity field, so this reference is the only way unbind can reach it.
   */
  private View view2131230928;

  public AddStaffManagerActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.et_password = finder.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
    target.et_shopname = finder.findRequiredViewAsType(source, R.id.et_shopname, "field 'et_shopname'", EditText.class);
    target.et_phone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_name = finder.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.tv_sex = finder.findRequiredViewAsType(source, R.id.tv_sex, "field 'tv_sex'", TextView.class);
    // A single lookup serves both the field and the click method, and the message names both if
    // the view is absent.
    View view = finder.findRequiredView(source, R.id.bt_commit, "field 'bt_commit' and method 'Commot'");
    target.bt_commit = finder.castView(view, R.id.bt_commit, "field 'bt_commit'", Button.class);
    view2131230760 = view;
    // Debouncing listeners drop a click that arrives right after another accepted click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Commot();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_sex, "method 'choice'");
    view2131230928 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choice();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guard against a second unbind, since target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.et_password = null;
    target.et_shopname = null;
    target.et_phone = null;
    target.et_name = null;
    target.tv_sex = null;
    target.bt_commit = null;

    // Detaching the listeners drops the anonymous classes that hold the activity.
    view2131230760.setOnClickListener(null);
    view2131230760 = null;
    view2131230928.setOnClickListener(null);
    view2131230928 = null;

    this.target = null;
  }
}
