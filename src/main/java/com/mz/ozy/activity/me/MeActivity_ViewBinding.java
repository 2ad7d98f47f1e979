/*
 * ButterKnife binding for MeActivity: it finds each bound view under a root view, casts it into
 * the activity's fields and routes clicks from fifteen views to onViewClicked through
 * DebouncingOnClickListener. It keeps its own references to the clickable views so that unbind can
 * detach their listeners later. unbind clears both the activity fields and those references, and
 * it may run only once per binding.
 */
package com.mz.ozy.activity.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mz.ozy.R;

public class MeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; unbind also uses it to detect a second call.
   */
  private MeActivity target;

  /**
   * Only views with a click binding are kept here, because unbind needs them to remove the
   * listeners. Views bound only to fields are not stored.
   */
  private View userIconIvView;
  private View tvUsernameView;
  private View ivMeRightView;
  private View obIvView;
  private View imageMsgView;
  private View llScoreView;
  private View llBvView;
  private View llBalanceView;
  private View imageSetView;
  private View inviteQrCodeViewView;
  private View llWaitPayView;
  private View llWaitShipView;
  private View llWaitReceiptView;
  private View llRefundView;
  private View tvAllOrderView;

  public MeActivity_ViewBinding(MeActivity target) {
    // Uses the window's decor view as the root, so it must be called after setContentView, the
    // order MeActivity.onCreate follows.
    this(target, target.getWindow().getDecorView());
  }

  public MeActivity_ViewBinding(final MeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is missing from the layout, and
    // castView fails if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.userIconIv, "field 'userIconIv' and method 'onViewClicked'");
    target.userIconIv = Utils.castView(view, R.id.userIconIv, "field 'userIconIv'", ImageView.class);
    userIconIvView = view;
    // Every click listener here is a DebouncingOnClickListener that forwards to the single
    // onViewClicked, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_username, "field 'tvUsername' and method 'onViewClicked'");
    target.tvUsername = Utils.castView(view, R.id.tv_username, "field 'tvUsername'", TextView.class);
    tvUsernameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click binding are looked up and cast in one step with
    // findRequiredViewAsType.
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_me_right, "field 'ivMeRight' and method 'onViewClicked'");
    target.ivMeRight = Utils.castView(view, R.id.iv_me_right, "field 'ivMeRight'", TextView.class);
    ivMeRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPayNum = Utils.findRequiredViewAsType(source, R.id.pay_carNumberTv, "field 'tvPayNum'", TextView.class);
    target.tvShipNum = Utils.findRequiredViewAsType(source, R.id.ship_carNumberTv, "field 'tvShipNum'", TextView.class);
    target.tvReceiptNum = Utils.findRequiredViewAsType(source, R.id.receipt_carNumberTv, "field 'tvReceiptNum'", TextView.class);
    target.tvRefundNum = Utils.findRequiredViewAsType(source, R.id.refund_carNumberTv, "field 'tvRefundNum'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvBv = Utils.findRequiredViewAsType(source, R.id.tv_bv, "field 'tvBv'", TextView.class);
    target.mGridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'mGridview'", RecyclerView.class);
    // The banner image is both a field, so it can be loaded with an image, and a click target.
    view = Utils.findRequiredView(source, R.id.obIv, "field 'obIv' and method 'onViewClicked'");
    target.obIv = Utils.castView(view, R.id.obIv, "field 'obIv'", ImageView.class);
    obIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on the views have a method binding but no activity field, so the only reference to
    // them is kept in this class.
    view = Utils.findRequiredView(source, R.id.image_msg, "method 'onViewClicked'");
    imageMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_score, "method 'onViewClicked'");
    llScoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bv, "method 'onViewClicked'");
    llBvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_balance, "method 'onViewClicked'");
    llBalanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The settings icon is wired like the rest; onViewClicked handles it specially once a profile
    // has loaded.
    view = Utils.findRequiredView(source, R.id.image_set, "method 'onViewClicked'");
    imageSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.inviteQrCodeView, "method 'onViewClicked'");
    inviteQrCodeViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wait_pay, "method 'onViewClicked'");
    llWaitPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wait_ship, "method 'onViewClicked'");
    llWaitShipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wait_receipt, "method 'onViewClicked'");
    llWaitReceiptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_refund, "method 'onViewClicked'");
    llRefundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_order, "method 'onViewClicked'");
    tvAllOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target into a local and clears the field first, so a second unbind throws instead of
    // touching views that were already released.
    MeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field on the activity so that it no longer holds the view hierarchy.
    target.userIconIv = null;
    target.tvUsername = null;
    target.tvPhone = null;
    target.ivMeRight = null;
    target.tvPayNum = null;
    target.tvShipNum = null;
    target.tvReceiptNum = null;
    target.tvRefundNum = null;
    target.tvMoney = null;
    target.tvScore = null;
    target.tvBv = null;
    target.mGridview = null;
    target.obIv = null;

    // Each listener is removed before its reference is dropped, so a released view can no longer
    // call back into the activity.
    userIconIvView.setOnClickListener(null);
    userIconIvView = null;
    tvUsernameView.setOnClickListener(null);
    tvUsernameView = null;
    ivMeRightView.setOnClickListener(null);
    ivMeRightView = null;
    obIvView.setOnClickListener(null);
    obIvView = null;
    imageMsgView.setOnClickListener(null);
    imageMsgView = null;
    llScoreView.setOnClickListener(null);
    llScoreView = null;
    llBvView.setOnClickListener(null);
    llBvView = null;
    llBalanceView.setOnClickListener(null);
    llBalanceView = null;
    imageSetView.setOnClickListener(null);
    imageSetView = null;
    inviteQrCodeViewView.setOnClickListener(null);
    inviteQrCodeViewView = null;
    llWaitPayView.setOnClickListener(null);
    llWaitPayView = null;
    llWaitShipView.setOnClickListener(null);
    llWaitShipView = null;
    llWaitReceiptView.setOnClickListener(null);
    llWaitReceiptView = null;
    llRefundView.setOnClickListener(null);
    llRefundView = null;
    tvAllOrderView.setOnClickListener(null);
    tvAllOrderView = null;
  }
}
