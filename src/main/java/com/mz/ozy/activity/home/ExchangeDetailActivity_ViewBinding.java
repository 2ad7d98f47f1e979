/*
 * Links ExchangeDetailActivity's annotated view fields and its onViewClicked handler to views
 * found under a root view. The constructor fills every field and attaches click listeners to the
 * buy button and the comment row. unbind clears the fields and listeners again and may run only
 * once.
 */
package com.mz.ozy.activity.home;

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

/**
 * Keeps the activity and the two clickable views so unbind can detach their listeners later.
 */
public class ExchangeDetailActivity_ViewBinding implements Unbinder {
  private ExchangeDetailActivity target;

  private View buyNowTvView;

  private View userCommentView;

  /**
   * Uses the window's decor view as the root, so lookups cover the whole activity layout.
   */
  public ExchangeDetailActivity_ViewBinding(ExchangeDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExchangeDetailActivity_ViewBinding(final ExchangeDetailActivity target, View source) {
    this.target = target;

    // Each lookup requires the view to exist with the expected type; the quoted field name is used
    // in the error message when the lookup fails.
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
    target.mTvUserEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_user_evaluation, "field 'mTvUserEvaluate'", TextView.class);
    target.mTvReviews = Utils.findRequiredViewAsType(source, R.id.tv_view_reviews, "field 'mTvReviews'", TextView.class);
    target.mTvShopAbout = Utils.findRequiredViewAsType(source, R.id.tv_shop_about, "field 'mTvShopAbout'", TextView.class);
    target.mTvDetailParameter = Utils.findRequiredViewAsType(source, R.id.tv_detail_parameter, "field 'mTvDetailParameter'", TextView.class);
    target.mLlDetailParameter = Utils.findRequiredViewAsType(source, R.id.ll_detail_parameter, "field 'mLlDetailParameter'", LinearLayout.class);
    target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'mTvStartTime'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.buyNowTv, "method 'onViewClicked'");
    buyNowTvView = view;
    // Both listeners pass clicks to the same onViewClicked, which switches on the view id; the
    // debouncing listener skips rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_user_comment, "method 'onViewClicked'");
    userCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ExchangeDetailActivity target = this.target;
    // A second call throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each bound field so the activity no longer holds these views.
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
    target.mTvUserEvaluate = null;
    target.mTvReviews = null;
    target.mTvShopAbout = null;
    target.mTvDetailParameter = null;
    target.mLlDetailParameter = null;
    target.mTvStartTime = null;

    // Removes the click listeners so the views no longer call back into the activity.
    buyNowTvView.setOnClickListener(null);
    buyNowTvView = null;
    userCommentView.setOnClickListener(null);
    userCommentView = null;
  }
}
