/*
 * Binds RememberOldPwdChangeActivity's toolbar, three password boxes and commit button by id, and
 * sends commit-button clicks to commit. unbind clears those fields and the listener, and it can
 * run only once: a second call throws.
 */
package com.bribevel.client.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.bribevel.client.R;

public class RememberOldPwdChangeActivity_ViewBinding<T extends RememberOldPwdChangeActivity> implements Unbinder {
  protected T target;

  private View commitView;

  public RememberOldPwdChangeActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRenewpaswword = finder.findRequiredViewAsType(source, R.id.et_renewpaswword, "field 'mRenewpaswword'", EditText.class);
    target.mNewpaswword = finder.findRequiredViewAsType(source, R.id.et_newpaswword, "field 'mNewpaswword'", EditText.class);
    target.mOldpaswword = finder.findRequiredViewAsType(source, R.id.et_oldpaswword, "field 'mOldpaswword'", EditText.class);
    View view;
    // bt_commit is looked up once and used twice: it is cast to Button for mCommit and kept as
    // commitView to carry the click listener.
    view = finder.findRequiredView(source, R.id.bt_commit, "field 'mCommit' and method 'commit'");
    target.mCommit = finder.castView(view, R.id.bt_commit, "field 'mCommit'", Button.class);
    commitView = view;
    // The debouncing listener ignores a click that arrives before the main thread's next message,
    // so a double tap sends one change request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commit();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.mRenewpaswword = null;
    target.mNewpaswword = null;
    target.mOldpaswword = null;
    target.mCommit = null;

    // If the listener stayed, the button would still call commit on the activity after unbinding.
    commitView.setOnClickListener(null);
    commitView = null;

    this.target = null;
  }
}
