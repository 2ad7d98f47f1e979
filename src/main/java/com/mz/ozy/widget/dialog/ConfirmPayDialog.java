/*
 * Full-width bottom dialog that shows an order price and a balance and collects a trade password.
 * The cancel icon and the submit button both go to onClick, which forwards them to the single
 * onDialogListener. Neither button closes the dialog here, so the listener owns dismissing it.
 */
package com.mz.ozy.widget.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.mz.ozy.R;
import com.mz.ozy.utils.ToastUtils;

/**
 * 确认订单金额并输入交易密码的弹窗；按钮不关闭弹窗，由监听处理
 */
public class ConfirmPayDialog extends BaseDialog implements View.OnClickListener {

    private TextView mTvGoodsPrice;
    private TextView mTvBalance;
    private EditText mEtPwd;
    private onDialogListener mListener;

    public ConfirmPayDialog(Activity context) {
        super(context, R.layout.dialog_confirm_pay, Gravity.BOTTOM, true, true);
        setMatchWidthDialog();
        mTvGoodsPrice = getView(R.id.tv_goods_price);
        mTvBalance = getView(R.id.tv_balance);
        mEtPwd = getView(R.id.payPwdEt);
        setOnViewClick(R.id.iv_cancel, this);
        setOnViewClick(R.id.tv_submit, this);
    }

    /**
     * priceType 0 用KT余额，其他用消费余额
     */
    public void setBalance(String ktbalance, String xfbalance, String price, int priceType) {
        // Example: priceType 0 with ktbalance "12.50" shows "¥12.50"; any other priceType shows
        // xfbalance instead.
        mTvBalance.setText("¥" + (priceType == 0 ? ktbalance : xfbalance));
        // An empty or null price leaves the previous price text in place rather than showing a
        // bare ¥.
        if (!TextUtils.isEmpty(price)) {
            mTvGoodsPrice.setText("¥" + price);
        }
    }

    @Override
    public void onClick(View v) {
        // With no listener set, both cancel and submit do nothing at all.
        if (mListener == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_cancel:
                mListener.onCancel();
                break;
            case R.id.tv_submit:
                String pwd = mEtPwd.getText().toString().trim();
                // Only the trimmed length is checked: "12345" shows the format hint, and the
                // listener is not called.
                if (pwd.length() != 6) {
                    ToastUtils.showToast(mContext.getString(R.string.str_paypwd_format_hint));
                    return;
                }
                mListener.onSubmit(pwd);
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
