/*
 * Binds EditStaffManagerActivity's view fields and click handlers against a source through a
 * Finder, and clears them again in unbind. The constructor looks up each required view and fails
 * if one is missing or has the wrong type. It keeps the two clickable views so that unbind can
 * detach their listeners.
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

public class EditStaffManagerActivity_ViewBinding<T extends EditStaffManagerActivity> implements Unbinder {
  /**
   * Set to null by unbind; a null value is how a second unbind is detected.
   */
  protected T target;

  /**
   * Commit button view, kept so unbind can remove its click listener.
   */
  private View view2131230760;

  /**
   * Sex row view, kept for the same reason; the target has no field for it, and it is bound only
   * for its click.
   */
  private View view2131230928;

  public EditStaffManagerActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.et_shopname = finder.findRequiredViewAsType(source, R.id.et_shopname, "field 'et_shopname'", EditText.class);
    target.et_phone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_name = finder.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_password = finder.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
    target.et_id = finder.findRequiredViewAsType(source, R.id.et_id, "field 'et_id'", EditText.class);
    target.tv_sex = finder.findRequiredViewAsType(source, R.id.tv_sex, "field 'tv_sex'", TextView.class);
    View view;
    // bt_commit is looked up once as a plain View, then cast into the typed field and also kept as
    // the raw view that carries the click listener.
    view = finder.findRequiredView(source, R.id.bt_commit, "field 'bt_commit' and method 'Commot'");
    target.bt_commit = finder.castView(view, R.id.bt_commit, "field 'bt_commit'", Button.class);
    view2131230760 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so quick double taps do not call
    // Commot twice.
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
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.et_shopname = null;
    target.et_phone = null;
    target.et_name = null;
    target.et_password = null;
    target.et_id = null;
    target.tv_sex = null;
    target.bt_commit = null;

    // Listeners are removed as well as fields nulled, so the views no longer reach the activity
    // through the anonymous listeners.
    view2131230760.setOnClickListener(null);
    view2131230760 = null;
    view2131230928.setOnClickListener(null);
    view2131230928 = null;

    this.target = null;
  }
}
