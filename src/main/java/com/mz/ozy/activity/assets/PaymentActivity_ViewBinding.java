/*
 * Binds PaymentActivity's four view fields from a root view and sends clicks on the save button to
 * onViewClicked. The one-argument constructor uses the activity's decor view as the root. The
 * button is kept in btCopy so that unbind can remove its listener. unbind clears the fields and
 * the listener once, and a second call throws IllegalStateException.
 */
package com.mz.ozy.activity.assets;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mz.ozy.R;

public class PaymentActivity_ViewBinding implements Unbinder {
    private PaymentActivity target;

    /**
     * Kept only so unbind can detach the click listener.
     */
    private View btCopy;

    public PaymentActivity_ViewBinding(PaymentActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PaymentActivity_ViewBinding(final PaymentActivity target, View source) {
        this.target = target;

        target.ivQrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'ivQrcode'", ImageView.class);
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
        target.lineView = Utils.findRequiredViewAsType(source, R.id.line_view, "field 'lineView'", LinearLayout.class);
        target.mTvInviteCode = Utils.findRequiredViewAsType(source, R.id.tv_invite_code, "field 'mTvInviteCode'", TextView.class);
        View view;
        // findRequiredView fails at bind time if the layout has no view with this id.
        view = Utils.findRequiredView(source, R.id.bt_copy, "method 'onViewClicked'");
        btCopy = view;
        // DebouncingOnClickListener filters rapid repeat clicks before calling doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        PaymentActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivQrcode = null;
        target.ivHead = null;
        target.lineView = null;
        target.mTvInviteCode = null;

        // The listener is removed before the reference is dropped, so the button no longer calls
        // into the activity.
        btCopy.setOnClickListener(null);
        btCopy = null;
    }
}
