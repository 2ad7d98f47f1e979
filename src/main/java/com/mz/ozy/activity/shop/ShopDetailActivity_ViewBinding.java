/*
 * Binds views from a ShopDetailActivity layout to the activity's fields, sends clicks on five
 * views to the activity's single onViewClicked handler, and undoes all of this in unbind. The
 * constructor finds each view by id under a root view and casts it to the field's type. Any
 * missing view makes binding fail at once. The five clickable views are kept in private fields
 * only so unbind can detach their listeners. Construct this once after the layout is in place, and
 * call unbind once; a second call throws.
 */
package com.mz.ozy.activity.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.rollviewpager.RollPagerView;
import com.mz.ozy.R;

public class ShopDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then uses it as a flag that the bindings are already cleared.
   */
  private ShopDetailActivity target;

  /**
   * Kept only so unbind can remove the listener; for the buy-now, choose-rules and user-comment
   * views the activity gets no field at all.
   */
  private View shopCarView;

  private View joinCarView;

  private View buyNowView;

  private View chooseRulesView;

  private View userCommentView;

  public ShopDetailActivity_ViewBinding(ShopDetailActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set; otherwise every required lookup below throws.
    this(target, target.getWindow().getDecorView());
  }

  public ShopDetailActivity_ViewBinding(final ShopDetailActivity target, View source) {
    this.target = target;

    View view;
    // Butterknife's findRequiredViewAsType throws an IllegalStateException quoting the description
    // string if the id is absent or the view has a different type.
    target.mRollPagerView = Utils.findRequiredViewAsType(source, R.id.rollPagerView, "field 'mRollPagerView'", RollPagerView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'mTvPrice'", TextView.class);
    target.mTvShopDetail = Utils.findRequiredViewAsType(source, R.id.shopDetail, "field 'mTvShopDetail'", TextView.class);
    target.mTvShopDesc = Utils.findRequiredViewAsType(source, R.id.tv_shop_desc, "field 'mTvShopDesc'", TextView.class);
    target.mTvGoodsUnitBv = Utils.findRequiredViewAsType(source, R.id.tv_goods_unit, "field 'mTvGoodsUnitBv'", TextView.class);
    target.mTvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_unit_price, "field 'mTvUnitPrice'", TextView.class);
    target.mTvChooseRules = Utils.findRequiredViewAsType(source, R.id.tv_choose_rules, "field 'mTvChooseRules'", TextView.class);
    target.mTvSelectRules = Utils.findRequiredViewAsType(source, R.id.tv_select_rules, "field 'mTvSelectRules'", TextView.class);
    target.mRvShopDetail = Utils.findRequiredViewAsType(source, R.id.rv_shop_detail, "field 'mRvShopDetail'", RecyclerView.class);
    target.carNumberTv = Utils.findRequiredViewAsType(source, R.id.carNumberTv, "field 'mCarNumberTv'", TextView.class);
    target.mTvRollpagerHint = Utils.findRequiredViewAsType(source, R.id.tv_rollpager_hint, "field 'mTvRollpagerHint'", TextView.class);
    target.mRvFoodEvaluate = Utils.findRequiredViewAsType(source, R.id.rv_food_evaluate, "field 'mRvFoodEvaluate'", RecyclerView.class);
    target.mIvShopInfoStar = Utils.findRequiredViewAsType(source, R.id.iv_shop_info_star, "field 'mIvShopInfoStar'", ImageView.class);
    target.mIvShopShare = Utils.findRequiredViewAsType(source, R.id.iv_shop_share, "field 'mIvShopShare'", ImageView.class);
    target.mTvDetailParameter = Utils.findRequiredViewAsType(source, R.id.tv_detail_parameter, "field 'mTvDetailParameter'", TextView.class);
    target.mLlDetailParameter = Utils.findRequiredViewAsType(source, R.id.ll_detail_parameter, "field 'mLlDetailParameter'", LinearLayout.class);
    target.mTvUserEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_user_evaluation, "field 'mTvUserEvaluate'", TextView.class);
    target.mTvReviews = Utils.findRequiredViewAsType(source, R.id.tv_view_reviews, "field 'mTvReviews'", TextView.class);
    target.mTvShopAbout = Utils.findRequiredViewAsType(source, R.id.tv_shop_about, "field 'mTvShopAbout'", TextView.class);
    target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'mTvStartTime'", TextView.class);
    // The lookup and the cast are separate steps because this one view both fills a field and gets
    // a click listener, and the description names both uses for error messages.
    view = Utils.findRequiredView(source, R.id.rl_shop_car, "field 'rlShopCar' and method 'onViewClicked'");
    target.rlShopCar = Utils.castView(view, R.id.rl_shop_car, "field 'rlShopCar'", RelativeLayout.class);
    shopCarView = view;
    // Butterknife's DebouncingOnClickListener drops a click that arrives before the previous one
    // has cleared the main thread, so a quick double tap on any of these views gives one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five listeners call the same handler, so the activity must tell the sources apart by
        // the clicked view's id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_joinCar, "field 'rlJoinCar' and method 'onViewClicked'");
    target.rlJoinCar = Utils.castView(view, R.id.rl_joinCar, "field 'rlJoinCar'", RelativeLayout.class);
    joinCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // There is no field for this view, only the click listener.
    view = Utils.findRequiredView(source, R.id.buyNowTv, "method 'onViewClicked'");
    buyNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_choose_rules, "method 'onViewClicked'");
    chooseRulesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_user_comment, "method 'onViewClicked'");
    userCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ShopDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any field is touched, so a repeated unbind hits the guard above instead of
    // nulling fields twice.
    this.target = null;

    // Dropping these references stops the activity from holding the view tree; any later use of
    // these fields in the activity gets a NullPointerException.
    target.mRollPagerView = null;
    target.mTvPrice = null;
    target.mTvShopDetail = null;
    target.mTvShopDesc = null;
    target.mTvGoodsUnitBv = null;
    target.mTvUnitPrice = null;
    target.mTvChooseRules = null;
    target.mTvSelectRules = null;
    target.mRvShopDetail = null;
    target.carNumberTv = null;
    target.mTvRollpagerHint = null;
    target.mRvFoodEvaluate = null;
    target.mIvShopInfoStar = null;
    target.mIvShopShare = null;
    target.mTvDetailParameter = null;
    target.mLlDetailParameter = null;
    target.mTvUserEvaluate = null;
    target.mTvReviews = null;
    target.mTvShopAbout = null;
    target.mTvStartTime = null;
    target.rlShopCar = null;
    target.rlJoinCar = null;

    // Each anonymous listener captures target, so leaving it attached would keep the activity
    // reachable from its own views.
    shopCarView.setOnClickListener(null);
    shopCarView = null;
    joinCarView.setOnClickListener(null);
    joinCarView = null;
    buyNowView.setOnClickListener(null);
    buyNowView = null;
    chooseRulesView.setOnClickListener(null);
    chooseRulesView = null;
    userCommentView.setOnClickListener(null);
    userCommentView = null;
  }
}
