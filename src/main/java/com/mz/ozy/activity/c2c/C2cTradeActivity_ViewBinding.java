/*
 * Binds the tab strip and pager fields of C2cTradeActivity and connects its two title-bar images
 * to onViewClicked. unbind nulls those fields and removes the listeners, and it may be called only
 * once.
 */
package com.mz.ozy.activity.c2c;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.mz.ozy.R;

public class C2cTradeActivity_ViewBinding implements Unbinder {
  private C2cTradeActivity target;

  private View view2131297103;

  private View view2131297104;

  public C2cTradeActivity_ViewBinding(C2cTradeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The field and listener lookups are required: if an id is missing from the layout under source,
   * Butter Knife throws instead of leaving a null.
   */
  public C2cTradeActivity_ViewBinding(final C2cTradeActivity target, View source) {
    this.target = target;

    View view;
    // Cast to the declared type. A view of another class under this id fails here rather than
    // later inside initTab.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // Both images are click-only, so their views are kept in this class for cleanup, not in the
    // activity.
    view = Utils.findRequiredView(source, R.id.rightImage, "method 'onViewClicked'");
    view2131297103 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rightImage2, "method 'onViewClicked'");
    view2131297104 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    C2cTradeActivity target = this.target;
    // Clearing target first makes any later unbind call hit the check above instead of touching
    // nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;

    view2131297103.setOnClickListener(null);
    view2131297103 = null;
    view2131297104.setOnClickListener(null);
    view2131297104 = null;
  }
}
