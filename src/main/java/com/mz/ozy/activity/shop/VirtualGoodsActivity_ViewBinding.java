/*
 * Connects VirtualGoodsActivity to its layout. The constructor looks up each bound view under a
 * root view and stores it in the activity's field. It also gives buyNowTv and rl_choose_rules
 * click listeners that forward to onViewClicked, where the activity picks its action by view id.
 * The activity's code reads these fields directly, so they must be bound before use. unbind clears
 * every field and listener and may be called only once per binding.
 */
package com.mz.ozy.activity.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.rollviewpager.RollPagerView;
import com.mz.ozy.R;

public class VirtualGoodsActivity_ViewBinding implements Unbinder {
  private VirtualGoodsActivity target;

  private View view7f09009a;

  private View view7f090360;

  /**
   * Searches the window's decor view, so ids anywhere in the activity's layout are found.
   */
  public VirtualGoodsActivity_ViewBinding(VirtualGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The target is final so the anonymous listeners below can call back into it.
   */
  public VirtualGoodsActivity_ViewBinding(final VirtualGoodsActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup throws if the id is missing or the view is not of the given class. The quoted
    // text names the field in that error, so a layout lacking any of these views fails at bind
    // time, not later.
    target.mRollPagerView = Utils.findRequiredViewAsType(source, R.id.rollPagerView, "field 'mRollPagerView'", RollPagerView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'mTvPrice'", TextView.class);
    target.mTvShopDetail = Utils.findRequiredViewAsType(source, R.id.shopDetail, "field 'mTvShopDetail'", TextView.class);
    target.mTvShopDesc = Utils.findRequiredViewAsType(source, R.id.tv_shop_desc, "field 'mTvShopDesc'", TextView.class);
    target.mTvGoodsUnitBv = Utils.findRequiredViewAsType(source, R.id.tv_goods_unit, "field 'mTvGoodsUnitBv'", TextView.class);
    target.mTvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_unit_price, "field 'mTvUnitPrice'", TextView.class);
    target.mTvChooseRules = Utils.findRequiredViewAsType(source, R.id.tv_choose_rules, "field 'mTvChooseRules'", TextView.class);
    target.mTvSelectRules = Utils.findRequiredViewAsType(source, R.id.tv_select_rules, "field 'mTvSelectRules'", TextView.class);
    target.mRvShopDetail = Utils.findRequiredViewAsType(source, R.id.rv_shop_detail, "field 'mRvShopDetail'", RecyclerView.class);
    target.mTvRollpagerHint = Utils.findRequiredViewAsType(source, R.id.tv_rollpager_hint, "field 'mTvRollpagerHint'", TextView.class);
    target.mIvShopInfoStar = Utils.findRequiredViewAsType(source, R.id.iv_shop_info_star, "field 'mIvShopInfoStar'", ImageView.class);
    target.mTvShopAbout = Utils.findRequiredViewAsType(source, R.id.tv_shop_about, "field 'mTvShopAbout'", TextView.class);
    target.mTvDetailParameter = Utils.findRequiredViewAsType(source, R.id.tv_detail_parameter, "field 'mTvDetailParameter'", TextView.class);
    target.mLlDetailParameter = Utils.findRequiredViewAsType(source, R.id.ll_detail_parameter, "field 'mLlDetailParameter'", LinearLayout.class);
    target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'mTvStartTime'", TextView.class);
    // Both click targets forward to the same method; the debouncing listener drops a tap that
    // comes too soon after another.
    view = Utils.findRequiredView(source, R.id.buyNowTv, "method 'onViewClicked'");
    // Kept so unbind can detach this listener.
    view7f09009a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_choose_rules, "method 'onViewClicked'");
    // Kept for the same reason as the buy button's view.
    view7f090360 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VirtualGoodsActivity target = this.target;
    // Clearing target first makes a repeated unbind fail here instead of touching released fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after unbinding; reading one
    // afterwards gives null.
    target.mRollPagerView = null;
    target.mTvPrice = null;
    target.mTvShopDetail = null;
    target.mTvShopDesc = null;
    target.mTvGoodsUnitBv = null;
    target.mTvUnitPrice = null;
    target.mTvChooseRules = null;
    target.mTvSelectRules = null;
    target.mRvShopDetail = null;
    target.mTvRollpagerHint = null;
    target.mIvShopInfoStar = null;
    target.mTvShopAbout = null;
    target.mTvDetailParameter = null;
    target.mLlDetailParameter = null;
    target.mTvStartTime = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    view7f09009a.setOnClickListener(null);
    view7f09009a = null;
    view7f090360.setOnClickListener(null);
    view7f090360 = null;
  }
}
