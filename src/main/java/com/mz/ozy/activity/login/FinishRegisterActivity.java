/*
 * Final registration step. It collects a nickname, a login password and a six-character pay
 * password, then sends them to the register presenter along with the mobile, code and tjr received
 * from go(). On success it saves the nickname as the username, finishes itself and the screen that
 * launched it, and opens LoginActivity. The contract's image-code and get-code callbacks do
 * nothing here.
 */
package com.mz.ozy.activity.login;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mz.ozy.R;
import com.mz.ozy.base.BaseActivity;
import com.mz.ozy.mvp.presenter.RegisterPresenter;
import com.mz.ozy.mvp.view.RegisterContract;
import com.mz.ozy.utils.SPUtils;
import com.mz.ozy.utils.ToastUtils;
import com.mz.ozy.utils.Utils;

public class FinishRegisterActivity extends BaseActivity<RegisterContract.View, RegisterPresenter> implements RegisterContract.View {

    @BindView(R.id.nickNameEt)
    EditText nickNameEt;
    @BindView(R.id.loginPwd)
    EditText loginPwd;
    @BindView(R.id.payPwdEt)
    EditText payPwdEt;
    private String code;
    private String tjr;

    /**
     * Set by go() and read in obtainRegisterSuccess.
     */
    public static Activity lastActivity;
    private String userOne;

    /**
     * The mobile is stored under the extra "userOne". All three strings pass through unchanged.
     */
    public static void go(Activity activity,String mobile,String code,String tjr){
        lastActivity = activity;
        Intent intent = new Intent(activity, FinishRegisterActivity.class);
        intent.putExtra("userOne",mobile);
        intent.putExtra("code",code);
        intent.putExtra("tjr",tjr);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_finish_register);
        ButterKnife.bind(this);
        initTitle();
        initData();
        tvCenterTitle.setText(R.string.account_register);
    }

    private void initData() {
        Intent intent = getIntent();
        userOne = intent.getStringExtra("userOne");
        code = intent.getStringExtra("code");
        tjr = intent.getStringExtra("tjr");
    }

    @OnClick(R.id.bt_register)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_register:
                obtainRegister();
                break;
        }
    }

    private void obtainRegister() {
        // Checks run in the order login password, pay password, nickname. The first failure shows
        // one toast and stops the request.
        String pwd = loginPwd.getText().toString().trim();
        String pwd2 = payPwdEt.getText().toString().trim();
        String nickName = nickNameEt.getText().toString().trim();

        // The length check and the pattern check both use the trimmed value. The minimum is 8
        // characters.
        if(TextUtils.isEmpty(pwd) || pwd.length() < 8 || !Utils.ispsd(pwd)) {
            ToastUtils.showToast(R.string.str_input_newpwd_hint);
            return;
        }

        // Only the length of 6 is checked; any characters are accepted.
        if(TextUtils.isEmpty(pwd2) || pwd2.length() != 6){
            ToastUtils.showToast(getString(R.string.str_paypwd_format_hint));
            return;
        }

        if(TextUtils.isEmpty(nickName)){
            ToastUtils.showToast(getString(R.string.hint_user));
            return;
        }
        // Arguments go in the order nickname, mobile, code, login password, pay password, tjr.
        mPresenter.obtainRegister(this,nickName,userOne,code,pwd,pwd2,tjr);
    }

    @Override
    public void getImageCodeInfo(Bitmap bitmap) {

    }

    @Override
    public void obtainRegisterSuccess(Object obj) {
        ToastUtils.showToast(getString(R.string.str_register_success));
        // The trimmed nickname is stored under "username", the same key BindPhoneActivity reads to
        // prefill its phone field.
        SPUtils.getInstance(this).putString("username",nickNameEt.getText().toString().trim());
        finish();
        // lastActivity is null if go() was never used, so it is only finished when set.
        if (lastActivity != null) {
            lastActivity.finish();
        }
        // finish() only marks the activities to close, so LoginActivity still starts after both
        // calls.
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
    }

    @Override
    public void getCodeSuccess(Object obj) {

    }


}
