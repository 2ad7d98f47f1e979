/*
 * Connects RechargeActivity's fields to the views of its layout, and sends clicks on the back,
 * copy and right views to onViewClicked. The constructor finds each required view under the given
 * root and casts it into the matching field. It keeps the clickable views so that unbind can
 * detach their listeners. unbind clears the target fields and listeners, and a second call throws
 * IllegalStateException.
 */
package com.mz.ozy.activity.assets;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mz.ozy.R;

public class RechargeActivity_ViewBinding implements Unbinder {
    private RechargeActivity target;

    /**
     * These clickable views are held only so unbind can remove their listeners. The right view has
     * no field on the target.
     */
    private View viewBack;
    private View viewBtCopy;
    private View viewRight;

    public RechargeActivity_ViewBinding(RechargeActivity target) {
        // Uses the activity window's decor view as the search root, so the content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the layout has no back view. The description string names the field and the
        // method for that error message.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        viewBack = view;
        // The debouncing listener filters rapid repeated clicks, then passes the clicked view on,
        // so one onViewClicked method serves all three clickable views.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mLlRechargeEth = Utils.findRequiredViewAsType(source, R.id.ll_recharge_eth, "field 'mLlRechargeEth'", LinearLayout.class);
        target.mTvRechargeEth = Utils.findRequiredViewAsType(source, R.id.tv_recharge_eth, "field 'mTvRechargeEth'", TextView.class);
        target.mLlRechargeBaa = Utils.findRequiredViewAsType(source, R.id.ll_recharge_baa, "field 'mLlRechargeBaa'", LinearLayout.class);
        target.mTvRechargeBaa = Utils.findRequiredViewAsType(source, R.id.tv_recharge_baa, "field 'mTvRechargeBaa'", TextView.class);
        target.tvAddressType = Utils.findRequiredViewAsType(source, R.id.tv_address_type, "field 'tvAddressType'", TextView.class);
        target.ivQrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'ivQrcode'", ImageView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bt_copy, "field 'btCopy' and method 'onViewClicked'");
        target.btCopy = Utils.castView(view, R.id.bt_copy, "field 'btCopy'", Button.class);
        viewBtCopy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tvExplain'", TextView.class);
        // This view is bound for its click only; the activity keeps no field for it.
        view = Utils.findRequiredView(source, R.id.right, "method 'onViewClicked'");
        viewRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        RechargeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before the cleanup makes any later unbind call fail at the check above.
        this.target = null;

        target.back = null;
        target.mLlRechargeEth = null;
        target.mTvRechargeEth = null;
        target.mLlRechargeBaa = null;
        target.mTvRechargeBaa = null;
        target.tvAddressType = null;
        target.ivQrcode = null;
        target.tvAddress = null;
        target.btCopy = null;
        target.tvExplain = null;

        viewBack.setOnClickListener(null);
        viewBack = null;
        viewBtCopy.setOnClickListener(null);
        viewBtCopy = null;
        viewRight.setOnClickListener(null);
        viewRight = null;
    }
}
