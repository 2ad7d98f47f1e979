/*
 * Wires ReceiveAccountActivity's account form: six input and text fields, plus the bank, get-code
 * and save views, whose clicks all go to the activity's single onViewClicked handler with the
 * clicked view as its argument. The listener views are also kept in this object's own fields, so
 * unbind can detach their listeners after it clears the activity's references. unbind may be
 * called only once.
 */
package com.mz.ozy.activity.c2c;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mz.ozy.R;

public class ReceiveAccountActivity_ViewBinding implements Unbinder {
    private ReceiveAccountActivity target;

    /**
     * These references exist only so unbind can remove each listener; the save view has no
     * activity field, so viewTvAccountSave is its only reference.
     */
    private View viewEtCardBank;
    private View viewTvGetCode;
    private View viewTvAccountSave;

    public ReceiveAccountActivity_ViewBinding(ReceiveAccountActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ReceiveAccountActivity_ViewBinding(final ReceiveAccountActivity target, View source) {
        this.target = target;

        View view;
        target.etRealName = Utils.findRequiredViewAsType(source, R.id.et_real_name, "field 'etRealName'", EditText.class);
        target.etAlipayAccount = Utils.findRequiredViewAsType(source, R.id.et_alipay_account, "field 'etAlipayAccount'", EditText.class);
        target.etWxcardNum = Utils.findRequiredViewAsType(source, R.id.et_wxcard_num, "field 'etWxcardNum'", EditText.class);
        target.etBankAccount = Utils.findRequiredViewAsType(source, R.id.et_bank_account, "field 'etBankAccount'", EditText.class);
        target.etZhAccount = Utils.findRequiredViewAsType(source, R.id.et_zh_account, "field 'etZhAccount'", EditText.class);
        // The view is looked up untyped first because it both fills a field and takes a listener;
        // castView then requires it to be a TextView.
        view = Utils.findRequiredView(source, R.id.et_card_bank, "field 'et_card_bank' and method 'onViewClicked'");
        target.et_card_bank = Utils.castView(view, R.id.et_card_bank, "field 'et_card_bank'", TextView.class);
        viewEtCardBank = view;
        // The debouncing listener drops a click that arrives while a previous one is still being
        // handled, so a quick double tap does not call onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
        target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
        viewTvGetCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
        // Only a listener is bound here; the activity holds no field for the save view.
        view = Utils.findRequiredView(source, R.id.tv_account_save, "method 'onViewClicked'");
        viewTvAccountSave = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Read into a local first, so the activity's fields can still be cleared after this
        // binding has forgotten it.
        ReceiveAccountActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etRealName = null;
        target.etAlipayAccount = null;
        target.etWxcardNum = null;
        target.etBankAccount = null;
        target.etZhAccount = null;
        target.et_card_bank = null;
        target.tvGetCode = null;
        target.etCode = null;

        // Listeners are removed before the references are dropped, because each anonymous listener
        // captures the activity.
        viewEtCardBank.setOnClickListener(null);
        viewEtCardBank = null;
        viewTvGetCode.setOnClickListener(null);
        viewTvGetCode = null;
        viewTvAccountSave.setOnClickListener(null);
        viewTvAccountSave = null;
    }
}
