/*
 * Binds LoginActivity's phone and password fields and routes clicks on the login button, SMS-login
 * link and forgot-password link to onViewClicked. The three clickable views are kept in fields so
 * unbind() can remove their listeners after nulling the two text fields. unbind() clears the
 * target first, so a second call throws.
 */
package com.mz.ozy.activity.login;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mz.ozy.R;

public class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity target;

    /**
     * References kept only so unbind() can detach the click listeners; the activity has no fields
     * for these views.
     */
    private View viewBtLogin;
    private View viewTvSmsLogin;
    private View viewTvForgetPwd;

    public LoginActivity_ViewBinding(LoginActivity target) {
        // The decor view holds the layout only after setContentView, so this must be called after
        // it.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required: a missing id or a view that is not an EditText throws, naming the
     * field or method. target is final so the listeners can capture it.
     */
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_login_phone, "field 'mEtPhone'", EditText.class);
        target.mEtPwd = Utils.findRequiredViewAsType(source, R.id.et_login_pwd, "field 'mEtPwd'", EditText.class);
        view = Utils.findRequiredView(source, R.id.bt_login, "method 'onViewClicked'");
        viewBtLogin = view;
        // The debouncing listener ignores clicks arriving before its next main-thread pass, so a
        // double tap on login sends one request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sms_login, "method 'onViewClicked'");
        viewTvSmsLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_forget_pwd, "method 'onViewClicked'");
        viewTvForgetPwd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtPhone = null;
        target.mEtPwd = null;

        // Listeners are cleared before the references are dropped so the views stop holding
        // listeners that capture the activity.
        viewBtLogin.setOnClickListener(null);
        viewBtLogin = null;
        viewTvSmsLogin.setOnClickListener(null);
        viewTvSmsLogin = null;
        viewTvForgetPwd.setOnClickListener(null);
        viewTvForgetPwd = null;
    }
}
