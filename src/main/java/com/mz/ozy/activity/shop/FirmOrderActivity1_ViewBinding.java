/*
 * Binds the views of a FirmOrderActivity1 layout to the activity's fields, and sends clicks on
 * four of them to the activity's single onViewClicked method. The constructor finds each view
 * under a root view and stores it in a field of the target. For each clickable view it also keeps
 * its own reference, so that unbind can detach the listener later. unbind may run once after
 * construction: it clears every field and listener it set, and a second call throws. All four
 * listeners share one handler, so onViewClicked must tell the views apart by the View it receives.
 */
package com.mz.ozy.activity.shop;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mz.ozy.R;

public class FirmOrderActivity1_ViewBinding implements Unbinder {
    private FirmOrderActivity1 target;
    /**
     * These four fields hold the clickable views so unbind can remove their listeners:
     * view7f090355 is rl_address, view7f0901ea is iv_select, view7f09008d is btn_submit and
     * view7f090367 is rl_full_reduction.
     */
    private View view7f09008d;
    private View view7f090355;
    private View view7f0901ea;
    private View view7f090367;

    /**
     * Binds against the window's decor view, so the content layout must already be in place, for
     * example after setContentView; otherwise every required lookup below fails.
     */
    public FirmOrderActivity1_ViewBinding(FirmOrderActivity1 target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * source is the root searched for every id, and target is final so the anonymous listeners can
     * call back into it.
     */
    public FirmOrderActivity1_ViewBinding(final FirmOrderActivity1 target, View source) {
        this.target = target;
        // Each findRequiredViewAsType call throws, quoting the field description, if the id is
        // missing under source or the view is not of the given class. A layout change that drops
        // or retypes one of these views therefore fails at bind time, not later.
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'mTvEmpty'", TextView.class);
        target.mTvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'mTvDefault'", TextView.class);
        target.mTvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'mTvMobile'", TextView.class);
        target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
        target.mRvGoodsList = Utils.findRequiredViewAsType(source, R.id.rv_goods_list, "field 'mRvGoodsList'", LinearLayout.class);
        target.mTvPresaleType = Utils.findRequiredViewAsType(source, R.id.tv_presale_type, "field 'mTvPresaleType'", TextView.class);
        target.mTvPresaleTime = Utils.findRequiredViewAsType(source, R.id.tv_presale_time, "field 'mTvPresaleTime'", TextView.class);
        target.mLlGoodsContent = Utils.findRequiredViewAsType(source, R.id.ll_goods_content, "field 'mLlGoodsContent'", LinearLayout.class);
        target.mTvGoodsCount = Utils.findRequiredViewAsType(source, R.id.tv_goods_count, "field 'mTvGoodsCount'", TextView.class);
        target.mLlUserInfo = Utils.findRequiredViewAsType(source, R.id.ll_user_info, "field 'mLlUserInfo'", LinearLayout.class);
        target.mTvFreightCount = Utils.findRequiredViewAsType(source, R.id.tv_freight_count, "field 'mTvFreightCount'", TextView.class);
        target.mTvRealPayment = Utils.findRequiredViewAsType(source, R.id.tv_real_payment, "field 'mTvRealPayment'", TextView.class);
        target.mIvFirmRight = Utils.findRequiredViewAsType(source, R.id.iv_firm_right, "field 'mIvFirmRight'", ImageView.class);
        target.mIvFirmLocation = Utils.findRequiredViewAsType(source, R.id.iv_firm_location, "field 'mIvFirmLocation'", ImageView.class);
        target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'mEtRemark'", EditText.class);
        target.mTvExpressDelivery = Utils.findRequiredViewAsType(source, R.id.tv_express_delivery, "field 'mTvExpressDelivery'", TextView.class);
        target.mTvReduction = Utils.findRequiredViewAsType(source, R.id.tv_full_reduction, "field 'mTvReduction'", TextView.class);
        target.mTvActivityPrice = Utils.findRequiredViewAsType(source, R.id.tv_activity_price, "field 'mTvActivityPrice'", TextView.class);
        target.mTvOrderIntegral = Utils.findRequiredViewAsType(source, R.id.tv_order_integral, "field 'mTvOrderIntegral'", TextView.class);
        target.mTvDeductAmt = Utils.findRequiredViewAsType(source, R.id.tv_deduct_amt, "field 'mTvDeductAmt'", TextView.class);
        // iv_select is looked up once as a plain View and then cast, so the same instance gets
        // both the mIvSelect field and the click listener.
        View view = Utils.findRequiredView(source, R.id.iv_select, "field 'mIvSelect' and method 'onViewClicked'");
        target.mIvSelect = Utils.castView(view, R.id.iv_select, "field 'mIvSelect'", ImageView.class);
        this.view7f0901ea = view;
        // A DebouncingOnClickListener drops a click that arrives while an earlier debounced click
        // is still being handled, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llYhView = Utils.findRequiredViewAsType(source, R.id.ll_yh_view, "field 'llYhView'", LinearLayout.class);
        target.rlIntegralBalance = Utils.findRequiredViewAsType(source, R.id.rl_integral_balance, "field 'rlIntegralBalance'", RelativeLayout.class);
        target.rlDeduct = Utils.findRequiredViewAsType(source, R.id.rl_deduct, "field 'rlDeduct'", RelativeLayout.class);
        // rl_address, btn_submit and rl_full_reduction have no field in this activity; they are
        // bound only for their listeners, and the views are kept here only so unbind can reach
        // them.
        View view2 = Utils.findRequiredView(source, R.id.rl_address, "method 'onViewClicked'");
        this.view7f090355 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
        this.view7f09008d = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.rl_full_reduction, "method 'onViewClicked'");
        this.view7f090367 = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // this.target is copied to a local and then nulled before any field is cleared, so any
        // later call hits the null check and throws.
        FirmOrderActivity1 target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Once these fields are nulled, activity code that reads them after unbind gets null
        // rather than a stale view.
        target.mTvName = null;
        target.mTvEmpty = null;
        target.mTvDefault = null;
        target.mTvMobile = null;
        target.mTvAddress = null;
        target.mRvGoodsList = null;
        target.mTvPresaleType = null;
        target.mTvPresaleTime = null;
        target.mLlGoodsContent = null;
        target.mTvGoodsCount = null;
        target.mLlUserInfo = null;
        target.mTvFreightCount = null;
        target.mTvRealPayment = null;
        target.mIvFirmRight = null;
        target.mIvFirmLocation = null;
        target.mEtRemark = null;
        target.mTvExpressDelivery = null;
        target.mTvReduction = null;
        target.mTvActivityPrice = null;
        target.mTvOrderIntegral = null;
        target.mTvDeductAmt = null;
        target.mIvSelect = null;
        target.llYhView = null;
        target.rlIntegralBalance = null;
        target.rlDeduct = null;
        // Removing each listener breaks the path from the view back to the activity through the
        // anonymous class; only then is the reference dropped.
        this.view7f0901ea.setOnClickListener(null);
        this.view7f0901ea = null;
        this.view7f090355.setOnClickListener(null);
        this.view7f090355 = null;
        this.view7f09008d.setOnClickListener(null);
        this.view7f09008d = null;
        this.view7f090367.setOnClickListener(null);
        this.view7f090367 = null;
    }
}
