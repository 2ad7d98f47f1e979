/*
 * Connects MallActivity1's three @BindView fields and its @OnClick search handler to views found
 * under a source view, and disconnects them in unbind. The one-argument constructor uses the
 * activity window's decor view as that source.
 */
package com.mz.ozy.activity.shop;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.rollviewpager.RollPagerView;
import com.mz.ozy.R;

public class MallActivity1_ViewBinding implements Unbinder {
  private MallActivity1 target;

  private View llSearchView;

  @UiThread
  public MallActivity1_ViewBinding(MallActivity1 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallActivity1_ViewBinding(final MallActivity1 target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, so the layout must
    // contain all three ids.
    target.rollPagerView = Utils.findRequiredViewAsType(source, R.id.rollPagerView, "field 'rollPagerView'", RollPagerView.class);
    target.ivBannerPager = Utils.findRequiredViewAsType(source, R.id.iv_bannerPager, "field 'ivBannerPager'", ImageView.class);
    target.mRvSaveDays = Utils.findRequiredViewAsType(source, R.id.rv_save_days, "field 'mRvSaveDays'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'onViewClicked'");
    llSearchView = view;
    // Clicks on ll_search go through a DebouncingOnClickListener, which drops rapid repeat clicks,
    // before reaching onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MallActivity1 target = this.target;
    // A second call to unbind throws; target is cleared first so that any repeated call is caught.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rollPagerView = null;
    target.ivBannerPager = null;
    target.mRvSaveDays = null;

    llSearchView.setOnClickListener(null);
    llSearchView = null;
  }
}
