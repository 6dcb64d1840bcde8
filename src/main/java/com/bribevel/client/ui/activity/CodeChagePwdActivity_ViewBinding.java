/*
 * Binds the password screen's toolbar, its two password fields and its commit button, and routes
 * button clicks to the activity's commit(); unbind detaches the listener and clears every field.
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

public class CodeChagePwdActivity_ViewBinding<T extends CodeChagePwdActivity> implements Unbinder {
  protected T target;

  private View commitView;

  public CodeChagePwdActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mNewpaswword = finder.findRequiredViewAsType(source, R.id.et_newpaswword, "field 'mNewpaswword'", EditText.class);
    target.mRenewpaswword = finder.findRequiredViewAsType(source, R.id.et_renewpaswword, "field 'mRenewpaswword'", EditText.class);
    View view;
    view = finder.findRequiredView(source, R.id.bt_commit, "field 'mCommit' and method 'commit'");
    target.mCommit = finder.castView(view, R.id.bt_commit, "field 'mCommit'", Button.class);
    // Kept so unbind can remove the click listener after the target's field has been nulled.
    commitView = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread has processed
    // the previous one, so a quick double tap calls commit() only once.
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
    target.mNewpaswword = null;
    target.mRenewpaswword = null;
    target.mCommit = null;

    // Removing the listener stops a late click from calling commit() on an activity whose bindings
    // are gone.
    commitView.setOnClickListener(null);
    commitView = null;

    this.target = null;
  }
}
