/*
 * Binds the views of a ScheduledDetailActivity layout into the activity's fields and wires one
 * click handler, then undoes both in unbind. The constructor looks up each view by id under a
 * source view and casts it to the field's type. unbind clears the same fields and detaches the
 * listener, so the two methods must name the same fields. unbind may be called only once per
 * binding.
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

public class ScheduledDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null so that a second call can be detected.
   */
  private ScheduledDetailActivity target;

  /**
   * Keeps the comment row so unbind can remove its listener, since no target field holds that
   * view.
   */
  private View view7f090386;

  public ScheduledDetailActivity_ViewBinding(ScheduledDetailActivity target) {
    // Uses the window's decor view as the search root, so every id must be found in the activity's
    // current content.
    this(target, target.getWindow().getDecorView());
  }

  public ScheduledDetailActivity_ViewBinding(final ScheduledDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is absent or the view has another type, and the quoted text
    // names the field in that error.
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
    // The comment row is fetched as a plain View because only its clicks matter; the quoted text
    // names the handler in a lookup error.
    view = Utils.findRequiredView(source, R.id.rl_user_comment, "method 'onViewClicked'");
    view7f090386 = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // delivered, so a rapid double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ScheduledDetailActivity target = this.target;
    // Reading and clearing target first makes a second unbind fail at once instead of touching
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Removing the listener stops the view from keeping a reference to the activity through the
    // anonymous class.
    view7f090386.setOnClickListener(null);
    view7f090386 = null;
  }
}
