/*
 * Collects a payment password in a full-width popup and passes it to the caller only after it
 * passes two checks on the trimmed text. The first check is that the text is not empty, and the
 * second is that it is exactly six characters long. Each failed check shows its own toast. The
 * delete icon just dismisses the popup, and the forget link starts PayPwdActivity from the stored
 * context.
 */
package com.mz.ozy.widget.dialog;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.mz.ozy.R;
import com.mz.ozy.activity.me.PayPwdActivity;
import com.mz.ozy.utils.ToastUtils;

public class PayPopupWindow extends BasePopupWindow implements View.OnClickListener {
    EditText payPwdEt;
    private OnClickListener mOnClickListener;
    private Context mContext;

    public interface OnClickListener {
        void onConfirm(String payPwd);
    }

    public PayPopupWindow(Context context, OnClickListener listener) {
        super(context, R.layout.pop_pay_pwd, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mOnClickListener = listener;
        mContext=context;
        init();
    }

    private void init() {
        getView(R.id.deleteIv).setOnClickListener(this);
        getView(R.id.confirmBt).setOnClickListener(this);
        getView(R.id.forgetPayPwdTv).setOnClickListener(this);
        payPwdEt = getView(R.id.payPwdEt);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.deleteIv:
                dismiss();
                break;
            case R.id.confirmBt:
                // Both checks use the trimmed text, so " 12345 " counts as five characters and is
                // rejected by the length check.
                if (TextUtils.isEmpty(payPwdEt.getText().toString().trim())) {
                    ToastUtils.showToast(mContext.getString(R.string.input_pay_pwd_hint));
                    return;
                }
                if (payPwdEt.getText().toString().trim().length()!=6){
                    ToastUtils.showToast(mContext.getString(R.string.str_paypwd_format_hint));
                    return;
                }
                // The popup stays open here; the listener decides whether to dismiss it or call
                // setPwdEmpty to clear the field for another try.
                mOnClickListener.onConfirm(payPwdEt.getText().toString().trim());
                break;
            case R.id.forgetPayPwdTv:
                mContext.startActivity(new Intent(mContext, PayPwdActivity.class));
                break;
        }
    }

    public void setPwdEmpty() {
        payPwdEt.setText("");
    }
}
