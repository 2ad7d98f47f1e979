/*
 * Binds the scheduled-order screen's views from a root view into the activity's fields and sends
 * clicks on the address row and the submit button to the activity's onViewClicked. Lookups run in
 * a fixed sequence and each one is required, so the first absent or mistyped view stops binding
 * with an exception. unbind later clears every bound field and both listeners, and it may run only
 * once.
 */
package com.mz.ozy.activity.shop;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mz.ozy.R;

public class ScheduledOrderActivity1_ViewBinding implements Unbinder {
  private ScheduledOrderActivity1 target;

  /**
   * Kept only to detach its listener in unbind; in this binding, neither clickable view is stored
   * on the activity.
   */
  private View addressView;

  private View submitView;

  /**
   * Uses the window's decor view as the search root, so setContentView must have run first.
   */
  public ScheduledOrderActivity1_ViewBinding(ScheduledOrderActivity1 activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  public ScheduledOrderActivity1_ViewBinding(final ScheduledOrderActivity1 target, View source) {
    this.target = target;

    View view;
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'mTvEmpty'", TextView.class);
    target.mTvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'mTvDefault'", TextView.class);
    target.mTvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'mTvMobile'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    // mRvGoodsList is fetched as a LinearLayout here, so the view with this id in this screen's
    // layout must be one, or the lookup throws.
    target.mRvGoodsList = Utils.findRequiredViewAsType(source, R.id.rv_goods_list, "field 'mRvGoodsList'", LinearLayout.class);
    target.mLlGoodsContent = Utils.findRequiredViewAsType(source, R.id.ll_goods_content, "field 'mLlGoodsContent'", LinearLayout.class);
    target.mTvGoodsCount = Utils.findRequiredViewAsType(source, R.id.tv_goods_count, "field 'mTvGoodsCount'", TextView.class);
    target.mLlUserInfo = Utils.findRequiredViewAsType(source, R.id.ll_user_info, "field 'mLlUserInfo'", LinearLayout.class);
    target.mTvFreightCount = Utils.findRequiredViewAsType(source, R.id.tv_freight_count, "field 'mTvFreightCount'", TextView.class);
    target.mTvRealPayment = Utils.findRequiredViewAsType(source, R.id.tv_real_payment, "field 'mTvRealPayment'", TextView.class);
    target.mIvFirmRight = Utils.findRequiredViewAsType(source, R.id.iv_firm_right, "field 'mIvFirmRight'", ImageView.class);
    target.mIvFirmLocation = Utils.findRequiredViewAsType(source, R.id.iv_firm_location, "field 'mIvFirmLocation'", ImageView.class);
    target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'mEtRemark'", EditText.class);
    target.mTvExpressDelivery = Utils.findRequiredViewAsType(source, R.id.tv_express_delivery, "field 'mTvExpressDelivery'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_address, "method 'onViewClicked'");
    addressView = view;
    // Both listeners call one handler, which must branch on the clicked view's id. Debouncing
    // stops a burst of taps from reaching it more than once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ScheduledOrderActivity1 target = this.target;
    // A second unbind throws because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared so the activity no longer holds the view tree after unbinding.
    target.mTvName = null;
    target.mTvEmpty = null;
    target.mTvDefault = null;
    target.mTvMobile = null;
    target.mTvAddress = null;
    target.mRvGoodsList = null;
    target.mLlGoodsContent = null;
    target.mTvGoodsCount = null;
    target.mLlUserInfo = null;
    target.mTvFreightCount = null;
    target.mTvRealPayment = null;
    target.mIvFirmRight = null;
    target.mIvFirmLocation = null;
    target.mEtRemark = null;
    target.mTvExpressDelivery = null;

    // Removing the listeners drops their captured reference to the activity.
    addressView.setOnClickListener(null);
    addressView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
