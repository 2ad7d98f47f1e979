/*
 * Password login. The phone field is prefilled from the stored "phone" preference, and the login
 * button validates both fields before calling the presenter with type 2. A successful login stores
 * the pay count and login flag, then routes on whether a pay password is set. The other two links
 * switch to SMS login or open password recovery.
 */
package com.mz.ozy.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mz.ozy.R;
import com.mz.ozy.activity.MainActivity;
import com.mz.ozy.base.BaseActivity;
import com.mz.ozy.bean.AlipayAuthBean;
import com.mz.ozy.bean.CheckBean;
import com.mz.ozy.bean.LoginBean;
import com.mz.ozy.constants.Constants;
import com.mz.ozy.mvp.presenter.LoginPresenter;
import com.mz.ozy.mvp.view.LoginContract;
import com.mz.ozy.utils.AppUtils;
import com.mz.ozy.utils.SPUtils;
import com.mz.ozy.utils.ToastUtils;

/**
 * 账号密码登录 (LoginModel type 2 = password).
 */
public class LoginActivity extends BaseActivity<LoginContract.View, LoginPresenter> implements LoginContract.View {

    @BindView(R.id.et_login_phone)
    EditText mEtPhone;
    @BindView(R.id.et_login_pwd)
    EditText mEtPwd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        initTitle();
        tvTitle.setVisibility(View.GONE);
        tvCenterTitle.setText(R.string.pwd_login);
        // An empty default is used when no phone has been stored, leaving the field blank.
        mEtPhone.setText(SPUtils.getInstance(this).getString("phone", ""));
    }

    @OnClick({R.id.bt_login, R.id.tv_sms_login, R.id.tv_forget_pwd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_login:
                String phone = mEtPhone.getText().toString().trim();
                // Both values are trimmed, so a password made only of spaces counts as empty.
                String pwd = mEtPwd.getText().toString().trim();
                // Empty input and numbers rejected by AppUtils.telPhoneNumber get the same toast.
                // The password is checked only after the phone passes.
                if (TextUtils.isEmpty(phone) || !AppUtils.telPhoneNumber(phone)) {
                    ToastUtils.showToast("请输入合法的手机号码!");
                } else if (TextUtils.isEmpty(pwd)) {
                    ToastUtils.showToast("密码不能为空!");
                } else {
                    mPresenter.onLogin(this, phone, 2, pwd, null);
                }
                break;
            case R.id.tv_sms_login:
                startActivity(new Intent(this, PhoneSmsLoginActivity.class));
                // This screen is finished so the password and SMS login screens do not stack.
                finish();
                break;
            case R.id.tv_forget_pwd:
                // Recovery opens on top, so back returns to this login screen.
                startActivity(new Intent(this, ForgetPwdActivity.class));
                break;
        }
    }

    @Override
    public void onLoginSuccess(LoginBean bean) {
        SPUtils.getInstance(this).putInt("paynum", bean.getPaynum());
        SPUtils.getInstance(this).putString("is_login", "1");
        // Only a stored value of "1" counts as having a pay password. Anything else, including a
        // missing value, opens SetPasswordActivity with this screen left beneath it.
        if (SPUtils.getInstance(this).getString(Constants.PREE.IS_PAY_PWD, "").equals("1")) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        } else {
            startActivity(new Intent(this, SetPasswordActivity.class));
        }
    }

    @Override
    public void onGetAlipayAuthSuccess(String userId) {
    }

    @Override
    public void checkUpdateVersionSuccess(CheckBean checkBean) {
    }

    @Override
    public void onNeedBindPhone(int type, AlipayAuthBean bean) {
    }
}
