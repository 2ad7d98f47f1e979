/*
 * Withdraws balance to a bound Alipay, WeChat or bank account. The presenter's getTbInfo fills
 * dataItem through getTbInfoSuccess; until that happens, both the amount watcher and most click
 * handlers do nothing. As the user types, the watcher shows the fee and the amount actually
 * received, and it clamps any amount above the balance to the full balance. Submitting validates
 * the amount and the bound account, then opens a pay-password dialog whose completion sends type,
 * account, amount and the MD5 of the password to the presenter's onTb. onTbSuccess opens the
 * withdrawal record screen and closes this one.
 */
package com.mz.ozy.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mz.ozy.R;
import com.mz.ozy.activity.assets.TbRecordActivity;
import com.mz.ozy.activity.c2c.ReceiveAccountActivity;
import com.mz.ozy.base.BaseActivity;
import com.mz.ozy.bean.TbInfoBean;
import com.mz.ozy.mvp.presenter.TCoinsPresenter;
import com.mz.ozy.mvp.view.TCoinsContract;
import com.mz.ozy.utils.MD5Util;
import com.mz.ozy.utils.ToastUtils;
import com.mz.ozy.utils.Utils;
import com.mz.ozy.widget.dialog.PayPassDialog;
import com.mz.ozy.widget.dialog.PayPassView;
import com.mz.ozy.widget.dialog.PayPopupWindow;

import java.math.BigDecimal;

/**
 * 我的 -- 提现
 */
public class MeWithActivity extends BaseActivity<TCoinsContract.View, TCoinsPresenter> implements View.OnClickListener, TCoinsContract.View {
    /**
     * These values are stored in type and sent as a string to onTb.
     */
    public static final int PAY_TYPE_ALIPAY = 0;
    public static final int PAY_TYPE_WX = 1;
    public static final int PAY_TYPE_BANK = 2;

    @BindView(R.id.iv_wx_select)
    ImageView ivWxSelect;

    @BindView(R.id.iv_alipay_select)
    ImageView ivAlipaySelect;

    @BindView(R.id.iv_bank_select)
    ImageView ivBankSelect;

    @BindView(R.id.et_money)
    EditText etMoney;


    @BindView(R.id.tv_bind_wechat)
    TextView tvBindWechat;
    @BindView(R.id.tv_bind_ali)
    TextView tvBindAli;
    @BindView(R.id.tv_bind_bank)
    TextView tvBindBank;

    @BindView(R.id.tv_reall_dz)
    TextView tvReallDz;
    @BindView(R.id.tv_fee)
    TextView tvFee;

    @BindView(R.id.btn_comit)
    Button btnComit;
    @BindView(R.id.tv_with_fee)
    TextView tvWithFee;


    @BindView(R.id.tv_all_comit)
    TextView tvAllComit;

    @BindView(R.id.tv_balance)
    TextView tvBalance;


