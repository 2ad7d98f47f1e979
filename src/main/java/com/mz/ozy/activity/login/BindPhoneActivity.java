/*
 * Binds a phone number to an account after SMS verification. The phone field is prefilled from the
 * stored username. A CodePresenter requests the code and a CodeHelper runs the resend countdown on
 * mTvGetCode, while the screen's own presenter submits the bind with the type and id passed to
 * go(). On success the screen stores login state and opens MainActivity or SetPasswordActivity,
 * depending on the saved pay-password flag. It then finishes both itself and the
 * PhoneSmsLoginActivity that launched it.
 */
package com.mz.ozy.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mz.ozy.R;
import com.mz.ozy.activity.MainActivity;
import com.mz.ozy.base.BaseActivity;
import com.mz.ozy.bean.LoginBean;
import com.mz.ozy.bean.NetBean;
import com.mz.ozy.constants.Constants;
import com.mz.ozy.mvp.presenter.BindPhonePresenter;
import com.mz.ozy.mvp.presenter.CodePresenter;
import com.mz.ozy.mvp.view.BindPhoneContract;
import com.mz.ozy.mvp.view.CodeContract;
import com.mz.ozy.utils.CodeHelper;
import com.mz.ozy.utils.SPUtils;
import com.mz.ozy.utils.ToastUtils;

import org.json.JSONObject;

public class BindPhoneActivity extends BaseActivity<BindPhoneContract.View,BindPhonePresenter> implements BindPhoneContract.View, CodeContract.View {

    @BindView(R.id.etPhone)
    EditText mEtPhone;
    @BindView(R.id.etCode)
    EditText mEtCode;
    @BindView(R.id.tv_get_code)
    TextView mTvGetCode;
    @BindView(R.id.bt_next)
    Button mBtNext;
    private int type;
    private String id;
    private CodeHelper codeHelper;
    private CodePresenter mCodePresenter;
    /**
     * This is held statically so onBindSuccess can finish the calling screen. It is set only
     * through go() and cleared in onDestroy.
     */
    private static PhoneSmsLoginActivity sActivity;


    /**
     * Use this to start the screen so that sActivity is set. The type and id are forwarded
     * unchanged to onBind.
     */
    public static void go(PhoneSmsLoginActivity activity,int type,String id){
        sActivity = activity;
        Intent intent = new Intent(activity, BindPhoneActivity.class);
        intent.putExtra("type",type);
        intent.putExtra("id",id);
        activity.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_phone);
        ButterKnife.bind(this);
        initTitle();
        initData();
    }

    private void initData() {
        // A missing type defaults to 1. A missing id stays null and is passed on as it is.
        type = getIntent().getIntExtra("type",1);
        id = getIntent().getStringExtra("id");

        mEtPhone.setText(SPUtils.getInstance(this).getString("username",""));
        // codeHelper must exist before any code response arrives, because both the success and the
        // failure callbacks use it.
        codeHelper = new CodeHelper(this, mTvGetCode);
        mCodePresenter = new CodePresenter(this);
    }

    @OnClick({R.id.tv_get_code, R.id.bt_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_get_code:
                String phone = mEtPhone.getText().toString().trim();
                // Both the code request and tryNext accept only a trimmed phone of exactly 11
                // characters. Its content is not otherwise checked.
                if(TextUtils.isEmpty(phone) || phone.length() != 11){
                    ToastUtils.showToast("请输入合法的手机号码");
                    return;
                }
                // The countdown starts only in onGetCodeSuccess, not when the request is sent.
                mCodePresenter.onGetCode(this,phone, CodePresenter.MSG_TYPE_BIND);
                break;
            case R.id.bt_next:
                tryNext();
                break;
        }
    }

    private void tryNext() {
        String phone = mEtPhone.getText().toString().trim();
        if(TextUtils.isEmpty(phone) || phone.length() != 11){
            ToastUtils.showToast("请输入合法的手机号码");
            return;
        }

        String code = mEtCode.getText().toString().trim();
        // Only the code's emptiness is checked here, not its length or format.
        if(TextUtils.isEmpty(code)){
            ToastUtils.showToast("验证码不能为空!");
            return;
        }

        mPresenter.onBind(this,type,phone,code,id);


    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches and drops the code presenter, resets the countdown, and clears the static
        // launcher reference so the calling screen is no longer held once this one is gone.
        mCodePresenter.detachView();
        mCodePresenter = null;
        codeHelper.reset();
        sActivity = null;
    }

    @Override
    public void onGetCodeSuccess(JSONObject mapObj) {
        ToastUtils.showToast(getString(R.string.have_send_verify_code));
        codeHelper.start();
    }

    @Override
    public void onGetCodeFail() {
        codeHelper.reset();
    }

    /**
     * Every failed response routed here, including one for the bind itself, also resets the code
     * countdown.
     */
    @Override
    public void handleFailResponse(NetBean netBean) {
        super.handleFailResponse(netBean);
        onGetCodeFail();
    }

    @Override
    public void onBindSuccess(LoginBean loginBean) {
        // Login state is stored before the next screen is started.
        SPUtils.getInstance(this).putInt("paynum",loginBean.getPaynum());
        SPUtils.getInstance(this).putString("is_login", "1");
        // A missing flag reads as "" rather than "1", so it leads to SetPasswordActivity.
        if(SPUtils.getInstance(this).getString(Constants.PREE.IS_PAY_PWD, "").equals("1")) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }else {
            Intent intent = new Intent(this, SetPasswordActivity.class);
            startActivity(intent);
            finish();
        }
        // Finishes the login screen that called go(), so going back does not return to it.
        if(sActivity != null){
            sActivity.finish();
        }
    }
}
