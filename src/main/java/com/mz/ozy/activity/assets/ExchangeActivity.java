/*
 * Takes a redemption code typed by the user and sends it to MyCardPresenter.upAccount; on a
 * successful reply it shows a toast and closes the screen.
 */
package com.mz.ozy.activity.assets;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mz.ozy.R;
import com.mz.ozy.base.BaseActivity;
import com.mz.ozy.bean.MyCardBean;
import com.mz.ozy.mvp.presenter.MyCardPresenter;
import com.mz.ozy.mvp.view.MycardContract;
import com.mz.ozy.utils.ToastUtils;

import org.json.JSONObject;

public class ExchangeActivity extends BaseActivity<MycardContract.View, MyCardPresenter> implements MycardContract.View {


    @BindView(R.id.et_card_code)
    EditText etCardCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchange);
        ButterKnife.bind(this);
        initTitle();
        tvCenterTitle.setText("兑换卡券");

    }


    @OnClick(R.id.bt_confirm)
    public void onViewClicked() {

        // The code is not trimmed, so whitespace-only input passes the empty check and is sent as
        // typed.
        String code = etCardCode.getText().toString();

        if (TextUtils.isEmpty(code)) {
            ToastUtils.showToast("请输入兑换码");
            return;
        }

        mPresenter.upAccount(ExchangeActivity.this, code);


    }


    @Override
    public void getInfoSuccess(MyCardBean mMyCardBean) {

    }

    @Override
    public void getAccountSuccess(JSONObject jsonObject) {
        ToastUtils.showToast("兑换成功");
        finish();
    }
}
