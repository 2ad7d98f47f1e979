/*
 * Connects HomeActivity1 to its layout. The constructor looks up twelve views by id and stores
 * them in the activity's fields. It also gives six views a debounced click listener that forwards
 * to the activity's onViewClicked. The clickable views are kept in this object's own fields so
 * unbind can remove their listeners after clearing the activity's view fields; unbind may run only
 * once per instance.
 */
package com.mz.ozy.activity.home;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mz.ozy.R;
import com.mz.ozy.widget.BannerViewPager;
import com.mz.ozy.widget.MarqueeView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeActivity1_ViewBinding implements Unbinder {
  private HomeActivity1 target;

  /**
   * One reference per clickable view, kept so unbind can detach the listener even from views that
   * have no field in the activity.
   */
  private View vipEntryView;
  private View tvMoreView;
  private View homeMsgView;
  private View homeCarView;
  private View searchView;
  private View addressView;

  /**
   * Uses the window's decor view as the root, so ids are searched across the whole activity
   * window.
   */
  public HomeActivity1_ViewBinding(HomeActivity1 target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeActivity1_ViewBinding(final HomeActivity1 target, View source) {
    this.target = target;

    // Reused for each clickable view: the view is looked up, stored in the activity when it has a
    // field, remembered here, then given its listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view has
    // another type; the quoted text names the field in that message.
    target.viewRecyHome = Utils.findRequiredViewAsType(source, R.id.view_recy_home, "field 'viewRecyHome'", BannerViewPager.class);
    target.viewRecyHomeRl = Utils.findRequiredViewAsType(source, R.id.view_recy_home_rl, "field 'viewRecyHomeRl'", LinearLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRvSortFood = Utils.findRequiredViewAsType(source, R.id.rv_sort_food, "field 'mRvSortFood'", RecyclerView.class);
    target.flGridView = Utils.findRequiredViewAsType(source, R.id.flGridView, "field 'flGridView'", GridView.class);
    target.mRvHomeFoodList = Utils.findRequiredViewAsType(source, R.id.rv_home_food_list, "field 'mRvHomeFoodList'", RecyclerView.class);
    target.mLlFoodTab = Utils.findRequiredViewAsType(source, R.id.ll_food_tab, "field 'mLlFoodTab'", LinearLayout.class);
    target.mCarNumberTv = Utils.findRequiredViewAsType(source, R.id.carNumberTv, "field 'mCarNumberTv'", TextView.class);
    target.mTvHomeCity = Utils.findRequiredViewAsType(source, R.id.tv_home_city, "field 'mTvHomeCity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_vip_entry, "field 'mIvVipEntry' and method 'onViewClicked'");
    target.mIvVipEntry = Utils.castView(view, R.id.iv_vip_entry, "field 'mIvVipEntry'", ImageView.class);
    vipEntryView = view;
    // DebouncingOnClickListener drops clicks on any debounced view until the main thread
    // re-enables it, so a quick double tap reaches onViewClicked once. All six listeners call the
    // same handler, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRvAdverBanner = Utils.findRequiredViewAsType(source, R.id.rv_adver_banner, "field 'mRvAdverBanner'", RecyclerView.class);
    target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marqueeView, "field 'marqueeView'", MarqueeView.class);
    view = Utils.findRequiredView(source, R.id.tv_more, "method 'onViewClicked'");
    tvMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_home_msg, "method 'onViewClicked'");
    homeMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_home_car, "method 'onViewClicked'");
    homeCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_address, "method 'onViewClicked'");
    addressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the activity's view fields, then removes each click listener and drops its reference; a
   * second call throws IllegalStateException because target is already null.
   */
  @Override
  public void unbind() {
    HomeActivity1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what makes the already-cleared check catch a repeated call.
    this.target = null;

    target.viewRecyHome = null;
    target.viewRecyHomeRl = null;
    target.mRefreshLayout = null;
    target.mRvSortFood = null;
    target.flGridView = null;
    target.mRvHomeFoodList = null;
    target.mLlFoodTab = null;
    target.mCarNumberTv = null;
    target.mTvHomeCity = null;
    target.mIvVipEntry = null;
    target.mRvAdverBanner = null;
    target.marqueeView = null;

    vipEntryView.setOnClickListener(null);
    vipEntryView = null;
    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
    homeMsgView.setOnClickListener(null);
    homeMsgView = null;
    homeCarView.setOnClickListener(null);
    homeCarView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    addressView.setOnClickListener(null);
    addressView = null;
  }
}
