/*
 * Collects a nickname and submits it through AccountSetPresenter as TYPE_NICKNAME, but only when
 * the trimmed text is not empty. The logout, profile, bind and Alipay callbacks required by the
 * contract do nothing on this screen either.
 */
package com.mz.ozy.activity.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mz.ozy.R;
import com.mz.ozy.base.BaseActivity;
import com.mz.ozy.bean.MeBean;
import com.mz.ozy.mvp.presenter.AccountSetPresenter;
import com.mz.ozy.mvp.view.AccountSetContract;
import com.mz.ozy.utils.ToastUtils;

public class SetNickActivity extends BaseActivity<AccountSetContract.View, AccountSetPresenter> implements AccountSetContract.View {

    @BindView(R.id.etNick)
    EditText mEtNick;
    @BindView(R.id.bt_next)
    Button mBtNext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_nick);
        // Binding must follow setContentView so that mEtNick and mBtNext resolve.
        ButterKnife.bind(this);
        initTitle();
    }

    /**
     * Input made only of whitespace trims to empty and just shows a toast.
     */
    @OnClick(R.id.bt_next)
    public void onViewClicked() {
        String nick = mEtNick.getText().toString().trim();
        if (TextUtils.isEmpty(nick)) {
            ToastUtils.showToast("昵称不能为空!");
        } else {
            // TYPE_NICKNAME is passed with the nickname; onUpdateSuccess is empty, so nothing
            // here reacts to success.
            mPresenter.onUpdate(this, AccountSetPresenter.TYPE_NICKNAME, nick);
        }
    }

    /**
     * These callbacks are required by AccountSetContract.View, and none of them acts on this
     * screen.
     */
    @Override
    public void onLogoutSuccess() {

    }

    @Override
    public void onMeSuccess(MeBean meBean) {

    }

    @Override
    public void onAuthBindSuccess() {

    }

    @Override
    public void onCancelBindSuccess() {

    }

    @Override
    public void onGetAlipayAuthSuccess(String authInfo) {

    }


    @Override
    public void onUpdateSuccess(int paramType) {

    }
}
