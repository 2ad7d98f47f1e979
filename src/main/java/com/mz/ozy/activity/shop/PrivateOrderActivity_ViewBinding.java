/*
 * Looks up the order screen's views in a root view and stores them in the activity's fields. It
 * routes clicks on the submit button, the address row and the full-reduction row to the activity's
 * single onViewClicked method. Every lookup is required, so the activity's layout must already be
 * in place when the constructor runs. unbind reverses all of this once, clearing the fields and
 * detaching the three listeners.
 */
package com.mz.ozy.activity.shop;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mz.ozy.R;

public class PrivateOrderActivity_ViewBinding implements Unbinder {
  /**
   * Held so that unbind can clear the activity's fields. The first unbind sets it to null, which
   * is how a second call is detected.
   */
  private PrivateOrderActivity target;

  /**
   * Views that received click listeners, kept only so unbind can detach them; the address and
   * full-reduction rows have no activity field of their own.
   */
  private View submitView;

  private View addressView;

  private View fullReductionView;

  /**
   * Searches the whole window through its decor view, so the activity's content view must already
   * be set when this runs.
   */
  public PrivateOrderActivity_ViewBinding(PrivateOrderActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  public PrivateOrderActivity_ViewBinding(final PrivateOrderActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is missing from source or the view is not of the
    // requested class, so these class arguments must match the layout.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'mTvEmpty'", TextView.class);
    target.mTvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'mTvDefault'", TextView.class);
    target.mTvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'mTvMobile'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mRvGoodsList = Utils.findRequiredViewAsType(source, R.id.rv_goods_list, "field 'mRvGoodsList'", RecyclerView.class);
    target.mTvGoodsCount = Utils.findRequiredViewAsType(source, R.id.tv_goods_count, "field 'mTvGoodsCount'", TextView.class);
    target.mLlUserInfo = Utils.findRequiredViewAsType(source, R.id.ll_user_info, "field 'mLlUserInfo'", LinearLayout.class);
    target.mTvFreightCount = Utils.findRequiredViewAsType(source, R.id.tv_freight_count, "field 'mTvFreightCount'", TextView.class);
    target.mTvRealPayment = Utils.findRequiredViewAsType(source, R.id.tv_real_payment, "field 'mTvRealPayment'", TextView.class);
    target.mIvFirmRight = Utils.findRequiredViewAsType(source, R.id.iv_firm_right, "field 'mIvFirmRight'", ImageView.class);
    target.mIvFirmLocation = Utils.findRequiredViewAsType(source, R.id.iv_firm_location, "field 'mIvFirmLocation'", ImageView.class);
    // The submit button is both stored as a field and given a listener, so the view is found once
    // and then cast.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onViewClicked'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
    submitView = view;
    // All three listeners forward to the same onViewClicked, which must tell the rows and the
    // button apart by the clicked view. Debouncing drops repeated taps that arrive before it
    // re-enables itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'mEtRemark'", EditText.class);
    target.mTvExpressDelivery = Utils.findRequiredViewAsType(source, R.id.tv_express_delivery, "field 'mTvExpressDelivery'", TextView.class);
    target.mTvReduction = Utils.findRequiredViewAsType(source, R.id.tv_full_reduction, "field 'mTvReduction'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_address, "method 'onViewClicked'");
    addressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_full_reduction, "method 'onViewClicked'");
    fullReductionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PrivateOrderActivity target = this.target;
    // Calling unbind a second time fails here rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mTvEmpty = null;
    target.mTvDefault = null;
    target.mTvMobile = null;
    target.mTvAddress = null;
    target.mRvGoodsList = null;
    target.mTvGoodsCount = null;
    target.mLlUserInfo = null;
    target.mTvFreightCount = null;
    target.mTvRealPayment = null;
    target.mIvFirmRight = null;
    target.mIvFirmLocation = null;
    target.mBtnSubmit = null;
    target.mEtRemark = null;
    target.mTvExpressDelivery = null;
    target.mTvReduction = null;

    // The listeners capture the activity, so they are removed as well as the view references being
    // dropped.
    submitView.setOnClickListener(null);
    submitView = null;
    addressView.setOnClickListener(null);
    addressView = null;
    fullReductionView.setOnClickListener(null);
    fullReductionView = null;
  }
}
