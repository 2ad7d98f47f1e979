/*
 * Connects TransferActivity to its layout. Each view is found by id under the source view, checked
 * against its field type and stored in the activity's fields, and six clickable views send their
 * taps to onViewClicked. The clickable views are also kept here so that unbind can remove their
 * listeners and then drop every reference. Binding must happen after the layout is set, and unbind
 * may run only once.
 */
package com.mz.ozy.activity.assets;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mz.ozy.R;

public class TransferActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. It is set to null in unbind, which is how a second unbind is detected.
     */
    private TransferActivity target;

    /**
     * Kept only so that unbind can detach the click listeners set on these views.
     */
    private View lineKtView;
    private View lineGqjfView;
    private View lineUsdtView;
    private View scanImageView;
    private View backView;
    private View btConfirmView;

    public TransferActivity_ViewBinding(TransferActivity target) {
        // Without an explicit root, the lookups search the activity's whole decor view.
        this(target, target.getWindow().getDecorView());
    }

    public TransferActivity_ViewBinding(final TransferActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails with an error naming the field when the id is missing or
        // the view has another type, so a layout change shows up at bind time instead of as a
        // later null.
        target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
        target.etAmount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'etAmount'", EditText.class);
        target.tvFee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tvFee'", TextView.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.tvUsdt = Utils.findRequiredViewAsType(source, R.id.tv_usdt, "field 'tvUsdt'", TextView.class);
        target.viewUsdt = Utils.findRequiredView(source, R.id.view_usdt, "field 'viewUsdt'");
        target.tvKt = Utils.findRequiredViewAsType(source, R.id.tv_kt, "field 'tvKt'", TextView.class);
        target.viewKt = Utils.findRequiredView(source, R.id.view_kt, "field 'viewKt'");
        // A view that is both a field and a click target is found once and then cast, so the same
        // instance receives both the listener and the field.
        view = Utils.findRequiredView(source, R.id.line_kt, "field 'lineKt' and method 'onViewClicked'");
        target.lineKt = Utils.castView(view, R.id.line_kt, "field 'lineKt'", LinearLayout.class);
        lineKtView = view;
        // DebouncingOnClickListener drops further taps until the main thread has processed the
        // first one, so a quick double tap is handled once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvGqjf = Utils.findRequiredViewAsType(source, R.id.tv_gqjf, "field 'tvGqjf'", TextView.class);
        target.viewGqjf = Utils.findRequiredView(source, R.id.view_gqjf, "field 'viewGqjf'");
        view = Utils.findRequiredView(source, R.id.line_gqjf, "field 'lineGqjf' and method 'onViewClicked'");
        target.lineGqjf = Utils.castView(view, R.id.line_gqjf, "field 'lineGqjf'", LinearLayout.class);
        lineGqjfView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.line_usdt, "field 'lineUsdt' and method 'onViewClicked'");
        target.lineUsdt = Utils.castView(view, R.id.line_usdt, "field 'lineUsdt'", LinearLayout.class);
        lineUsdtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
        // Scan, back and confirm have no field, so only the listener and the saved view exist for
        // them.
        view = Utils.findRequiredView(source, R.id.scan_image, "method 'onViewClicked'");
        scanImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_confirm, "method 'onViewClicked'");
        btConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        TransferActivity target = this.target;
        // A second unbind throws, because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etAccount = null;
        target.etAmount = null;
        target.tvFee = null;
        target.viewPager = null;
        target.tvUsdt = null;
        target.viewUsdt = null;
        target.tvKt = null;
        target.viewKt = null;
        target.lineKt = null;
        target.tvGqjf = null;
        target.viewGqjf = null;
        target.lineGqjf = null;
        target.lineUsdt = null;
        target.mTvUserName = null;

        // Listeners are removed before the references are dropped, so these views no longer call
        // back into the released activity.
        lineKtView.setOnClickListener(null);
        lineKtView = null;
        lineGqjfView.setOnClickListener(null);
        lineGqjfView = null;
        lineUsdtView.setOnClickListener(null);
        lineUsdtView = null;
        scanImageView.setOnClickListener(null);
        scanImageView = null;
        backView.setOnClickListener(null);
        backView = null;
        btConfirmView.setOnClickListener(null);
        btConfirmView = null;
    }
}
