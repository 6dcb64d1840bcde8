/*
 * Fills the staff screen's toolbar, list, code row and add-button fields, and routes ll_code
 * clicks to Code through a debouncing listener. unbind nulls every field and detaches the ll_code
 * listener, and it is allowed only once.
 */
package com.bribevel.client.ui.activity;

import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.bribevel.client.R;

public class StaffManagerActivity_ViewBinding<T extends StaffManagerActivity> implements Unbinder {
  protected T target;

  private View llCodeView;

  public StaffManagerActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    // ll_code is both a field and a click target, so its view is found once, cast for the field,
    // and kept in llCodeView so its listener can be removed later.
    view = finder.findRequiredView(source, R.id.ll_code, "field 'll_code' and method 'Code'");
    target.ll_code = finder.castView(view, R.id.ll_code, "field 'll_code'", LinearLayout.class);
    llCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Code();
      }
    });
    // fb_add only gets a field here; its click handling is attached by the activity itself.
    target.fb_add = finder.findRequiredViewAsType(source, R.id.fb_add, "field 'fb_add'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.mRecyclerView = null;
    target.ll_code = null;
    target.fb_add = null;

    // This clears whichever listener ll_code holds at unbind time, which may be the activity's QR
    // dialog lambda rather than the one set in this constructor.
    llCodeView.setOnClickListener(null);
    llCodeView = null;

    this.target = null;
  }
}
