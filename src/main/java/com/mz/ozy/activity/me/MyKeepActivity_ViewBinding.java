/*
 * Binds MyKeepActivity's tab layout and view pager from a source view, defaulting to the window's
 * decor view, and clears both in unbind. A missing id or mismatched view type makes
 * findRequiredViewAsType throw with the field name in its message.
 */
package com.mz.ozy.activity.me;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.mz.ozy.R;

public class MyKeepActivity_ViewBinding implements Unbinder {
  private MyKeepActivity target;

  public MyKeepActivity_ViewBinding(MyKeepActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyKeepActivity_ViewBinding(MyKeepActivity target, View source) {
    this.target = target;

    target.tlTabLayout = Utils.findRequiredViewAsType(source, R.id.tl_tab_layout, "field 'tlTabLayout'", SlidingTabLayout.class);
    target.vpViewPager = Utils.findRequiredViewAsType(source, R.id.vp_view_pager, "field 'vpViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyKeepActivity target = this.target;
    // Clearing target first makes any second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlTabLayout = null;
    target.vpViewPager = null;
  }
}
