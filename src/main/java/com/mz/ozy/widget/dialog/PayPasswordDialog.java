/*
 * Full-width bottom dialog for typing a trade password into an EditText. Its three clickable views
 * share one onClick. The close icon asks the listener to cancel, or dismisses the dialog itself
 * when no listener is set. Confirm checks the trimmed text and hands a six-character password to
 * the listener. The forget link opens PayPwdActivity, leaving the dialog as it is.
 */
package com.mz.ozy.widget.dialog;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

import com.mz.ozy.R;
import com.mz.ozy.activity.me.PayPwdActivity;
import com.mz.ozy.utils.ToastUtils;

/**
 * 输入交易密码弹窗：确认时把6位密码交给监听，关闭/提交后由调用方toggleDialog
 */
public class PayPasswordDialog extends BaseDialog implements View.OnClickListener {

    private EditText payPwdEt;
    private onDialogListener mListener;

    public PayPasswordDialog(Activity context) {
        super(context, R.layout.pop_pay_pwd, Gravity.BOTTOM, true, true);
        setMatchWidthDialog();
        payPwdEt = getView(R.id.payPwdEt);
        setOnViewClick(R.id.deleteIv, this);
        setOnViewClick(R.id.confirmBt, this);
        setOnViewClick(R.id.forgetPayPwdTv, this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.deleteIv:
                if (mListener != null) {
                    mListener.onCancel();
                } else {
                    dismissDialog();
                }
                break;
            case R.id.confirmBt:
                String pwd = payPwdEt.getText().toString().trim();
                // Empty input and wrong length show different hints: "" gives the input hint and
                // "1234" the format hint; neither reaches the listener.
                if (TextUtils.isEmpty(pwd)) {
                    ToastUtils.showToast(mContext.getString(R.string.input_pay_pwd_hint));
                    return;
                }
                if (pwd.length() != 6) {
                    ToastUtils.showToast(mContext.getString(R.string.str_paypwd_format_hint));
                    return;
                }
                // With no listener, a valid password is dropped and the dialog stays open.
                if (mListener != null) {
                    mListener.onSubmit(pwd);
                }
                break;
            case R.id.forgetPayPwdTv:
                mContext.startActivity(new Intent(mContext, PayPwdActivity.class));
                break;
        }
    }

    public void setOnDialogListener(onDialogListener listener) {
        mListener = listener;
    }

    public interface onDialogListener {
        void onSubmit(String password);

        void onCancel();
    }
}
