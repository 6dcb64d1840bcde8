/*
 * Fills a LoginActivity's view fields, routes the login button's clicks to its login method, and
 * later undoes both in unbind; a second unbind throws.
 */
package com.bribevel.client.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.bribevel.client.R;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  private View btLoginView;

  public LoginActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required, so a missing view fails binding instead of leaving the field null.
    target.mPhone = finder.findRequiredViewAsType(source, R.id.et_user, "field 'mPhone'", EditText.class);
    target.mCode = finder.findRequiredViewAsType(source, R.id.et_password, "field 'mCode'", EditText.class);
    target.mGetCode = finder.findRequiredViewAsType(source, R.id.tv_getcode, "field 'mGetCode'", TextView.class);
    View view;
    view = finder.findRequiredView(source, R.id.bt_login, "field 'bt_login' and method 'login'");
    target.bt_login = finder.castView(view, R.id.bt_login, "field 'bt_login'", Button.class);
    // Kept so unbind can detach the listener after the target's fields are cleared.
    btLoginView = view;
    // The debouncing listener ignores clicks that come too soon after one already handled, so a
    // double tap submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mPhone = null;
    target.mCode = null;
    target.mGetCode = null;
    target.bt_login = null;

    btLoginView.setOnClickListener(null);
    btLoginView = null;

    this.target = null;
  }
}
