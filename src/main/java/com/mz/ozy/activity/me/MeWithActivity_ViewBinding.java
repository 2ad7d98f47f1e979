/*
 * Connects a MeWithActivity to its layout. It assigns thirteen view fields (three image views, an
 * edit text, eight text views and a button) and gives each of eight views a click listener that
 * calls onViewClicked. Five of the clickable views are also activity fields; the three ll_ rows
 * are held only here. unbind clears every field it set and removes every listener, and it may run
 * only once.
 */
package com.mz.ozy.activity.me;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mz.ozy.R;

public class MeWithActivity_ViewBinding implements Unbinder {
    private MeWithActivity target;

    /**
     * One field per clickable view, so unbind can reach the rows the activity has no field for as
     * well as the ones it has.
     */
    private View viewTvBindWechat;
    private View viewTvBindAli;
    private View viewTvBindBank;
    private View viewBtnComit;
    private View viewTvAllComit;
    private View viewLlWx;
    private View viewLlAlipay;
    private View viewLlBank;

    public MeWithActivity_ViewBinding(MeWithActivity target) {
        // The decor view is the search root, so the content view must be set first.
        this(target, target.getWindow().getDecorView());
    }

    public MeWithActivity_ViewBinding(final MeWithActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup throws an exception naming the field when the layout lacks the id or
        // holds a different view type, so the layout and the activity's field types must match.
        target.ivWxSelect = Utils.findRequiredViewAsType(source, R.id.iv_wx_select, "field 'ivWxSelect'", ImageView.class);
        target.ivAlipaySelect = Utils.findRequiredViewAsType(source, R.id.iv_alipay_select, "field 'ivAlipaySelect'", ImageView.class);
        target.ivBankSelect = Utils.findRequiredViewAsType(source, R.id.iv_bank_select, "field 'ivBankSelect'", ImageView.class);
        target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
        // Views that are both a field and a click target are looked up once as plain View.
        // castView then checks the type and assigns the typed field, and the description names
        // both uses so that an error reports them.
        view = Utils.findRequiredView(source, R.id.tv_bind_wechat, "field 'tvBindWechat' and method 'onViewClicked'");
        target.tvBindWechat = Utils.castView(view, R.id.tv_bind_wechat, "field 'tvBindWechat'", TextView.class);
        viewTvBindWechat = view;
        // Every listener passes the tapped view, so onViewClicked has to switch on its id to tell
        // the eight sources apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_bind_ali, "field 'tvBindAli' and method 'onViewClicked'");
        target.tvBindAli = Utils.castView(view, R.id.tv_bind_ali, "field 'tvBindAli'", TextView.class);
        viewTvBindAli = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_bind_bank, "field 'tvBindBank' and method 'onViewClicked'");
        target.tvBindBank = Utils.castView(view, R.id.tv_bind_bank, "field 'tvBindBank'", TextView.class);
        viewTvBindBank = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Display-only views get a typed lookup and no listener.
        target.tvReallDz = Utils.findRequiredViewAsType(source, R.id.tv_reall_dz, "field 'tvReallDz'", TextView.class);
        target.tvFee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tvFee'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_comit, "field 'btnComit' and method 'onViewClicked'");
        target.btnComit = Utils.castView(view, R.id.btn_comit, "field 'btnComit'", Button.class);
        viewBtnComit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvWithFee = Utils.findRequiredViewAsType(source, R.id.tv_with_fee, "field 'tvWithFee'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_all_comit, "field 'tvAllComit' and method 'onViewClicked'");
        target.tvAllComit = Utils.castView(view, R.id.tv_all_comit, "field 'tvAllComit'", TextView.class);
        viewTvAllComit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
        // The three ll_ rows get only a listener and no activity field, so the activity reaches
        // them only through the view passed to onViewClicked.
        view = Utils.findRequiredView(source, R.id.ll_wx, "method 'onViewClicked'");
        viewLlWx = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_alipay, "method 'onViewClicked'");
        viewLlAlipay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_bank, "method 'onViewClicked'");
        viewLlBank = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MeWithActivity target = this.target;
        // The first call nulls target, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the activity's view fields, so code that runs in the activity afterwards sees null
        // rather than detached views.
        target.ivWxSelect = null;
        target.ivAlipaySelect = null;
        target.ivBankSelect = null;
        target.etMoney = null;
        target.tvBindWechat = null;
        target.tvBindAli = null;
        target.tvBindBank = null;
        target.tvReallDz = null;
        target.tvFee = null;
        target.btnComit = null;
        target.tvWithFee = null;
        target.tvAllComit = null;
        target.tvBalance = null;

        // Removing each listener drops the inner class's hold on the activity; the cached views
        // are then released.
        viewTvBindWechat.setOnClickListener(null);
        viewTvBindWechat = null;
        viewTvBindAli.setOnClickListener(null);
        viewTvBindAli = null;
        viewTvBindBank.setOnClickListener(null);
        viewTvBindBank = null;
        viewBtnComit.setOnClickListener(null);
        viewBtnComit = null;
        viewTvAllComit.setOnClickListener(null);
        viewTvAllComit = null;
        viewLlWx.setOnClickListener(null);
        viewLlWx = null;
        viewLlAlipay.setOnClickListener(null);
        viewLlAlipay = null;
        viewLlBank.setOnClickListener(null);
        viewLlBank = null;
    }
}
