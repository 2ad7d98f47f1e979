/*
 * Binds PrivateDetailActivity's annotated fields to views found by id under a root view, and sends
 * clicks on the join-car, buy-now, choose-rules and user-comment views to onViewClicked. Each
 * required lookup throws if the id is missing or the view has the wrong type, and the message
 * names the field or method. unbind reverses all of this and may run only once.
 */
package com.mz.ozy.activity.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.rollviewpager.RollPagerView;
import com.mz.ozy.R;

public class PrivateDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private PrivateDetailActivity target;

  /**
   * The four click views are kept so unbind can remove their listeners.
   */
  private View view7f090202;

  private View view7f09009a;

  private View view7f090360;

  private View view7f090386;

  @UiThread
  public PrivateDetailActivity_ViewBinding(PrivateDetailActivity target) {
    // The decor view is the window's root, so every id in the activity layout can be found from
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrivateDetailActivity_ViewBinding(final PrivateDetailActivity target, View source) {
    this.target = target;

    // Reused for each click view in turn before it is saved into its own field.
    View view;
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
    target.mRvFoodEvaluate = Utils.findRequiredViewAsType(source, R.id.rv_food_evaluate, "field 'mRvFoodEvaluate'", RecyclerView.class);
    target.mIvShopInfoStar = Utils.findRequiredViewAsType(source, R.id.iv_shop_info_star, "field 'mIvShopInfoStar'", ImageView.class);
    target.mTvDetailParameter = Utils.findRequiredViewAsType(source, R.id.tv_detail_parameter, "field 'mTvDetailParameter'", TextView.class);
    target.mLlDetailParameter = Utils.findRequiredViewAsType(source, R.id.ll_detail_parameter, "field 'mLlDetailParameter'", LinearLayout.class);
    target.mTvUserEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_user_evaluation, "field 'mTvUserEvaluate'", TextView.class);
    target.mTvReviews = Utils.findRequiredViewAsType(source, R.id.tv_view_reviews, "field 'mTvReviews'", TextView.class);
    target.mTvShopAbout = Utils.findRequiredViewAsType(source, R.id.tv_shop_about, "field 'mTvShopAbout'", TextView.class);
    // The message names the method, so a missing view is reported against onViewClicked.
    view = Utils.findRequiredView(source, R.id.joinCarTv, "method 'onViewClicked'");
    view7f090202 = view;
    // DebouncingOnClickListener ignores further clicks until its pending re-enable step has run on
    // the main thread, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buyNowTv, "method 'onViewClicked'");
    view7f09009a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_choose_rules, "method 'onViewClicked'");
    view7f090360 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_user_comment, "method 'onViewClicked'");
    view7f090386 = view;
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
    PrivateDetailActivity target = this.target;
    // A second call throws because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The target's view fields are nulled so the activity no longer refers to its views.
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
    target.mRvFoodEvaluate = null;
    target.mIvShopInfoStar = null;
    target.mTvDetailParameter = null;
    target.mLlDetailParameter = null;
    target.mTvUserEvaluate = null;
    target.mTvReviews = null;
    target.mTvShopAbout = null;

    // Each listener is removed so the view no longer holds an anonymous listener that refers to
    // the activity.
    view7f090202.setOnClickListener(null);
    view7f090202 = null;
    view7f09009a.setOnClickListener(null);
    view7f09009a = null;
    view7f090360.setOnClickListener(null);
    view7f090360 = null;
    view7f090386.setOnClickListener(null);
    view7f090386 = null;
  }
}
