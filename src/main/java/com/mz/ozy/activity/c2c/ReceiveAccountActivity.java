/*
 * Form for binding collection accounts: real name, Alipay, WeChat, a bank picked from
 * BankListAcvitity, account name, bank account and an SMS code. A second presenter requests the
 * code for the stored username, and CodeHelper runs the countdown on the get-code button. The save
 * button requires a code and then sends every field to saveAccount. Any failed response resets the
 * countdown, and a successful save closes the screen.
 */
package com.mz.ozy.activity.c2c;

import android.content.Context;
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
import com.mz.ozy.bean.BalanceDetailBean;
import com.mz.ozy.bean.BankListFBean;
import com.mz.ozy.bean.NetBean;
import com.mz.ozy.bean.ReceiveAccountBean;
import com.mz.ozy.mvp.presenter.CodePresenter;
import com.mz.ozy.mvp.presenter.ReceiveAccountPresenter;
import com.mz.ozy.mvp.view.CodeContract;
import com.mz.ozy.mvp.view.ReceiveAccountContract;
import com.mz.ozy.utils.CodeHelper;
import com.mz.ozy.utils.SPUtils;
import com.mz.ozy.utils.ToastUtils;

import org.json.JSONObject;

/**
 * 绑定收款账户
 */
public class ReceiveAccountActivity extends BaseActivity<ReceiveAccountContract.View, ReceiveAccountPresenter> implements ReceiveAccountContract.View, CodeContract.View {


    @BindView(R.id.et_real_name)
    EditText etRealName;
    @BindView(R.id.et_alipay_account)
    EditText etAlipayAccount;
    @BindView(R.id.et_wxcard_num)
    EditText etWxcardNum;
    @BindView(R.id.et_bank_account)
    EditText etBankAccount;
    @BindView(R.id.et_zh_account)
    EditText etZhAccount;
    @BindView(R.id.et_card_bank)
    TextView et_card_bank;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.et_code)
    EditText etCode;
    /**
     * Bank id returned by the bank picker; it stays null until a bank is chosen and is sent as
     * bankId.
     */
    private String id;
    /**
     * Drives the countdown on tvGetCode: start on a successful code send, reset on failure or
     * destroy.
     */
    private CodeHelper codeHelper;


    public static void go(Context context, int type) {
        Intent intent = new Intent(context, ReceiveAccountActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receive_account);
        ButterKnife.bind(this);
        initTitle();
        tvCenterTitle.setText("绑定账户");
        int type = getIntent().getIntExtra("type", 0);

        // Created here alongside the base mPresenter, so it has to be detached by hand in
        // onDestroy.
        mCodePresenter = new CodePresenter(this);
        codeHelper = new CodeHelper(this, tvGetCode);

    }

    private CodePresenter mCodePresenter;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching before nulling stops callbacks into the destroyed activity. Resetting
        // codeHelper ends any running countdown.
        mCodePresenter.detachView();
        mCodePresenter = null;
        codeHelper.reset();
    }

    @Override
    public void saveAccountSuccess(BalanceDetailBean data) {
        ToastUtils.showToast("保存成功");
        finish();

    }

    @OnClick({R.id.et_card_bank, R.id.tv_account_save, R.id.tv_get_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.et_card_bank:
                // Request code 105 is the one onActivityResult matches to read the chosen bank.
                Intent intent = new Intent(this, BankListAcvitity.class);
                startActivityForResult(intent, 105);
                break;
            case R.id.tv_get_code:
                // Uses the username saved in preferences, or an empty string if none is stored,
                // with "U" as the code type.
                mCodePresenter.onGetCode(this, SPUtils.getInstance(this).getString("username", ""), "U");
                break;
            case R.id.tv_account_save:
                String sRealname = etRealName.getText().toString();
                String sAliaccount = etAlipayAccount.getText().toString();
                String wxcardNum = etWxcardNum.getText().toString();
                String bankId = id;
                String accountname = etZhAccount.getText().toString();
                String bankAccount = etBankAccount.getText().toString();
                String code = etCode.getText().toString();

                // Only the code is required; the other fields are sent as typed and may be empty,
                // and bankId may be null.
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.showToast("请输入验证码");
                    return;
                }

                mPresenter.saveAccount(this, sRealname, sAliaccount, wxcardNum, bankId, accountname, bankAccount, code);
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to request 105 is used. The bank name is shown, and its id is
        // kept for the save.
        if (requestCode == 105 && resultCode == RESULT_OK) {
            String name = data.getStringExtra("name");
            id = data.getStringExtra("id");
            et_card_bank.setText(name);
        }
    }


    @Override
    public void queryAccountSuccess(ReceiveAccountBean data) {

    }

    @Override
    public void onGetBankSuccess(BankListFBean data) {

    }

    @Override
    public void bindInfo(JSONObject data) {

    }

    @Override
    public void onGetCodeSuccess(JSONObject dataInfo) {
        ToastUtils.showToast(getString(R.string.have_send_verify_code));
        // The countdown starts only after the server confirms the code was sent.
        codeHelper.start();
    }

    @Override
    public void onGetCodeFail() {
        codeHelper.reset();
    }

    /**
     * The base handling runs first. The countdown is then reset for any failed response, whether
     * it came from the code request or the save.
     */
    @Override
    public void handleFailResponse(NetBean rsbBean) {
        super.handleFailResponse(rsbBean);
        onGetCodeFail();
    }


}
