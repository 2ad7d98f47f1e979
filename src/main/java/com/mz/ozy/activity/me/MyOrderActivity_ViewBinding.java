/*
 * Binds MyOrderActivity's tab layout and view pager, searching the window's decor view when no
 * source is given, and clears both in unbind. findRequiredViewAsType throws, naming the field, if
 * an id is missing or has the wrong view type.
 */
package com.mz.ozy.activity.me;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.mz.ozy.R;

public class MyOrderActivity_ViewBinding implements Unbinder {
  private MyOrderActivity target;

  public MyOrderActivity_ViewBinding(MyOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyOrderActivity_ViewBinding(MyOrderActivity target, View source) {
    this.target = target;

    target.mTlTabLayout = Utils.findRequiredViewAsType(source, R.id.tl_tab_layout, "field 'mTlTabLayout'", SlidingTabLayout.class);
    target.mVpViewPager = Utils.findRequiredViewAsType(source, R.id.vp_view_pager, "field 'mVpViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyOrderActivity target = this.target;
    // target is cleared first, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTlTabLayout = null;
    target.mVpViewPager = null;
  }
}
