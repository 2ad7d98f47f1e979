/*
 * Binds a SellKtActivity's views and click handlers to a root view, and releases them again in
 * unbind. The constructor looks up each view by id and stores it in the matching activity field.
 * Seven clickable views (the confirm, appeal and cancel views plus four copy views) all route
 * their clicks to the same target.onViewClicked, so that method has to tell them apart by view id.
 * The clickable views are also kept in fields here so that unbind, which may run only once, can
 * detach their listeners after clearing the activity's fields.
 */
package com.mz.ozy.activity.c2c;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mz.ozy.R;
import com.mz.ozy.widget.CustomGridView;

public class SellKtActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in; set to null by unbind, which is also how a second
     * unbind call is detected.
     */
    private SellKtActivity target;

    /**
     * References to the seven clickable views, kept only so unbind can remove their listeners;
     * they are not exposed to the activity through these fields.
     */
    private View view7f09068f;
    private View view7f09068d;
    private View view7f09068e;
    private View view7f0905db;
    private View view7f0905dc;
    private View view7f0905dd;
    private View view7f0905de;

    /**
     * Uses the window's decor view as the search root, so every id below must exist somewhere in
     * the activity's content; call this only after the content view has been set, or the lookups
     * fail.
     */
    public SellKtActivity_ViewBinding(SellKtActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws if its id is missing from source or, for the typed variants, if
     * the view has another class. Binding therefore either fills every field or stops at the first
     * failure.
     */
    public SellKtActivity_ViewBinding(final SellKtActivity target, View source) {
        this.target = target;

        View view;
        // The quoted text only names the field in the error message thrown when the lookup fails;
        // it has no effect on the binding itself.
        target.mTvUsdtNum = Utils.findRequiredViewAsType(source, R.id.tv_usdt_num, "field 'mTvUsdtNum'", TextView.class);
        target.mTvSellState = Utils.findRequiredViewAsType(source, R.id.tv_sell_state, "field 'mTvSellState'", TextView.class);
        target.mTvBuyktPrice = Utils.findRequiredViewAsType(source, R.id.tv_buykt_price, "field 'mTvBuyktPrice'", TextView.class);
        target.mTvBuyktNum = Utils.findRequiredViewAsType(source, R.id.tv_buykt_num, "field 'mTvBuyktNum'", TextView.class);
        target.mTvCountDown = Utils.findRequiredViewAsType(source, R.id.tv_count_down, "field 'mTvCountDown'", TextView.class);
        target.mTvRealName = Utils.findRequiredViewAsType(source, R.id.tv_real_name, "field 'mTvRealName'", TextView.class);
        target.mTvTeleNum = Utils.findRequiredViewAsType(source, R.id.tv_tele_num, "field 'mTvTeleNum'", TextView.class);
        target.mTvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'mTvOrderNum'", TextView.class);
        target.mTvPayNum = Utils.findRequiredViewAsType(source, R.id.tv_pay_num, "field 'mTvPayNum'", TextView.class);
        target.mTvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'mTvOrderTime'", TextView.class);
        target.mLlBuyktBottom = Utils.findRequiredViewAsType(source, R.id.ll_buykt_bottom, "field 'mLlBuyktBottom'", LinearLayout.class);
        // The view is fetched once and then used twice: it is cast into mTvOrderConfirm and also
        // given a click listener. That is why the message names both the field and the method.
        view = Utils.findRequiredView(source, R.id.tv_order_confirm, "field 'mTvOrderConfirm' and method 'onViewClicked'");
        target.mTvOrderConfirm = Utils.castView(view, R.id.tv_order_confirm, "field 'mTvOrderConfirm'", TextView.class);
        view7f09068f = view;
        // A debouncing listener filters rapid repeat clicks before calling doClick, so a double
        // tap on confirm does not reach onViewClicked twice in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_order_appeal, "field 'mTvOrderAppeal' and method 'onViewClicked'");
        target.mTvOrderAppeal = Utils.castView(view, R.id.tv_order_appeal, "field 'mTvOrderAppeal'", TextView.class);
        view7f09068d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_order_cancel, "field 'mTvOrderCancel' and method 'onViewClicked'");
        target.mTvOrderCancel = Utils.castView(view, R.id.tv_order_cancel, "field 'mTvOrderCancel'", TextView.class);
        view7f09068e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mLlCountDown = Utils.findRequiredViewAsType(source, R.id.ll_count_down, "field 'mLlCountDown'", LinearLayout.class);
        target.mLlBuyAppeal = Utils.findRequiredViewAsType(source, R.id.ll_buy_appeal, "field 'mLlBuyAppeal'", LinearLayout.class);
        target.mTvAppealMsg = Utils.findRequiredViewAsType(source, R.id.tv_appeal_msg, "field 'mTvAppealMsg'", TextView.class);
        target.mTvAppealTime = Utils.findRequiredViewAsType(source, R.id.tv_appeal_time, "field 'mTvAppealTime'", TextView.class);
        target.mGridView = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'mGridView'", CustomGridView.class);
        target.mRlPayNum = Utils.findRequiredViewAsType(source, R.id.rl_pay_num, "field 'mRlPayNum'", RelativeLayout.class);
        // Bound as a plain View with no cast, so any view type with this id is accepted.
        target.divider1 = Utils.findRequiredView(source, R.id.divider1, "field 'divider1'");
        target.mTvNameLabel = Utils.findRequiredViewAsType(source, R.id.tv_name_label, "field 'mTvNameLabel'", TextView.class);
        target.mTvTeleLabel = Utils.findRequiredViewAsType(source, R.id.tv_tele_label, "field 'mTvTeleLabel'", TextView.class);
        target.mTvPayUnit = Utils.findRequiredViewAsType(source, R.id.tv_pay_unit, "field 'mTvPayUnit'", TextView.class);
        // The copy views are bound only for their click handler; no activity field receives them,
        // and so unbind clears only the listener and the local reference.
        view = Utils.findRequiredView(source, R.id.tv_copy1, "method 'onViewClicked'");
        view7f0905db = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_copy2, "method 'onViewClicked'");
        view7f0905dc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_copy3, "method 'onViewClicked'");
        view7f0905dd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_copy4, "method 'onViewClicked'");
        view7f0905de = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Reverses the constructor: it releases the activity's view references and detaches every
     * click listener, which otherwise holds the activity through its captured target.
     */
    @Override
    public void unbind() {
        SellKtActivity target = this.target;
        // A second call fails here, because the first call has already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these fields lets the activity drop its references to the old view hierarchy;
        // any code that reads them after unbind sees null.
        target.mTvUsdtNum = null;
        target.mTvSellState = null;
        target.mTvBuyktPrice = null;
        target.mTvBuyktNum = null;
        target.mTvCountDown = null;
        target.mTvRealName = null;
        target.mTvTeleNum = null;
        target.mTvOrderNum = null;
        target.mTvPayNum = null;
        target.mTvOrderTime = null;
        target.mLlBuyktBottom = null;
        target.mTvOrderConfirm = null;
        target.mTvOrderAppeal = null;
        target.mTvOrderCancel = null;
        target.mLlCountDown = null;
        target.mLlBuyAppeal = null;
        target.mTvAppealMsg = null;
        target.mTvAppealTime = null;
        target.mGridView = null;
        target.mRlPayNum = null;
        target.divider1 = null;
        target.mTvNameLabel = null;
        target.mTvTeleLabel = null;
        target.mTvPayUnit = null;

        // Each listener is removed before the reference is dropped. The anonymous listeners
        // capture target, so leaving them on the views would keep the activity reachable through
        // the views.
        view7f09068f.setOnClickListener(null);
        view7f09068f = null;
        view7f09068d.setOnClickListener(null);
        view7f09068d = null;
        view7f09068e.setOnClickListener(null);
        view7f09068e = null;
        view7f0905db.setOnClickListener(null);
        view7f0905db = null;
        view7f0905dc.setOnClickListener(null);
        view7f0905dc = null;
        view7f0905dd.setOnClickListener(null);
        view7f0905dd = null;
        view7f0905de.setOnClickListener(null);
        view7f0905de = null;
    }
}
