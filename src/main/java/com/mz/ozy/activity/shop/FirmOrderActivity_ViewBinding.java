/*
 * Binds the views of a FirmOrderActivity layout to the activity's fields, and sends clicks on four
 * views to its one onViewClicked method. The constructor finds each id under a root view and
 * assigns the result to the target. For clickable views it also keeps the view itself, because
 * unbind needs that view to detach the listener. Construction must come before unbind, and unbind
 * works once: it nulls the activity's fields, removes the listeners, and throws if called again.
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

public class FirmOrderActivity_ViewBinding implements Unbinder {
    private FirmOrderActivity target;
    /**
     * Clickable views kept for unbind: view7f0901ea is iv_select, view7f09008d is btn_submit,
     * view7f090355 is rl_address and view7f090367 is rl_full_reduction.
     */
    private View view7f0901ea;
    private View view7f09008d;
    private View view7f090355;
    private View view7f090367;

    /**
     * Searches the window's decor view, so the activity's layout must be set before this runs, or
     * the first required lookup throws.
     */
    public FirmOrderActivity_ViewBinding(FirmOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because each anonymous listener below captures it to call onViewClicked.
     */
    public FirmOrderActivity_ViewBinding(final FirmOrderActivity target, View source) {
        this.target = target;
        // Each required lookup throws, naming the quoted field, when the id is missing under
        // source or has a different view class, so layout mismatches surface here.
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'mTvEmpty'", TextView.class);
        target.mTvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'mTvDefault'", TextView.class);
        target.mTvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'mTvMobile'", TextView.class);
        target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
        // rl_address is found once as a View, cast into mRlAddress and given the listener, so the
        // field and the clickable view are the same object.
        View view = Utils.findRequiredView(source, R.id.rl_address, "field 'mRlAddress' and method 'onViewClicked'");
        target.mRlAddress = Utils.castView(view, R.id.rl_address, "field 'mRlAddress'", RelativeLayout.class);
        this.view7f090355 = view;
        // The debouncing listener ignores a click that arrives while another debounced click is
        // still being handled, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mRvGoodsList = Utils.findRequiredViewAsType(source, R.id.rv_goods_list, "field 'mRvGoodsList'", LinearLayout.class);
        // The id is rv_presales_list while the field is mRvPresaleList; the quoted string only
        // labels the error message.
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
        // btn_submit must be a Button in the layout, or castView throws; the same view also gets
        // the click listener.
        View view2 = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onViewClicked'");
        target.mBtnSubmit = Utils.castView(view2, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
        this.view7f09008d = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'mEtRemark'", EditText.class);
        target.mTvExpressDelivery = Utils.findRequiredViewAsType(source, R.id.tv_express_delivery, "field 'mTvExpressDelivery'", TextView.class);
        target.mTvReduction = Utils.findRequiredViewAsType(source, R.id.tv_full_reduction, "field 'mTvReduction'", TextView.class);
        target.mTvActivityPrice = Utils.findRequiredViewAsType(source, R.id.tv_activity_price, "field 'mTvActivityPrice'", TextView.class);
        target.mTvOrderIntegral = Utils.findRequiredViewAsType(source, R.id.tv_order_integral, "field 'mTvOrderIntegral'", TextView.class);
        target.mTvDeductAmt = Utils.findRequiredViewAsType(source, R.id.tv_deduct_amt, "field 'mTvDeductAmt'", TextView.class);
        View view3 = Utils.findRequiredView(source, R.id.iv_select, "field 'mIvSelect' and method 'onViewClicked'");
        target.mIvSelect = Utils.castView(view3, R.id.iv_select, "field 'mIvSelect'", ImageView.class);
        this.view7f0901ea = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // rl_full_reduction has no field; it is bound only so its clicks reach onViewClicked.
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
        // this.target is nulled before the fields are cleared, so a repeated unbind finds null and
        // throws instead of clearing twice.
        FirmOrderActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // After this point the activity's view fields are null, so activity code that runs after
        // unbind must not read them.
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
        target.mTvReduction = null;
        target.mTvActivityPrice = null;
        target.mTvOrderIntegral = null;
        target.mTvDeductAmt = null;
        target.mIvSelect = null;
        // Clearing each listener removes the view's hold on the activity through the captured
        // target, and then the stored view is released.
        this.view7f090355.setOnClickListener(null);
        this.view7f090355 = null;
        this.view7f09008d.setOnClickListener(null);
        this.view7f09008d = null;
        this.view7f0901ea.setOnClickListener(null);
        this.view7f0901ea = null;
        this.view7f090367.setOnClickListener(null);
        this.view7f090367 = null;
    }
}
