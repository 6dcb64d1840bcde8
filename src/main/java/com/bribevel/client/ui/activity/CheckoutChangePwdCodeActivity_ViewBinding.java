/*
 * Assigns the five views of a CheckoutChangePwdCodeActivity (toolbar, resend text, code input,
 * hint text and Next button) to its fields, and nulls them on unbind. Lookups fail with the quoted
 * field name when an id is missing or has the wrong type, and a second unbind throws because
 * target is already null.
 */
package com.bribevel.client.ui.activity;

import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.bribevel.client.R;

public class CheckoutChangePwdCodeActivity_ViewBinding<T extends CheckoutChangePwdCodeActivity> implements Unbinder {
  protected T target;

  public CheckoutChangePwdCodeActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mGetCode = finder.findRequiredViewAsType(source, R.id.tv_getcode, "field 'mGetCode'", TextView.class);
    target.et_code = finder.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    target.tv_hide = finder.findRequiredViewAsType(source, R.id.tv_hide, "field 'tv_hide'", TextView.class);
    target.bt_next = finder.findRequiredViewAsType(source, R.id.bt_next, "field 'bt_next'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.mToolbar = null;
    target.mGetCode = null;
    target.et_code = null;
    target.tv_hide = null;
    target.bt_next = null;

    // Dropping target marks this binding as used up.
    this.target = null;
  }
}
