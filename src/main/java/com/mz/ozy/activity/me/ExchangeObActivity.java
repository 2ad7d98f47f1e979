/*
 * Lets the user exchange part of a balance passed in the launching intent. The screen shows that
 * balance and can copy it into the amount field. On submit it checks the typed amount against zero
 * and against the balance, then builds a pay-password dialog whose finish callback passes the
 * amount and an MD5 string of the password to the presenter. When the presenter reports success
 * through onExchangeSuccess, the screen shows a toast and closes.
 */
package com.mz.ozy.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mz.ozy.R;
import com.mz.ozy.base.BaseActivity;
import com.mz.ozy.mvp.presenter.ExchangeObPresenter;
import com.mz.ozy.mvp.view.ExchangeObContract;
import com.mz.ozy.utils.MD5Util;
import com.mz.ozy.utils.ToastUtils;
import com.mz.ozy.widget.dialog.PayPassDialog;
import com.mz.ozy.widget.dialog.PayPassView;

import org.json.JSONObject;

/**
 * 奖金兑换: exchanges part of the "balance" extra after the pay password is entered.
 */
public class ExchangeObActivity extends BaseActivity<ExchangeObContract.View, ExchangeObPresenter> implements ExchangeObContract.View {

    @BindView(R.id.tv_ob_balance)
    TextView mTvBalance;
    @BindView(R.id.et_ob_amount)
    EditText mEtAmount;

    /**
     * Holds the "balance" extra as a string. It is shown in the label and also parsed for the
     * upper-limit check, and it falls back to "0" when the extra is absent or empty.
     */
    private String balance;
    /**
     * The pay callbacks read this field to dismiss the dialog they belong to.
     */
    private PayPassDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchange_ob);
        // Binding must follow setContentView, so that the views exist when they are looked up.
        ButterKnife.bind(this);
        initTitle();
        tvTitle.setVisibility(View.GONE);
        tvCenterTitle.setText(R.string.scr_exchange_ob);
        balance = getIntent().getStringExtra("balance");
        if (TextUtils.isEmpty(balance)) {
            balance = "0";
        }
        mTvBalance.setText(getString(R.string.scr_exchange_balance, balance));
    }

    @OnClick({R.id.tv_ob_all, R.id.tv_ob_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_ob_all:
                mEtAmount.setText(balance);
                // Moves the cursor to the end of the copied balance.
                mEtAmount.setSelection(mEtAmount.getText().length());
                break;
            case R.id.tv_ob_submit:
                // Trimmed text; the pay callback sends this exact string, the one that was
                // validated here.
                final String amt = mEtAmount.getText().toString().trim();
                double value;
                // Empty or unparseable input counts as 0 and gets the same prompt as a zero or
                // negative amount. For example, "abc" becomes 0 and shows the toast, and so does
                // "-5".
                try {
                    value = Double.parseDouble(amt);
                } catch (NumberFormatException e) {
                    value = 0;
                }
                if (value <= 0) {
                    ToastUtils.showToast(getString(R.string.scr_exchange_amount_hint));
                    return;
                }
                // The test is strictly greater-than, so an amount equal to the balance passes.
                // With balance "100", "100" continues and "100.01" shows the toast.
                if (value > Double.parseDouble(balance)) {
                    ToastUtils.showToast(getString(R.string.scr_exchange_over));
                    return;
                }
                dialog = new PayPassDialog(this);
                // setForgetText receives the amount, setYeText the balance and setHintText the
                // confirmation prompt.
                dialog.getPayViewPass().setForgetText(amt);
                dialog.getPayViewPass().setYeText(balance);
                dialog.getPayViewPass().setHintText(getString(R.string.scr_exchange_confirm));
                dialog.getPayViewPass().setPayClickListener(new PayPassView.OnPayClickListener() {
                    @Override
                    public void onPassFinish(String password) {
                        dialog.dismiss();
                        // Only the MD5 string of the password is passed on, together with the
                        // amount text as typed.
                        mPresenter.onExchange(ExchangeObActivity.this, amt, MD5Util.getMD5String(password));
                    }

                    @Override
                    public void onPayClose() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onPayForget() {
                        dialog.dismiss();
                        // The forget action opens PayPwdActivity and leaves this screen open
                        // underneath it.
                        startActivity(new Intent(ExchangeObActivity.this, PayPwdActivity.class));
                    }
                });
                break;
        }
    }

    @Override
    public void onExchangeSuccess(JSONObject jsonObject) {
        ToastUtils.showToast(getString(R.string.str_exchange_success));
        finish();
    }
}
