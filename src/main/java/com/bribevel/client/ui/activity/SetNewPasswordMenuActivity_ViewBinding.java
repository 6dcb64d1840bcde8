/*
 * Sets the menu activity's toolbar and phone fields, and wires its two buttons to notRemember and
 * Remember through debouncing listeners. unbind clears the fields and detaches both listeners, and
 * it must not be called twice.
 */
package com.bribevel.client.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.bribevel.client.R;

public class SetNewPasswordMenuActivity_ViewBinding<T extends SetNewPasswordMenuActivity> implements Unbinder {
  protected T target;

  /**
   * Neither button is a field on the activity, so both views are held here only so that unbind can
   * remove their listeners.
   */
  private View btNotrememberView;

  private View btRememberView;

  public SetNewPasswordMenuActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.tv_phone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    // The local view is reused for both buttons, so each one must be stored in its own field
    // before it is overwritten.
    view = finder.findRequiredView(source, R.id.bt_notremember, "method 'notRemember'");
    btNotrememberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.notRemember();
      }
    });
    view = finder.findRequiredView(source, R.id.bt_remember, "method 'Remember'");
    btRememberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Remember();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target becomes null at the end of the first unbind, so a repeated call throws instead of
    // touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.tv_phone = null;

    btNotrememberView.setOnClickListener(null);
    btNotrememberView = null;
    btRememberView.setOnClickListener(null);
    btRememberView = null;

    this.target = null;
  }
}
