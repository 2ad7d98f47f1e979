/*
 * Binds eighteen views of ExchangeOrderActivity's layout into its fields and routes taps on
 * btn_submit, rl_address and rl_full_reduction to the activity's single onViewClicked method
 * through debouncing listeners. Every lookup is required, so a missing id or a view of the wrong
 * class throws while binding. unbind nulls all eighteen fields, removes the three listeners and
 * drops this object's references; a second call throws. The three click views are held here
 * separately because two have no activity field and the third's field is nulled before its
 * listener is removed.
 */
package com.mz.ozy.activity.shop;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mz.ozy.R;

public class ExchangeOrderActivity_ViewBinding implements Unbinder {
  private ExchangeOrderActivity target;

  /**
   * rl_address and rl_full_reduction have click handlers but no activity fields, so these
   * references are the only way unbind reaches them.
   */
  private View rlAddressView;

  private View rlFullReductionView;

  /**
   * Also stored in mBtnSubmit; kept here so unbind can detach the listener after that field is
   * nulled.
   */
  private View btnSubmitView;

  @UiThread
  public ExchangeOrderActivity_ViewBinding(ExchangeOrderActivity target) {
    // Looks up views under the decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExchangeOrderActivity_ViewBinding(final ExchangeOrderActivity target, View source) {
    this.target = target;

    View view;
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'mTvEmpty'", TextView.class);
    target.mTvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'mTvDefault'", TextView.class);
    target.mTvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'mTvMobile'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mRvGoodsList = Utils.findRequiredViewAsType(source, R.id.rv_goods_list, "field 'mRvGoodsList'", RecyclerView.class);
    target.mTvPresaleType = Utils.findRequiredViewAsType(source, R.id.tv_presale_type, "field 'mTvPresaleType'", TextView.class);
    target.mTvPresaleTime = Utils.findRequiredViewAsType(source, R.id.tv_presale_time, "field 'mTvPresaleTime'", TextView.class);
    target.mTvGoodsCount = Utils.findRequiredViewAsType(source, R.id.tv_goods_count, "field 'mTvGoodsCount'", TextView.class);
    target.mLlUserInfo = Utils.findRequiredViewAsType(source, R.id.ll_user_info, "field 'mLlUserInfo'", LinearLayout.class);
    target.mTvFreightCount = Utils.findRequiredViewAsType(source, R.id.tv_freight_count, "field 'mTvFreightCount'", TextView.class);
    target.mTvRealPayment = Utils.findRequiredViewAsType(source, R.id.tv_real_payment, "field 'mTvRealPayment'", TextView.class);
    target.mIvFirmRight = Utils.findRequiredViewAsType(source, R.id.iv_firm_right, "field 'mIvFirmRight'", ImageView.class);
    target.mIvFirmLocation = Utils.findRequiredViewAsType(source, R.id.iv_firm_location, "field 'mIvFirmLocation'", ImageView.class);
    // One lookup serves both the typed field and the click handler, and the description names both
    // uses in any failure message.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onViewClicked'");
    // Throws if btn_submit is not a Button.
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
    btnSubmitView = view;
    // A second tap arriving before the debouncing listener re-enables on the next main-thread pass
    // is dropped, so rapid taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'mEtRemark'", EditText.class);
    target.mTvExpressDelivery = Utils.findRequiredViewAsType(source, R.id.tv_express_delivery, "field 'mTvExpressDelivery'", TextView.class);
    // The field is named mTvReduction but bound to tv_full_reduction; renaming either side must
    // keep them paired here.
    target.mTvReduction = Utils.findRequiredViewAsType(source, R.id.tv_full_reduction, "field 'mTvReduction'", TextView.class);
    // All three handlers call the same onViewClicked, so that method must tell the views apart by
    // id.
    view = Utils.findRequiredView(source, R.id.rl_address, "method 'onViewClicked'");
    rlAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_full_reduction, "method 'onViewClicked'");
    rlFullReductionView = view;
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
    ExchangeOrderActivity target = this.target;
    // Clearing this.target first makes a repeated unbind throw before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mTvEmpty = null;
    target.mTvDefault = null;
    target.mTvMobile = null;
    target.mTvAddress = null;
    target.mRvGoodsList = null;
    target.mTvPresaleType = null;
    target.mTvPresaleTime = null;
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

    // Removing the listeners releases the closures that capture target, which nulling the fields
    // alone would not do.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    rlAddressView.setOnClickListener(null);
    rlAddressView = null;
    rlFullReductionView.setOnClickListener(null);
    rlFullReductionView = null;
  }
}
