/*
 * Connects MallActivity's eleven @BindView fields and five click targets to views under a source
 * view, and releases them in unbind. The two topic images are both a field and a click target, so
 * each is looked up once, cast to ImageView and given its listener. The three click-only views are
 * kept in private fields only so that unbind can remove their listeners. Every click passes
 * through a DebouncingOnClickListener to the single onViewClicked method, which switches on the
 * view id.
 */
package com.mz.ozy.activity.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.rollviewpager.RollPagerView;
import com.mz.ozy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MallActivity_ViewBinding implements Unbinder {
  private MallActivity target;

  private View ivKtTopicView;

  private View ivXfTopicView;

  private View llSearchView;

  private View llKtShopView;

  private View llXfShopView;

  @UiThread
  public MallActivity_ViewBinding(MallActivity target) {
    // Binds against the decor view, so ids are looked up across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallActivity_ViewBinding(final MallActivity target, View source) {
    this.target = target;

    // The pager field is bound from R.id.bannerPager, while MallActivity1 uses R.id.rollPagerView,
    // so the two layouts name their pagers differently.
    target.rollPagerView = Utils.findRequiredViewAsType(source, R.id.bannerPager, "field 'rollPagerView'", RollPagerView.class);
    target.ivBannerPager = Utils.findRequiredViewAsType(source, R.id.iv_bannerPager, "field 'ivBannerPager'", ImageView.class);
    View view;
    // The view is looked up as a plain View first, so one instance serves both the field cast and
    // the listener; the message names both uses for the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.iv_kt_topic, "field 'ivKtTopic' and method 'onViewClicked'");
    target.ivKtTopic = Utils.castView(view, R.id.iv_kt_topic, "field 'ivKtTopic'", ImageView.class);
    ivKtTopicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_xf_topic, "field 'ivXfTopic' and method 'onViewClicked'");
    target.ivXfTopic = Utils.castView(view, R.id.iv_xf_topic, "field 'ivXfTopic'", ImageView.class);
    ivXfTopicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Required lookups throw when an id is absent or the view has a different type.
    target.tvKtTitle = Utils.findRequiredViewAsType(source, R.id.tv_kt_title, "field 'tvKtTitle'", TextView.class);
    target.tvXfTitle = Utils.findRequiredViewAsType(source, R.id.tv_xf_title, "field 'tvXfTitle'", TextView.class);
    target.mRvSaveDays = Utils.findRequiredViewAsType(source, R.id.rv_save_days, "field 'mRvSaveDays'", RecyclerView.class);
    target.homeRecyclerView = Utils.findRequiredViewAsType(source, R.id.homeRecyclerView, "field 'homeRecyclerView'", RecyclerView.class);
    target.homeRecyclerView2 = Utils.findRequiredViewAsType(source, R.id.homeRecyclerView2, "field 'homeRecyclerView2'", RecyclerView.class);
    target.mCarNumberTv = Utils.findRequiredViewAsType(source, R.id.carNumberTv, "field 'mCarNumberTv'", TextView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    // ll_search, ll_kt_shop and ll_xf_shop are click targets only; their references are kept so
    // unbind can clear the listeners.
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'onViewClicked'");
    llSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_kt_shop, "method 'onViewClicked'");
    llKtShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xf_shop, "method 'onViewClicked'");
    llXfShopView = view;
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
    MallActivity target = this.target;
    // A second call to unbind throws; target is cleared before the fields so that a repeated call
    // is caught.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rollPagerView = null;
    target.ivBannerPager = null;
    target.ivKtTopic = null;
    target.ivXfTopic = null;
    target.tvKtTitle = null;
    target.tvXfTitle = null;
    target.mRvSaveDays = null;
    target.homeRecyclerView = null;
    target.homeRecyclerView2 = null;
    target.mCarNumberTv = null;
    target.mSmartRefreshLayout = null;

    // Removing the listeners drops the anonymous DebouncingOnClickListener instances, each of
    // which holds the activity through the captured target.
    ivKtTopicView.setOnClickListener(null);
    ivKtTopicView = null;
    ivXfTopicView.setOnClickListener(null);
    ivXfTopicView = null;
    llSearchView.setOnClickListener(null);
    llSearchView = null;
    llKtShopView.setOnClickListener(null);
    llKtShopView = null;
    llXfShopView.setOnClickListener(null);
    llXfShopView = null;
  }
}
