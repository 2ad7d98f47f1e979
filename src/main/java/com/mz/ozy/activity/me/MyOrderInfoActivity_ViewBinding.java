/*
 * Binds the views of the order-detail layout to fields of a MyOrderInfoActivity and wires six
 * clickable views to that activity's onViewClicked. The constructor looks up each view id under a
 * root view and stores it in the matching activity field. For each click view it also keeps a
 * private reference and installs a debounced listener. unbind reverses this: it nulls every
 * activity field, then detaches and drops the six listeners, so it can succeed once per binding
 * and only after the constructor completed.
 */
package com.mz.ozy.activity.me;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mz.ozy.R;

/**
 * 描述：订单详情
 */
public class MyOrderInfoActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; set once in the constructor and cleared by unbind, where a null
     * value marks the binding as already released.
     */
    private MyOrderInfoActivity target;
    /**
     * Kept apart from target.mBtnPay because unbind nulls the activity's fields first and still
     * needs this view to remove its click listener; the five fields below play the same role for
     * their own views.
     */
    private View btnPayClick;
    private View btnPinglunClick;
    private View btnCancelClick;
    private View btnDeleteClick;
    private View btnConfirmClick;
    private View tvLogisticsClick;

    /**
     * Uses the window's decor view as the search root, so every id is looked up across the whole
     * activity window; the layout must already be set on the window, or the lookups below fail.
     */
    public MyOrderInfoActivity_ViewBinding(MyOrderInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Runs top to bottom and stops at the first id that is missing or has the wrong type, because
     * the ButterKnife helpers throw IllegalStateException carrying the quoted description; fields
     * assigned before that point stay set.
     */
    public MyOrderInfoActivity_ViewBinding(final MyOrderInfoActivity target, View source) {
        this.target = target;

        // The quoted string only names the field in that failure message; it has no effect on
        // which view is found.
        target.mRvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'mRvGoods'", RecyclerView.class);
        target.mNsvScrollView = Utils.findRequiredViewAsType(source, R.id.nsv_scroll_view, "field 'mNsvScrollView'", NestedScrollView.class);
        target.mRlLogistics = Utils.findRequiredViewAsType(source, R.id.rl_logistics, "field 'mRlLogistics'", RelativeLayout.class);
        target.mTvNameMobile = Utils.findRequiredViewAsType(source, R.id.tv_name_mobile, "field 'mTvNameMobile'", TextView.class);
        target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
        target.mTvOrderUname = Utils.findRequiredViewAsType(source, R.id.tv_order_username, "field 'mTvOrderUname'", TextView.class);
        target.mTvFreight =Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'mTvFreight'", TextView.class);
        target.mTvMoney =Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
        target.mTvPayType =Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'mTvPayType'", TextView.class);
        target.mTvOrderPayTime =Utils.findRequiredViewAsType(source, R.id.tv_order_pay_time, "field 'mTvOrderPayTime'", TextView.class);
        target.mTvOrderOverTime =Utils.findRequiredViewAsType(source, R.id.tv_order_over_time, "field 'mTvOrderOverTime'", TextView.class);
        // Scratch variable reused for each click view: the view is found untyped so the same
        // instance can be cast into the activity field, remembered for unbind and given a
        // listener.
        View view;
        view = Utils.findRequiredView(source, R.id.btn_pay, "field 'mBtnPay' and method 'onViewClicked'");
        target.mBtnPay =Utils.castView(view, R.id.btn_pay, "field 'mBtnPay'", Button.class);
        btnPayClick = view;
        // The debouncing listener drops repeat clicks until the main thread has caught up, so a
        // fast double tap on this button does not reach onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All six listeners call the same activity method with the clicked view, so that
                // method must tell them apart by view id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_pinglun, "field 'btnPinglun' and method 'onViewClicked'");
        target.btnPinglun =Utils.castView(view, R.id.btn_pinglun, "field 'btnPinglun'", Button.class);
        btnPinglunClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvOrder =Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
        target.ivOrderState =Utils.findRequiredViewAsType(source, R.id.iv_order_state, "field 'ivOrderState'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'mBtnCancel' and method 'onViewClicked'");
        target.mBtnCancel =Utils.castView(view, R.id.btn_cancel, "field 'mBtnCancel'", Button.class);
        btnCancelClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_delete, "field 'mBtnDelete' and method 'onViewClicked'");
        target.mBtnDelete =Utils.castView(view, R.id.btn_delete, "field 'mBtnDelete'", Button.class);
        btnDeleteClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm' and method 'onViewClicked'");
        target.mBtnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'mBtnConfirm'", Button.class);
        btnConfirmClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'mTvOrderNo'", TextView.class);
        target.mTvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'mTvOrderState'", TextView.class);
        target.mTvCheckLogistics = Utils.findRequiredViewAsType(source, R.id.tv_check_logistics, "field 'mTvCheckLogistics'", TextView.class);
        // tv_logistics is a TextView rather than a Button, but it gets a click listener in the
        // same way as the buttons above.
        view = Utils.findRequiredView(source, R.id.tv_logistics, "field 'tv_logistics' and method 'onViewClicked'");
        target.tv_logistics = Utils.castView(view, R.id.tv_logistics, "field 'tv_logistics'", TextView.class);
        tvLogisticsClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTime =Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvScore =Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
        target.mRlScore =Utils.findRequiredViewAsType(source, R.id.rl_score, "field 'mRlScore'", RelativeLayout.class);
        target.tvYh =Utils.findRequiredViewAsType(source, R.id.tv_yh, "field 'tvYh'", TextView.class);
        target.mRlYh =Utils.findRequiredViewAsType(source, R.id.rl_yh, "field 'mRlYh'", RelativeLayout.class);
        target.tvPrice =Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.relePayType =Utils.findRequiredViewAsType(source, R.id.rele_pay_type, "field 'relePayType'", LinearLayout.class);
        target.tvCreatTime =Utils.findRequiredViewAsType(source, R.id.tv_creat_time, "field 'tvCreatTime'", TextView.class);
        target.releCreatTime =Utils.findRequiredViewAsType(source, R.id.rele_creat_time, "field 'releCreatTime'", LinearLayout.class);
        target.relePayTime =Utils.findRequiredViewAsType(source, R.id.rele_payTime, "field 'relePayTime'", LinearLayout.class);
        target.releRelaPay =Utils.findRequiredViewAsType(source, R.id.rele_rela_pay, "field 'releRelaPay'", RelativeLayout.class);
        target.tvFh =Utils.findRequiredViewAsType(source, R.id.tv_fh, "field 'tvFh'", TextView.class);
        target.et_order_note =Utils.findRequiredViewAsType(source, R.id.et_order_note, "field 'et_order_note'", TextView.class);
        target.releFh =Utils.findRequiredViewAsType(source, R.id.rele_fh, "field 'releFh'", LinearLayout.class);
        target.releFinish =Utils.findRequiredViewAsType(source, R.id.rele_finish, "field 'releFinish'", LinearLayout.class);
        target.tvPsTime =Utils.findRequiredViewAsType(source, R.id.tv_ps_time, "field 'tvPsTime'", TextView.class);
        target.relePs =Utils.findRequiredViewAsType(source, R.id.rele_ps, "field 'relePs'", RelativeLayout.class);
    }

    /**
     * After this the activity's view fields are null and the six views no longer call back into
     * it, so the activity must not use these fields afterwards.
     */
    @Override
    public void unbind() {
        MyOrderInfoActivity target = this.target;
        // A second call finds target null and throws, so each binding can be released exactly
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any field is touched, so the binding already counts as released while the
        // steps below run.
        this.target = null;

        target.mRvGoods = null;
        target.mNsvScrollView = null;
        target.mRlLogistics = null;
        target.mTvNameMobile = null;
        target.mTvAddress = null;
        target.mTvOrderUname = null;
        target.mTvFreight = null;
        target.mTvMoney = null;
        target.mTvPayType = null;
        target.mTvOrderPayTime = null;
        target.mTvOrderOverTime = null;
        target.mBtnPay = null;
        target.btnPinglun = null;
        target.tvOrder = null;
        target.ivOrderState = null;
        target.mBtnCancel = null;
        target.mBtnDelete = null;
        target.mBtnConfirm = null;
        target.mTvOrderNo = null;
        target.mTvOrderState = null;
        target.mTvCheckLogistics = null;
        target.tv_logistics = null;
        target.tvTime = null;
        target.tvScore = null;
        target.mRlScore = null;
        target.tvYh = null;
        target.mRlYh = null;
        target.tvPrice = null;
        target.relePayType = null;
        target.tvCreatTime = null;
        target.releCreatTime = null;
        target.relePayTime = null;
        target.releRelaPay = null;
        target.tvFh = null;
        target.et_order_note = null;
        target.releFh = null;
        target.releFinish = null;
        target.tvPsTime = null;
        target.relePs = null;

        // Listeners are removed through the references the constructor kept, since the activity's
        // fields are already null; without this a view that outlives the activity would keep
        // calling onViewClicked on it.
        btnPayClick.setOnClickListener(null);
        btnPayClick = null;
        btnPinglunClick.setOnClickListener(null);
        btnPinglunClick = null;
        btnCancelClick.setOnClickListener(null);
        btnCancelClick = null;
        btnDeleteClick.setOnClickListener(null);
        btnDeleteClick = null;
        btnConfirmClick.setOnClickListener(null);
        btnConfirmClick = null;
        tvLogisticsClick.setOnClickListener(null);
        tvLogisticsClick = null;
    }
}
