/*
 * Binds MsgMenuActivity's view fields to views in its layout and wires the two row click handlers,
 * then undoes both in unbind. The constructor looks up each view by id with Butter Knife's
 * required lookups, which throw if a view is missing or of another type. It keeps the two
 * clickable rows in fields so unbind can later detach their listeners. unbind nulls every bound
 * field, removes the listeners and clears target, so a second call throws IllegalStateException.
 */
package com.bribevel.client.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.bribevel.client.R;

public class MsgMenuActivity_ViewBinding<T extends MsgMenuActivity> implements Unbinder {
  protected T target;

  /**
   * Row for the ATM category, kept so unbind can remove its listener.
   */
  private View view2131230912;

  /**
   * Row for the order category, kept for the same reason.
   */
  private View view2131230922;

  public MsgMenuActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mAtmOrder = finder.findRequiredViewAsType(source, R.id.iv_atm_icon, "field 'mAtmOrder'", ImageView.class);
    target.mOrder = finder.findRequiredViewAsType(source, R.id.iv_order, "field 'mOrder'", ImageView.class);
    target.tv_atm_name = finder.findRequiredViewAsType(source, R.id.tv_atm_name, "field 'tv_atm_name'", TextView.class);
    target.tv_atm_subtitle = finder.findRequiredViewAsType(source, R.id.tv_atm_subtitle, "field 'tv_atm_subtitle'", TextView.class);
    target.tv_atm_msg = finder.findRequiredViewAsType(source, R.id.tv_atm_msg, "field 'tv_atm_msg'", TextView.class);
    target.tv_name = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_subtitle = finder.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tv_subtitle'", TextView.class);
    target.tv_msg = finder.findRequiredViewAsType(source, R.id.tv_msg, "field 'tv_msg'", TextView.class);
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    view = finder.findRequiredView(source, R.id.ll_atm, "method 'onAtmClick'");
    view2131230912 = view;
    // DebouncingOnClickListener drops further taps until the next frame, so a quick double tap
    // opens MsgActivity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAtmClick();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_order, "method 'onOrderClick'");
    view2131230922 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOrderClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so this marks a repeated call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mAtmOrder = null;
    target.mOrder = null;
    target.tv_atm_name = null;
    target.tv_atm_subtitle = null;
    target.tv_atm_msg = null;
    target.tv_name = null;
    target.tv_subtitle = null;
    target.tv_msg = null;
    target.mToolbar = null;

    // The listeners are removed before the references are dropped, so the rows no longer hold the
    // activity through the anonymous listener objects.
    view2131230912.setOnClickListener(null);
    view2131230912 = null;
    view2131230922.setOnClickListener(null);
    view2131230922 = null;

    this.target = null;
  }
}