    private PayPopupWindow mPayPopupWindow;
    /**
     * Holds the account of the selected withdrawal type; it is set by updateSelectStatus and
     * passed to onTb.
     */
    private String accoun;
    /**
     * Holds the parsed balance from the latest info response, which the watcher uses to decide
     * when to clamp the amount.
     */
    private double user_balance;
    /**
     * Stays null until the first getTbInfoSuccess; the watcher and onViewClicked both check it
     * before reading any info.
     */
    private TbInfoBean dataItem;
    private PayPassDialog dialog;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_me_with);
        ButterKnife.bind(this);
        initTitle();
        tvCenterTitle.setText("提现");
        rightImage.setVisibility(View.VISIBLE);
        rightImage.setImageResource(R.mipmap.me_with_recode);
        rightImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MeWithActivity.this, TbRecordActivity.class));
            }
        });

        etMoney.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        etMoney.addTextChangedListener(mTextWatcherBAA);
        // Info is requested here and again on every onResume, so the labels and balance reflect
        // changes made while another screen was in front.
        mPresenter.getTbInfo(this);
    }


    private TextWatcher mTextWatcherBAA = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // An empty field, a lone ".", or a value equal to zero shows zero fee and zero
            // received, and so does the case where no info has arrived yet.
            if (dataItem != null && !TextUtils.isEmpty(s.toString()) && !s.toString().equals(".") && Double.parseDouble(s.toString()) != 0) {
                // Typing more than the balance replaces the text with the full balance instead of
                // showing figures for the typed amount.
                if (Double.parseDouble(s.toString())>user_balance){
                    setEtMoney();
                }else {
                    tvReallDz.setText("实际到账: " + Utils.decimalUtils(String.valueOf(new BigDecimal(s.toString()).subtract(new BigDecimal(dataItem.getWithdrawal_fee()).multiply(new BigDecimal(s.toString())))), 2));
                    tvFee.setText("手续费: " + Utils.decimalUtils(Double.parseDouble(s.toString()) * Double.valueOf(dataItem.getWithdrawal_fee()) + "", 2));
                }
            } else {
                tvReallDz.setText("实际到账: 0.00");
                tvFee.setText("手续费: 0.00");
            }
        }
    };

    @OnClick({R.id.ll_wx, R.id.ll_alipay, R.id.ll_bank, R.id.btn_comit, R.id.tv_all_comit, R.id.tv_bind_wechat, R.id.tv_bind_ali, R.id.tv_bind_bank})
    public void onViewClicked(View view) {
        // Only the payment-type rows work before the withdrawal info has arrived.
        if (dataItem == null && view.getId() != R.id.ll_alipay && view.getId() != R.id.ll_wx && view.getId() != R.id.ll_bank) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_alipay://支付宝
                // The numbers match PAY_TYPE_ALIPAY, PAY_TYPE_WX and PAY_TYPE_BANK;
                // updateSelectStatus then moves the check mark and sets accoun.
                type = 0;
                updateSelectStatus();
                break;
            case R.id.ll_wx:
                type = 1;
                updateSelectStatus();
                break;
            case R.id.ll_bank:
                type = 2;
                updateSelectStatus();
                break;
            case R.id.btn_comit://提现
                String ketixianMoney = etMoney.getText().toString();
                // The amount is rejected if it is empty, a lone ".", or below withdrawal_min, and
                // the check against the minimum is skipped when withdrawal_min is empty; the toast
                // shows the minimum.
                if (TextUtils.isEmpty(ketixianMoney)||ketixianMoney.equals(".")||(!TextUtils.isEmpty(dataItem.getWithdrawal_min())&&Double.parseDouble(ketixianMoney)<Double.parseDouble(dataItem.getWithdrawal_min()+""))) {
                    ToastUtils.showToast(String.format(getString(R.string.str_transfer_num_hint), dataItem.getWithdrawal_min()+""));
                    return;
                }
                if (type != PAY_TYPE_ALIPAY && type != PAY_TYPE_WX && type!=PAY_TYPE_BANK) {
                    ToastUtils.showToast("请选择支付方式");
                    return;
                }

                // A bind count of 0 for the chosen type means there is no account to pay into, so
                // the withdrawal stops with a prompt to bind one.
                if (type == PAY_TYPE_ALIPAY && dataItem.getAlipaynum() == 0) {
                    ToastUtils.showToast("请绑定支付宝");
                    return;
                }
                if (type == PAY_TYPE_WX && dataItem.getWechatnum() == 0) {
                    ToastUtils.showToast("请绑定微信");
                    return;
                }
                if (type == PAY_TYPE_BANK && dataItem.getBanknum() == 0) {
                    ToastUtils.showToast("请绑定银行");
                    return;
                }
                dialog = new PayPassDialog(this);
                // setForgetText receives the amount being withdrawn, and setYeText receives the
                // current balance.
                dialog.getPayViewPass().setForgetText(ketixianMoney);
                dialog.getPayViewPass().setHintText("确认提现");
                dialog.getPayViewPass().setYeText(dataItem.getUser_balance());
                dialog.getPayViewPass().setPayClickListener(new PayPassView.OnPayClickListener() {
                    @Override
                    public void onPassFinish(String passContent) {
                        // The password is sent only as its MD5 hash, and accoun is the value last
                        // set by updateSelectStatus for this type.
                        mPresenter.onTb(MeWithActivity.this, type + "", accoun, ketixianMoney, MD5Util.getMD5String(passContent));
                        dialog.dismiss();
                    }

                    @Override
                    public void onPayClose() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onPayForget() {
                        dialog.dismiss();
                        // Choosing the forget option closes the dialog and opens PayPwdActivity.
                        startActivity(new Intent(MeWithActivity.this, PayPwdActivity.class));
                    }
                });

                break;
            case R.id.tv_all_comit:
                // This fills in the whole balance as the amount.
                setEtMoney();
                break;
            case R.id.tv_bind_wechat:
                //微信
                if (dataItem.getWechatnum() == 0) {
                    ReceiveAccountActivity.go(this, 1);
                }

                break;
            case R.id.tv_bind_ali:
                if (dataItem.getAlipaynum() == 0) {
                    ReceiveAccountActivity.go(this, 2);
                }
                break;
        }
    }

    private void setEtMoney() {
        // The watcher is detached around setText, because setText would otherwise fire
        // afterTextChanged again; the fee and received amount are instead set here directly from
        // the full balance.
        etMoney.removeTextChangedListener(mTextWatcherBAA);
        etMoney.setText(Utils.decimalUtils(dataItem.getUser_balance(), 2));
        // This puts the cursor after the inserted balance.
        etMoney.setSelection(etMoney.getText().toString().trim().length());
        tvReallDz.setText("实际到账: " + Utils.decimalUtils(String.valueOf(new BigDecimal(dataItem.getUser_balance()).subtract(new BigDecimal(dataItem.getWithdrawal_fee()).multiply(new BigDecimal(dataItem.getUser_balance())))), 2));
        tvFee.setText("手续费: " + Utils.decimalUtils(Double.parseDouble(dataItem.getUser_balance()) * Double.valueOf(dataItem.getWithdrawal_fee()) + "", 2));
        etMoney.addTextChangedListener(mTextWatcherBAA);
    }

    private void updateSelectStatus() {
        // All three icons are reset first, so only the current type ends up checked.
        ivWxSelect.setImageResource(R.mipmap.cb_red_normal);
        ivAlipaySelect.setImageResource(R.mipmap.cb_red_normal);
        ivBankSelect.setImageResource(R.mipmap.cb_red_normal);
        if (type == PAY_TYPE_WX) {
            accoun = dataItem.getWechat();
            ivWxSelect.setImageResource(R.mipmap.cb_red_select);
        } else if (type == PAY_TYPE_ALIPAY) {
            accoun = dataItem.getAlipay();
            ivAlipaySelect.setImageResource(R.mipmap.cb_red_select);
        } else {
            accoun = dataItem.getBank_account();
            ivBankSelect.setImageResource(R.mipmap.cb_red_select);
        }
    }


    /**
     * Defaults to 0 (PAY_TYPE_ALIPAY), so Alipay is selected when the first info response arrives.
     */
    private int type = 0;

    @Override
    public void getCodeSuccess(Object object) {

    }

    @Override
    public void getTbInfoSuccess(TbInfoBean obj) {
        // Storing the response here enables the watcher and the click handlers.
        dataItem = obj;
        Utils.subZeroAndDot(Double.parseDouble(obj.getWithdrawal_fee()) * 100 + "");
        tvWithFee.setText(Html.fromHtml(obj.getTxsm()));
        user_balance = Double.parseDouble(obj.getUser_balance());
        tvBalance.setText("当前余额:" + Utils.decimalUtils(obj.getUser_balance(), 2));
        // For each channel, a bind count of 0 shows the "go bind" prompt; otherwise the label
        // shows the bound account in grey, and the bank row shows the bank name followed by the
        // account.
        if (obj.getWechatnum() == 0) {
            tvBindWechat.setText("去绑定");
        } else {
            tvBindWechat.setText(obj.getWechat());
            tvBindWechat.setTextColor(getResources().getColor(R.color.c_a5a5a5));
        }

        if (obj.getAlipaynum() == 0) {
            tvBindAli.setText("去绑定");
        } else {
            tvBindAli.setText(obj.getAlipay());
            tvBindAli.setTextColor(getResources().getColor(R.color.c_a5a5a5));
        }

        if (obj.getBanknum() == 0) {
            tvBindBank.setText("去绑定");
        } else {
            tvBindBank.setText(obj.getBank_name() + obj.getBank_account());
            tvBindBank.setTextColor(getResources().getColor(R.color.c_a5a5a5));
        }
        etMoney.setHint(String.format(getString(R.string.str_transfer_num_hint), dataItem.getWithdrawal_min() + ""));
        // This refreshes accoun from the new info for the type that is already selected.
        updateSelectStatus();
    }

    private String getText(TbInfoBean dataItem,String fee) {
        StringBuilder text = new StringBuilder();
        text.append("1、每月").append(dataItem.getWithdrawal_date()).append("号以后可以提现。\n").append("2、提现").append(dataItem.getWithdrawal_min()).append("元起，收取").append(fee).append("手续费。");
        return text.toString();
    }

    @Override
    public void onTbSuccess(Object obj) {
        dialog.dismiss();
        ToastUtils.showToast("提现成功");
        // After a successful withdrawal, the user is sent to the record screen and this screen is
        // finished.
        startActivity(new Intent(this, TbRecordActivity.class));
        finish();
        validateRequestPermissionsRequestCode(10);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.getTbInfo(this);
    }
}
