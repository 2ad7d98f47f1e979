/*
 * Fills the scheduled-order activity's view fields from a root view, including the address row,
 * the goods and presale containers and the freight row. Clicks on the address row and the submit
 * button are routed to onViewClicked. Both clickable views are also stored as fields, so the
 * activity can change them directly. Lookups are required and run in order, and unbind, valid only
 * once, clears every field set here and detaches both listeners.
 */
package com.mz.ozy.activity.shop;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mz.ozy.R;

public class ScheduledOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by the first unbind; the constructor's listeners hold their own captured copy of
   * the activity.
   */
  private ScheduledOrderActivity target;

  private View addressView;

  private View submitView;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set.
   */
  public ScheduledOrderActivity_ViewBinding(ScheduledOrderActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  public ScheduledOrderActivity_ViewBinding(final ScheduledOrderActivity target, View source) {
    this.target = target;

    View view;
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'mTvEmpty'", TextView.class);
    target.mTvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'mTvDefault'", TextView.class);
    target.mTvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'mTvMobile'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    // One lookup serves both the field and the listener; castView then checks that the row really
    // is a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.rl_address, "field 'mRlAddress' and method 'onViewClicked'");
    target.mRlAddress = Utils.castView(view, R.id.rl_address, "field 'mRlAddress'", RelativeLayout.class);
    addressView = view;
    // The listener captures the final target parameter, which is why unbind must detach it. Clicks
    // go through debouncing, so rapid repeats reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The goods and presale holders are required as LinearLayout, so the matching layout ids must
    // be LinearLayouts or binding throws.
    target.mRvGoodsList = Utils.findRequiredViewAsType(source, R.id.rv_goods_list, "field 'mRvGoodsList'", LinearLayout.class);
    target.mRvPresaleList = Utils.findRequiredViewAsType(source, R.id.rv_presales_list, "field 'mRvPresaleList'", LinearLayout.class);
    target.mLlGoodsContent = Utils.findRequiredViewAsType(source, R.id.ll_goods_content, "field 'mLlGoodsContent'", LinearLayout.class);
    target.mTvGoodsCount = Utils.findRequiredViewAsType(source, R.id.tv_goods_count, "field 'mTvGoodsCount'", TextView.class);
    target.mRlGoodsList = Utils.findRequiredViewAsType(source, R.id.rl_goods_list, "field 'mRlGoodsList'", RelativeLayout.class);
    target.mLlUserInfo = Utils.findRequiredViewAsType(source, R.id.ll_user_info, "field 'mLlUserInfo'", LinearLayout.class);
    target.mTvFreightCount = Utils.findRequiredViewAsType(source, R.id.tv_freight_count, "field 'mTvFreightCount'", TextView.class);
    target.mLlFreight = Utils.findRequiredViewAsType(source, R.id.ll_freight, "field 'mLlFreight'", LinearLayout.class);
    target.mTvRealPayment = Utils.findRequiredViewAsType(source, R.id.tv_real_payment, "field 'mTvRealPayment'", TextView.class);
    target.mIvFirmRight = Utils.findRequiredViewAsType(source, R.id.iv_firm_right, "field 'mIvFirmRight'", ImageView.class);
    target.mIvFirmLocation = Utils.findRequiredViewAsType(source, R.id.iv_firm_location, "field 'mIvFirmLocation'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onViewClicked'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
    submitView = view;
    // Shares onViewClicked with the address row, so the handler must branch on the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'mEtRemark'", EditText.class);
    target.mTvExpressDelivery = Utils.findRequiredViewAsType(source, R.id.tv_express_delivery, "field 'mTvExpressDelivery'", TextView.class);
  }

  @Override
  public void unbind() {
    ScheduledOrderActivity target = this.target;
    // A repeated unbind throws here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twenty fields set in the constructor are cleared, so the activity keeps no view
    // references after this.
    target.mTvName = null;
    target.mTvEmpty = null;
    target.mTvDefault = null;
    target.mTvMobile = null;
    target.mTvAddress = null;
    target.mRlAddress = null;
    target.mRvGoodsList = null;
    target.mRvPresaleList = null;
    target.mLlGoodsContent = null;
    target.mTvGoodsCount = null;
    target.mRlGoodsList = null;
    target.mLlUserInfo = null;
    target.mTvFreightCount = null;
    target.mLlFreight = null;
    target.mTvRealPayment = null;
    target.mIvFirmRight = null;
    target.mIvFirmLocation = null;
    target.mBtnSubmit = null;
    target.mEtRemark = null;
    target.mTvExpressDelivery = null;

    // Detaching the listeners releases their captured reference to the activity.
    addressView.setOnClickListener(null);
    addressView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
