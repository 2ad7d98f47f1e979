/*
 * Lets the user set a six-digit payment password after confirming an SMS code. onCreate shows a
 * masked phone number read from shared preferences, and the code button asks the presenter to send
 * a code. When the send succeeds, a 60-second CountDownTimer posts messages to the handler, which
 * rewrite the button label each second. The canClick flag blocks new requests until the countdown
 * ends. On confirm, the fields are checked, the password is MD5-hashed and passed to the
 * presenter, and success stores "paynum" and closes the screen.
 */
package com.mz.ozy.activity.me;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mz.ozy.R;
import com.mz.ozy.base.BaseActivity;
import com.mz.ozy.bean.AboutBean;
import com.mz.ozy.mvp.presenter.ModifyPwdPresenter;
import com.mz.ozy.mvp.view.ModifyPwdContract;
import com.mz.ozy.utils.MD5Util;
import com.mz.ozy.utils.SPUtils;
import com.mz.ozy.utils.ToastUtils;

public class PayPwdActivity extends BaseActivity<ModifyPwdContract.View,ModifyPwdPresenter> implements  ModifyPwdContract.View {

    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.et_code)
    EditText mEtCode;
    @BindView(R.id.bt_code)
    TextView mBtCode;
    @BindView(R.id.et_pwd)
    EditText mEtPwd;
    @BindView(R.id.et_pwd2)
    EditText mEtPwd2;
    @BindView(R.id.bt_confirm)
    Button mBtConfirm;

    /**
     * Created once in onCreate but started only from getCodeSuccess, so a failed send request
     * never starts the countdown.
     */
    private MyCount mc;
    /**
     * Cleared when a code is sent and set again only by handler message 1, which the finished
     * countdown posts.
     */
    private boolean canClick = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_pwd);
        ButterKnife.bind(this);
        initTitle();
        tvTitle.setVisibility(View.GONE);
        tvCenterTitle.setText(R.string.paypwd);
        // 60 000 ms total with a tick every 1 000 ms.
        mc = new MyCount(60000,1000);
        String phone = SPUtils.getInstance(this).getString("username","");
        if(!TextUtils.isEmpty(phone)) {
            // Mask the middle digits of the phone number
            phone = phone.trim().substring(0, 3) + "****" + phone.trim().substring(phone.trim().length() - 4);
            mTvPhone.setText(getString(R.string.str_ver_phone,phone));
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer and clearing queued messages keeps onTick/onFinish messages from
        // touching views after destruction.
        mc.cancel();
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    class MyCount extends CountDownTimer {
        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Message 1 marks the end of the countdown and re-enables the code button.
            handler.sendEmptyMessage(1);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            Message msg = new Message();
            msg.what = 2;
            // Integer division gives whole seconds, e.g. 59 500 ms becomes 59; the value is boxed
            // as a Long in obj.
            msg.obj = millisUntilFinished/1000;
            handler.sendMessage(msg);
        }
    }

    /**
     * The no-argument Handler uses the looper of the thread that builds the activity, so these
     * label updates run there.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    canClick = true;
                    mBtCode.setText(R.string.get_code);
                    break;
                case 2:
                    // Shows the remaining seconds, e.g. "59s".
                    mBtCode.setText(msg.obj+"s");
            }
        }
    };

    @Override
    public void obtainModifyPwdSuccess(Object data) {
        ToastUtils.showToast(getString(R.string.str_modify_paypwd_success));
        SPUtils.getInstance(PayPwdActivity.this).putInt("paynum",1);
        finish();
    }

    @Override
    public void getCodeSuccess(Object data) {
        // Set before the timer starts so a second tap during the countdown returns early.
        canClick = false;
        ToastUtils.showToast(getString(R.string.str_send_sms_success));
        mc.start();
    }

    @Override
    public void getSuccess(AboutBean about) {

    }

    @OnClick({R.id.bt_code, R.id.bt_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_code:
                if(!canClick)return;
                // Requests the code for the stored "phone" value, a different key from the
                // "username" shown in onCreate.
                mPresenter.getCode(this,SPUtils.getInstance(this).getString("phone","").trim());
                break;
            case R.id.bt_confirm:
                // Checks run in order; the first failure shows its toast and stops the submit.
                if(TextUtils.isEmpty(mEtCode.getText().toString().trim())){
                    ToastUtils.showToast(getString(R.string.str_sms_code));
                    return;
                }if(TextUtils.isEmpty(mEtPwd.getText().toString().trim())||mEtPwd.getText().toString().trim().length()!=6){
                    ToastUtils.showToast(getString(R.string.str_paypwd_format_hint));
                    return;
                }if(TextUtils.isEmpty(mEtPwd2.getText().toString().trim())){
                    ToastUtils.showToast(getString(R.string.str_again_input_login_pwd_hint));
                    return;
                }
                // Both entries are compared after trimming, so surrounding spaces do not cause a
                // mismatch.
                if(!mEtPwd.getText().toString().trim().equals(mEtPwd2.getText().toString().trim())){
                    ToastUtils.showToast(getString(R.string.str_loginpwd_inconsistent));
                    return;
                }
                // Only the MD5 hash of the trimmed password is passed on, together with the
                // constant "1" and the trimmed SMS code.
                mPresenter.obtainModifyPwd(this,"1",mEtCode.getText().toString().trim(), MD5Util.getMD5String(mEtPwd.getText().toString().trim()));
                break;
        }
    }
}
