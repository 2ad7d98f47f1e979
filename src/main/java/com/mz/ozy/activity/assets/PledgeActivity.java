/*
 * Lets the user pledge an amount from a wallet balance after entering a pay password. The balance
 * arrives as the "amt" extra and is shown in mTvWalletNum. Tapping confirm opens a PayPopupWindow,
 * and its onConfirm sends the typed amount and the password to the presenter. On success the
 * screen opens PledgeRecordActivity and closes itself. getStorageInfoSuccess replaces the shown
 * balance with the first wallet's balance.
 */
package com.mz.ozy.activity.assets;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mz.ozy.R;
import com.mz.ozy.base.BaseActivity;
import com.mz.ozy.bean.LockInfoBean;
import com.mz.ozy.mvp.presenter.PledgePresenter;
import com.mz.ozy.mvp.view.PledgeContract;
import com.mz.ozy.utils.ToastUtils;
import com.mz.ozy.widget.dialog.PayPopupWindow;

import java.util.List;

import org.json.JSONObject;

/**
 * ClassName : PledgeActivity
 * Description :质押
 */
public class PledgeActivity extends BaseActivity<PledgeContract.View, PledgePresenter> implements PledgeContract.View {

    @BindView(R.id.tv_wallet_type)
    TextView mTvWalletType;
    @BindView(R.id.tv_wallet_num)
    TextView mTvWalletNum;
    @BindView(R.id.et_amount)
    EditText mEtAmount;
    private String balance;
    private PayPopupWindow mPayPopupWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pledge);
        ButterKnife.bind(this);
        initTitle();
        tvTitle.setVisibility(View.GONE);
        tvCenterTitle.setText(getString(R.string.balance_pledge));
        balance = getIntent().getStringExtra("amt");
        mTvWalletNum.setText(balance);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @OnClick(R.id.tv_sure)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sure:
                showPaypwdPop();
                break;

        }
    }

    /**
     * 支付弹框
     */
    public void showPaypwdPop() {
        // The popup is built once and reused. Its listener reads mEtAmount at confirm time, so the
        // amount sent is whatever the field holds then.
        if (mPayPopupWindow == null) {
            mPayPopupWindow = new PayPopupWindow(this, new PayPopupWindow.OnClickListener() {
                @Override
                public void onConfirm(String pwd) {
                    // The trimmed text is sent as it is, so an empty field becomes an empty
                    // string.
                    String num = mEtAmount.getText().toString().trim();
                    mPresenter.confirmStore(PledgeActivity.this, num, pwd);
                }

            });
        }
        // Clears any password left from an earlier showing before the popup opens again.
        mPayPopupWindow.setPwdEmpty();
        mPayPopupWindow.showAtLocation(titleBar, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void getStorageInfoSuccess(LockInfoBean bean) {
        List<LockInfoBean.WalletListBean> list = bean.getListWallet();
        // A null or empty list leaves the displayed balance unchanged.
        if (list != null && list.size() > 0) {
            LockInfoBean.WalletListBean bean1 = list.get(0);
            mTvWalletNum.setText(bean1.getBalance());
        }
    }

    @Override
    public void confirmStoreSuccess(JSONObject bean) {
        ToastUtils.showToast(getResources().getString(R.string.pledge_success));
        // The record screen is started before finish, so the user lands on it.
        startActivity(new Intent(this, PledgeRecordActivity.class));
        finish();
    }

}
