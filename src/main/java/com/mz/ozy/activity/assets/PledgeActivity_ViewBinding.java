/*
 * Binds PledgeActivity's three view fields from a root view and sends clicks on the confirm view
 * to onViewClicked along with that view. The one-argument constructor uses the decor view as the
 * root. unbind clears the fields and the listener and may run only once; a second call throws
 * IllegalStateException because target is already null.
 */
package com.mz.ozy.activity.assets;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mz.ozy.R;

public class PledgeActivity_ViewBinding implements Unbinder {
    private PledgeActivity target;

    /**
     * Held so unbind can detach its listener.
     */
    private View tvSure;

    public PledgeActivity_ViewBinding(PledgeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PledgeActivity_ViewBinding(final PledgeActivity target, View source) {
        this.target = target;

        target.mTvWalletType = Utils.findRequiredViewAsType(source, R.id.tv_wallet_type, "field 'mTvWalletType'", TextView.class);
        target.mTvWalletNum = Utils.findRequiredViewAsType(source, R.id.tv_wallet_num, "field 'mTvWalletNum'", TextView.class);
        target.mEtAmount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'mEtAmount'", EditText.class);
        View view;
        // The required lookup fails at bind time if the layout lacks tv_sure.
        view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
        tvSure = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed on so that its id matches case R.id.tv_sure in the
                // activity's switch.
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PledgeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvWalletType = null;
        target.mTvWalletNum = null;
        target.mEtAmount = null;

        // Detaching the listener stops later clicks from reaching the unbound activity.
        tvSure.setOnClickListener(null);
        tvSure = null;
    }
}
