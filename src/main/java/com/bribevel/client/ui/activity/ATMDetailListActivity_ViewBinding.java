/*
 * Binds the toolbar, the RecyclerView and three TextViews of ATMDetailListActivity to its fields
 * by id, and nulls them all on unbind so the activity keeps no views after that.
 */
package com.bribevel.client.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.bribevel.client.R;

public class ATMDetailListActivity_ViewBinding<T extends ATMDetailListActivity> implements Unbinder {
  protected T target;

  public ATMDetailListActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // A missing id or a view of another type throws IllegalStateException naming the field, so a
    // layout change shows up at bind time.
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mDate = finder.findRequiredViewAsType(source, R.id.tv_date, "field 'mDate'", TextView.class);
    target.mScreen = finder.findRequiredViewAsType(source, R.id.tv_screen, "field 'mScreen'", TextView.class);
    target.tv_empty = finder.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target doubles as the bound flag: it is null after the first unbind, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.mRecyclerView = null;
    target.mDate = null;
    target.mScreen = null;
    target.tv_empty = null;

    this.target = null;
  }
}
