/*
 * Lets the user set a login password, with an optional invite code. setPassword checks the fields
 * locally and only then passes them to the presenter. setPassSuccess is the callback that records
 * the flag in SharedPreferences and in Constants, then moves on to MainActivity. Both the back
 * arrow and the system back key go through onBackPressed, which resets static data first.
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
import com.mz.ozy.bean.LoginBean;
import com.mz.ozy.constants.Constants;
import com.mz.ozy.mvp.presenter.SetPassPresenter;
import com.mz.ozy.mvp.view.SetPassContract;
import com.mz.ozy.utils.AppUtils;
import com.mz.ozy.utils.SPUtils;
import com.mz.ozy.utils.ToastUtils;
import com.mz.ozy.utils.Utils;

/**
 * 设置登录密码
 */
public class SetPasswordActivity extends BaseActivity<SetPassContract.View, SetPassPresenter> implements SetPassContract.View {

    @BindView(R.id.et_invite_code)
    EditText mEtInviteCode;
    @BindView(R.id.etPass)
    EditText mEtPass;
    @BindView(R.id.etRePassword)
    EditText mEtRePassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_password);
        ButterKnife.bind(this);
        initTitle();
        // The title-bar back arrow is routed through onBackPressed so it resets static data the
        // same way the system back key does.
        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        AppUtils.resetStaticData(this);
        super.onBackPressed();
    }

    @OnClick(R.id.bt_next)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_next:
                setPassword();
                break;
        }
    }

    private void setPassword() {
        String inviteCode = mEtInviteCode.getText().toString().trim();
        String pass = mEtPass.getText().toString().trim();
        // Checks run in order and stop at the first failure with a toast. For example, a trimmed
        // password "abc12" has length 5 and is rejected here before Utils.ispsd runs. The invite
        // code is never checked and may be empty.
        if (TextUtils.isEmpty(pass) || pass.length() < 6) {
            ToastUtils.showToast("请输入6-20位数字和字母组合");
            return;
        }
        if (!Utils.ispsd(pass)) {
            ToastUtils.showToast("请输入6-20位数字和字母组合");
            return;
        }
        String rePass = mEtRePassword.getText().toString().trim();
        if (TextUtils.isEmpty(rePass)) {
            ToastUtils.showToast("请再次输入密码");
            return;
        }
        if (!pass.equals(rePass)) {
            ToastUtils.showToast(getString(R.string.str_loginpwd_inconsistent));
            return;
        }
        mPresenter.setPassword(this,inviteCode,pass,rePass);
    }

    @Override
    public void setPassSuccess(LoginBean data) {
        // 标记已设置支付密码
        SPUtils instance = SPUtils.getInstance(this);
        // The stored "1" and the static flag are set together so the saved value and the in-memory
        // value agree. Calling finish keeps this screen out of the back stack.
        instance.putString(Constants.PREE.IS_PAY_PWD,"1");
        Constants.isPayPwd =true;
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
