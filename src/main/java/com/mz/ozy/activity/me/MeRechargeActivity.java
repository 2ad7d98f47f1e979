/*
 * Lets the user top up their balance by sending the typed amount and the chosen payment channel
 * (tag, taken from the radio group) to the presenter's getRecharg. The presenter's
 * getRechargeSuccess callback then hands the server response to PayManager for WeChat or Alipay.
 * onResume marks the static PayManager.pay_from as 4. The EventBus handler, registered in onCreate
 * and unregistered in onDestroy, finishes the screen on event 250 or 251 only while that mark
 * holds, and posts event 301 first.
 */
package com.mz.ozy.activity.me;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mz.ozy.R;
import com.mz.ozy.base.BaseActivity;
import com.mz.ozy.bean.EventBean;
import com.mz.ozy.bean.RechargeRecordBean;
import com.mz.ozy.mvp.presenter.RechargeRecordPresenter;
import com.mz.ozy.mvp.view.RechargeRecordContract;
import com.mz.ozy.utils.PayManager;
import com.mz.ozy.utils.ToastUtils;
import com.mz.ozy.utils.Utils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 我的 -- 充值
 */
public class MeRechargeActivity extends BaseActivity<RechargeRecordContract.View, RechargeRecordPresenter> implements RechargeRecordContract.View {
    @BindView(R.id.pay_group)
    RadioGroup payGroup;
    @BindView(R.id.et_amt)
    EditText etAmt;

    @BindView(R.id.tv_balance)
    TextView tvBalance;

    private PayManager mPayManager;

    // 1 支付宝 2 微信
    private int tag = 1;
    /**
     * Starts this screen with the balance as a string extra, which onCreate reads back under the
     * same "balance" key to fill tvBalance.
     */
    public static void go(Context context, String balance) {
        Intent intent = new Intent(context, MeRechargeActivity.class);
        intent.putExtra("balance", balance);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_me_recharge);
        ButterKnife.bind(this);
        initTitle();
        // Registration here is paired with the unregister in onDestroy; without that pairing the
        // default bus would keep a reference to the destroyed activity and keep delivering events
        // to it.
        EventBus.getDefault().register(this);
        tvCenterTitle.setText("充值");

        //设置支付平台
        mPayManager = new PayManager(this);
        // The balance comes only from the extra set by go and is passed through Utils.decimalUtils
        // with 2 as the scale.
        tvBalance.setText("当前余额:"+ Utils.decimalUtils(getIntent().getStringExtra("balance"),2));
        payGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                View radioButton = group.findViewById(checkedId);
                // Each radio button in pay_group must carry a numeric tag, because it is parsed
                // into tag here and a non-numeric tag would throw NumberFormatException;
                // getRechargeSuccess and onViewClicked both read the result.
                tag = Integer.valueOf(radioButton.getTag().toString());
            }
        });

        etAmt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit of the amount is handed to Utils.handleEditTextUtils together with
                // the same EditText.
                Utils.handleEditTextUtils(s, etAmt);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBean event) {
        if(event.getCode() == 250||event.getCode() == 251){
            // pay_from is static and is set to 4 in onResume, so this screen reacts to payment
            // events only while it is the last screen to have marked itself as the payment origin.
            if(PayManager.pay_from==4) {
                EventBus.getDefault().post(new EventBean(301, null));
                finish();
            }
        }
    }

    @Override
    public void getRechargeSuccess(JSONObject obj) {
        // The response is routed by the current tag: WeChat receives the whole JSON object, while
        // Alipay gets only its "zfb" string, which optString returns as an empty string if the key
        // is absent; any other tag value does nothing.
        if(tag == 2){
            mPayManager.handleWxPay(obj);
        }else if(tag == 1){//ali
            mPayManager.handleAliPay(obj.optString("zfb"));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The mark is set on every resume, not just once, so it is restored after another screen
        // has changed the shared static.
        PayManager.pay_from=4;
    }

    @Override
    public void getRechargeRecordSuccess(RechargeRecordBean bean) {

    }

    @OnClick({R.id.btn_comit})
    public void onViewClicked() {
        String amt = etAmt.getText().toString();
        if(TextUtils.isEmpty(amt)){
            ToastUtils.showToast("请输入充值金额");
            return;
        }
        // The amount is sent exactly as typed, and tag is sent as a string such as "1" or "2".
        mPresenter.getRecharg(this, tag +"", amt);
    }
}
