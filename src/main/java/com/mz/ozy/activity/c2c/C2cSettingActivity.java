/*
 * Shows the C2C settings menu and routes each entry. One entry opens the sell-out screen, and
 * another asks the presenter for the user's receiving account. When the account comes back, the
 * screen picks between showing the current account and setting up a new one.
 */
package com.mz.ozy.activity.c2c;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mz.ozy.R;
import com.mz.ozy.base.BaseActivity;
import com.mz.ozy.bean.BalanceDetailBean;
import com.mz.ozy.bean.BankListFBean;
import com.mz.ozy.bean.ReceiveAccountBean;
import com.mz.ozy.mvp.presenter.ReceiveAccountPresenter;
import com.mz.ozy.mvp.view.ReceiveAccountContract;

import org.json.JSONObject;

public class C2cSettingActivity extends BaseActivity<ReceiveAccountContract.View, ReceiveAccountPresenter> implements ReceiveAccountContract.View {
    private boolean isSave = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_c2c_setting);
        // Binding must follow setContentView, or the clicked views cannot be found.
        ButterKnife.bind(this);
        initTitle();
        tvCenterTitle.setText("C2C设置");
        tvBack.setImageResource(R.mipmap.back);
    }

    /**
     * One handler serves three rows, and the row is picked by its view id.
     */
    @OnClick({R.id.rl_sell_integral, R.id.rl_sell_my, R.id.rl_receive_account})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_sell_integral:
                startActivity(new Intent(this, SellOutActivity.class));
                break;
            case R.id.rl_sell_my:
                break;
            case R.id.rl_receive_account:
                // The reply comes back asynchronously through queryAccountSuccess, not as a return
                // value.
                mPresenter.queryAccount(this);
                break;
        }
    }

    @Override
    public void onGetBankSuccess(BankListFBean bean) {

    }

    @Override
    public void bindInfo(JSONObject json) {
    }

    @Override
    public void saveAccountSuccess(BalanceDetailBean detailBean) {

    }

    /**
     * An account counts as already set when its username is non-empty. Example: "" or null opens
     * ReceiveAccountActivity to create one, while any other name opens CurAccountActivity.
     */
    @Override
    public void queryAccountSuccess(ReceiveAccountBean bean) {
        if (!TextUtils.isEmpty(bean.getUsername())) {
            startActivity(new Intent(this, CurAccountActivity.class));
        } else {
            startActivity(new Intent(this, ReceiveAccountActivity.class));
        }
    }
}
