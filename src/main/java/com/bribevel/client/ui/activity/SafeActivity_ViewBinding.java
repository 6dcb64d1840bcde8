/*
 * Binds SafeActivity's toolbar and switch by id and sends clicks on ll_set_new_password and
 * ll_sw_switch to clickNewPassword and clickSwSwitch through debouncing listeners. Both clicked
 * views are held so unbind can detach their listeners before clearing all references, and a second
 * unbind throws.
 */
package com.bribevel.client.ui.activity;

import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.bribevel.client.R;

public class SafeActivity_ViewBinding<T extends SafeActivity> implements Unbinder {
  protected T target;

  private View clickNewPasswordView;

  private View clickSwSwitchView;

  public SafeActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.sw_switch = finder.findRequiredViewAsType(source, R.id.sw_switch, "field 'sw_switch'", SwitchCompat.class);
    View view;
    view = finder.findRequiredView(source, R.id.ll_set_new_password, "method 'clickNewPassword'");
    clickNewPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickNewPassword();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_sw_switch, "method 'clickSwSwitch'");
    clickSwSwitchView = view;
    // The switch's own checked-change listener is set in SafeActivity.isOpen, not here; this
    // listener only handles clicks on ll_sw_switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSwSwitch();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.sw_switch = null;

    // The listeners are removed before the references are cleared, because these fields are the
    // only way to reach the views.
    clickNewPasswordView.setOnClickListener(null);
    clickNewPasswordView = null;
    clickSwSwitchView.setOnClickListener(null);
    clickSwSwitchView = null;

    this.target = null;
  }
}
