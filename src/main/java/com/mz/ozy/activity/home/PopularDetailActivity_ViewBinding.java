/*
 * Binds PopularDetailActivity's goods grid, refresh layout and banner image to their layout views
 * by id, and clears them on unbind. Each lookup throws if the view is missing or has another type.
 */
package com.mz.ozy.activity.home;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mz.ozy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PopularDetailActivity_ViewBinding implements Unbinder {
  private PopularDetailActivity target;

  public PopularDetailActivity_ViewBinding(PopularDetailActivity target) {
    // Searches from the window's decor view, so the content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public PopularDetailActivity_ViewBinding(PopularDetailActivity target, View source) {
    this.target = target;

    target.rvGoodsList = Utils.findRequiredViewAsType(source, R.id.rv_goods_list, "field 'rvGoodsList'", RecyclerView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SmartRefreshLayout.class);
    target.ivBannerHotTopic = Utils.findRequiredViewAsType(source, R.id.iv_banner_hot_topic, "field 'ivBannerHotTopic'", ImageView.class);
  }

  @Override
  public void unbind() {
    PopularDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // unbind nulls target first, so any call after the first fails the check above.
    this.target = null;

    target.rvGoodsList = null;
    target.srlRefresh = null;
    target.ivBannerHotTopic = null;
  }
}
