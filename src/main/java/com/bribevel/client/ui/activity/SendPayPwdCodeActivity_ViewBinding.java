/*
 * Fills the activity's toolbar and subhint fields from the given source and routes send-button
 * clicks to sendCode through a DebouncingOnClickListener. unbind reverses all of this and may be
 * called only once per instance.
 */
package com.bribevel.client.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.bribevel.client.R;

public class SendPayPwdCodeActivity_ViewBinding<T extends SendPayPwdCodeActivity> implements Unbinder {
  protected T target;

  private View btSendView;

  public SendPayPwdCodeActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is absent or the view has the wrong type; the quoted
    // description is used in that error message.
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.tv_subhint = finder.findRequiredViewAsType(source, R.id.tv_subhint, "field 'tv_subhint'", TextView.class);
    // The button has no field on the activity, so its view is kept in btSendView only so that
    // unbind can detach the listener.
    view = finder.findRequiredView(source, R.id.bt_send, "method 'sendCode'");
    btSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendCode();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws, so callers must unbind at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.tv_subhint = null;

    btSendView.setOnClickListener(null);
    btSendView = null;

    this.target = null;
  }
}
