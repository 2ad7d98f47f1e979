/*
 * Resets a forgotten login password in two steps. First, the user and phone fields are checked
 * before a code is requested. Once the presenter reports that the code was sent, a 60-second
 * CountDownTimer posts each remaining second to a main-thread Handler that shows it on mBtGetCode.
 * The finish message restores the label and re-enables requests through canClick. Confirming
 * re-checks the fields, plus the code and the two matching passwords, before calling
 * obtainForgetPwd, and success closes the screen.
 */
package com.mz.ozy.activity.login;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mz.ozy.R;
import com.mz.ozy.base.BaseActivity;
import com.mz.ozy.mvp.presenter.ForgetPwdPresenter;
import com.mz.ozy.mvp.view.ForgetPwdContract;
import com.mz.ozy.utils.ToastUtils;
import com.mz.ozy.utils.Utils;

public class ForgetPwdActivity extends BaseActivity<ForgetPwdContract.View, ForgetPwdPresenter> implements ForgetPwdContract.View{

    @BindView(R.id.usernameEt)
    EditText usernameEt;
    @BindView(R.id.codeEt)
    EditText codeEt;
    @BindView(R.id.pwdEt1)
    EditText pwdEt1;
    @BindView(R.id.pwdEt2)
    EditText pwdEt2;
    @BindView(R.id.btGetCode)
    TextView mBtGetCode;
    @BindView(R.id.user)
    EditText user;

    /**
     * Created once in onCreate and restarted by each successful code request.
     */
    private MyCount mc;
    //是否可以点击获取验证码
    private boolean canClick = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pwd);
        ButterKnife.bind(this);
        initTitle();
        tvCenterTitle.setText(R.string.forget_pwd1);
        tvTitle .setVisibility(View.GONE);

        // 60000 ms in 1000 ms steps gives about one tick per second for one minute.
        mc = new MyCount(60000,1000);

    }

    @Override
    protected void onDestroy() {
        // The timer is cancelled before the queue is cleared, so no new tick can be posted after
        // the messages are removed.
        mc.cancel();
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }


    @Override
    public void getCodeSuccess(Object obj) {
        // Clicking stays blocked until onFinish sets it back to true.
        canClick = false;
        ToastUtils.showToast(getString(R.string.str_send_sms_success));
        mc.start();
    }

    @Override
    public void obtainForgetPwdSuccess(Object obj) {
        ToastUtils.showToast(getString(R.string.forget_pwd_success));
        finish();
    }


    @OnClick({R.id.btGetCode, R.id.bt_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btGetCode:
                if(!checkParams(1)){
                    return;
                }
                // The field checks run before the canClick test, so a toast can still appear
                // during the countdown.
                if(!canClick){
                    return;
                }
                // The user field goes first, then the value from usernameEt, which checkParams
                // treats as the phone.
                mPresenter.getCode(this, user.getText().toString().trim(), usernameEt.getText().toString().trim());
                break;
            case R.id.bt_confirm:
                if(!checkParams(2)){
                    return;
                }
                mPresenter.obtainForgetPwd(this, user.getText().toString().trim(), usernameEt.getText().toString().trim(),
                        codeEt.getText().toString(),pwdEt1.getText().toString());
                break;
        }
    }



    /**
     * Type 1 checks only the phone and user fields, as needed for a code request. Type 2 adds the
     * code, the new password's length and pattern, and its match with the repeated password.
     * Returns false after showing a toast for the first check that fails.
     */
    public boolean checkParams(int type){
        if(TextUtils.isEmpty(usernameEt.getText().toString().trim())){
            ToastUtils.showToast(getString(R.string.str_input_phone_hint));
            return false;
        }
        if(TextUtils.isEmpty(user.getText().toString().trim())){
            ToastUtils.showToast(getString(R.string.hint_user));
            return false;
        }
        if(type == 2) {
            if (TextUtils.isEmpty(codeEt.getText().toString().trim())) {
                ToastUtils.showToast(getString(R.string.str_sms_code));
                return false;
            }
            String pwd1 = pwdEt1.getText().toString().trim();
            String pwd2 = pwdEt2.getText().toString().trim();

            if(TextUtils.isEmpty(pwd1) || pwd1.length() < 8 || !Utils.ispsd(pwd1)){
                ToastUtils.showToast(R.string.str_input_newpwd_hint);
                return false;
            }

            if(TextUtils.isEmpty(pwd2)){
                ToastUtils.showToast(getString(R.string.str_again_input_login_pwd_hint));
                return false;
            }

            // Both are compared after trimming, so "abc12345 " and "abc12345" count as equal.
            if(!pwd1.equals(pwd2)){
                ToastUtils.showToast(getString(R.string.str_loginpwd_inconsistent));
                return false;
            }
        }
        return true;
    }

    /**
     * As an inner class it can reach the activity's handler field.
     */
    class MyCount extends CountDownTimer {

        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Message 1 ends the countdown; message 2 carries the seconds left.
            handler.sendEmptyMessage(1);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            Message message = new Message();
            message.what = 2;
            // Integer division rounds down: 59400 ms left gives 59, shown as "59s".
            message.obj = millisUntilFinished / 1000;
            handler.sendMessage(message);
        }
    }

    /**
     * Created while the activity's fields are initialised on the main thread, so handleMessage
     * updates the button on that thread.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 1:
                    canClick = true;
                    mBtGetCode.setText(R.string.get_code);
                    break;
                case 2:
                    // msg.obj holds a boxed long, so the concatenation yields text such as "42s".
                    mBtGetCode.setText(msg.obj+ "s");
                    break;
            }
        }
    };
}
