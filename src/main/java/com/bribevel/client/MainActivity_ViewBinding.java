/*
 * Looks up each of MainActivity's bound views by resource id in the source when constructed, and
 * stores them in the activity's fields. unbind sets every one of those fields to null and drops
 * the target. The constructor must run before unbind, and unbind works only once, because the
 * cleared target is what makes a second call fail.
 */
package com.bribevel.client;

import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.bribevel.client.R;
import com.bribevel.client.ui.view.DragScrollDetailsLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  protected T target;

  public MainActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each required lookup is expected to fail with an error naming the field if the id is absent
    // or the view is not of the given class, so a layout change shows up at bind time.
    target.mSlidedetails = finder.findRequiredViewAsType(source, R.id.slidedetails, "field 'mSlidedetails'", DragScrollDetailsLayout.class);
    target.tv_exit = finder.findRequiredViewAsType(source, R.id.tv_exit, "field 'tv_exit'", TextView.class);
    target.rl_msg = finder.findRequiredViewAsType(source, R.id.rl_msg, "field 'rl_msg'", RelativeLayout.class);
    target.view_dot = finder.findRequiredViewAsType(source, R.id.view_dot, "field 'view_dot'", TextView.class);
    target.tv_main = finder.findRequiredViewAsType(source, R.id.tv_main, "field 'tv_main'", TextView.class);
    target.tv_business = finder.findRequiredViewAsType(source, R.id.tv_business, "field 'tv_business'", TextView.class);
    // These three are looked up without a type check, so a view of any kind fits the field.
    target.v_topbar = finder.findRequiredView(source, R.id.v_topbar, "field 'v_topbar'");
    target.v_business = finder.findRequiredView(source, R.id.v_business, "field 'v_business'");
    target.v_main = finder.findRequiredView(source, R.id.v_main, "field 'v_main'");
    target.rl_bar = finder.findRequiredViewAsType(source, R.id.rl_bar, "field 'rl_bar'", RelativeLayout.class);
    target.ll_tab = finder.findRequiredViewAsType(source, R.id.ll_tab, "field 'll_tab'", LinearLayout.class);
    target.navigationView = finder.findRequiredViewAsType(source, R.id.nav_view, "field 'navigationView'", NavigationView.class);
    target.drawer_layout = finder.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer_layout'", DrawerLayout.class);
    target.profile_image = finder.findRequiredViewAsType(source, R.id.profile_image, "field 'profile_image'", CircleImageView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSlidedetails = null;
    target.tv_exit = null;
    target.rl_msg = null;
    target.view_dot = null;
    target.tv_main = null;
    target.tv_business = null;
    target.v_topbar = null;
    target.v_business = null;
    target.v_main = null;
    target.rl_bar = null;
    target.ll_tab = null;
    target.navigationView = null;
    target.drawer_layout = null;
    target.profile_image = null;

    // Dropping the target releases the activity and arms the check above.
    this.target = null;
  }
}
