/*
 * Lets the user bind a WeChat or Alipay account, with the label and title chosen from the "type"
 * extra. The confirm button checks that the real name and account fields are filled. The remaining
 * receive-account contract callbacks are left empty, and saveAccountSuccess shows a toast and
 * closes the screen.
 */
package com.mz.ozy.activity.c2c;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mz.ozy.R;
import com.mz.ozy.base.BaseActivity;
import com.mz.ozy.bean.BalanceDetailBean;
import com.mz.ozy.bean.BankListFBean;
import com.mz.ozy.bean.ReceiveAccountBean;
import com.mz.ozy.mvp.presenter.ReceiveAccountPresenter;
import com.mz.ozy.mvp.view.ReceiveAccountContract;
import com.mz.ozy.utils.ToastUtils;

import org.json.JSONObject;

/**
 * 绑定微信或支付宝账号
 */
public class CurAccountActivity extends BaseActivity<ReceiveAccountContract.View, ReceiveAccountPresenter> implements ReceiveAccountContract.View {


    @BindView(R.id.et_real_name)
    TextView etRealName;
    @BindView(R.id.et_bankcard_num)
    TextView etBankcardNum;
    @BindView(R.id.et_card_bank)
    TextView etCardBank;
    @BindView(R.id.et_alipay_account)
    TextView etAlipayAccount;
    @BindView(R.id.tv_account_tipmsg)
    TextView tvAccountTipmsg;
    @BindView(R.id.tv_type)
    TextView tvType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cur_account);
        ButterKnife.bind(this);
        initTitle();
        // Type 1 selects WeChat texts; any other value, including the default 0 when the extra is
        // missing, selects Alipay texts.
        int type = getIntent().getIntExtra("type", 0);
        if(type==1){
            tvType.setText("微信账号");
            tvCenterTitle.setText("绑定微信");
        }else{
            tvType.setText("支付宝账号");
            tvCenterTitle.setText("绑定支付宝");

        }
    }

    /**
     * Starts this screen with the type extra that onCreate reads.
     */
    public static void go(Context context, int type) {
        Intent intent = new Intent(context, CurAccountActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public void saveAccountSuccess(BalanceDetailBean data) {
        ToastUtils.showToast("保存成功");
        finish();
    }

    /**
     * Checks the real name first, then the account. The first empty one gets a toast and the
     * method returns.
     */
    @OnClick(R.id.btn_sure)
    public void onViewClicked() {
        String sRealname = etRealName.getText().toString();
        String sAliaccount = etAlipayAccount.getText().toString();
        if (TextUtils.isEmpty(sRealname)) {
            ToastUtils.showToast("请输入真实姓名");
            return;
        }
        if (TextUtils.isEmpty(sAliaccount)) {
            ToastUtils.showToast("请输入账号");
            return;
        }
    }



    /**
     * These contract callbacks are implemented with empty bodies, so their results do not change
     * this screen.
     */
    @Override
    public void queryAccountSuccess(ReceiveAccountBean data) {

    }

    @Override
    public void onGetBankSuccess(BankListFBean data) {

    }

    @Override
    public void bindInfo(JSONObject data) {

    }
}
