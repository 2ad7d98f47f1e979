/*
 * Shows a real-name verification form for a name, an identity card number and an SMS code, and
 * submits them through the presenter. The caller supplies the starting name, card number and a
 * status flag through go. A flag of 1 locks both fields and hides the code row and confirm button,
 * leaving tv_speak visible. Tapping tvGetCode asks the presenter to send a code to the stored
 * username. The presenter reports back through onGetCodeSuccess, onGetCodeFail and uploadSuccess.
 */
package com.mz.ozy.activity.me;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mz.ozy.R;
import com.mz.ozy.base.BaseActivity;
import com.mz.ozy.mvp.presenter.VerifiedPresenter;
import com.mz.ozy.mvp.view.CodeContract;
import com.mz.ozy.mvp.view.VerfiedContract;
import com.mz.ozy.utils.CodeHelper;
import com.mz.ozy.utils.SPUtils;
import com.mz.ozy.utils.ToastUtils;

import org.json.JSONObject;

public class VerifiedActivity extends BaseActivity<VerfiedContract.View, VerifiedPresenter> implements VerfiedContract.View, CodeContract.View {

    @BindView(R.id.et_real_name)
    EditText mEtRealName;
    @BindView(R.id.et_person_card)
    EditText mEtPersonCard;
    @BindView(R.id.tvGetCode)
    TextView tvGetCode;
    @BindView(R.id.codeEt)
    EditText codeEt;
    @BindView(R.id.llne)
    LinearLayout llne;
    @BindView(R.id.bt_confirm)
    Button btConfirm;
    /**
     * Built in onCreate around the bound tvGetCode. It is started when a code is sent, and reset
     * when sending fails and when the activity is destroyed.
     */
    private CodeHelper codeHelper;
    @BindView(R.id.tv_speak)
    TextView tv_speak;


    /**
     * The extras keys "name", "cardId" and "shiming" are the ones onCreate reads back, so the two
     * places must stay in step.
     */
    public static void go(Context context, String realName, String cardId, int isAuthentication) {
        Intent intent = new Intent(context, VerifiedActivity.class);
        intent.putExtra("name", realName);
        intent.putExtra("shiming", isAuthentication);
        intent.putExtra("cardId", cardId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_verified);
        ButterKnife.bind(this);
        initTitle();
        tvTitle.setVisibility(View.GONE);
        tvCenterTitle.setText("实名认证");
        mEtRealName.setText(getIntent().getStringExtra("name"));
        mEtPersonCard.setText(getIntent().getStringExtra("cardId"));
        // A missing flag defaults to 0, so only an explicit 1 switches the screen to read-only
        // display.
        if (getIntent().getIntExtra("shiming", 0) == 1) {
            llne.setVisibility(View.GONE);
            btConfirm.setVisibility(View.GONE);
            tv_speak.setVisibility(View.VISIBLE);
            mEtRealName.setEnabled(false);
            mEtPersonCard.setEnabled(false);
        } else {
            tv_speak.setVisibility(View.GONE);
        }

        // Must come after ButterKnife.bind, since tvGetCode stays null until binding runs.
        codeHelper = new CodeHelper(this, tvGetCode);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        codeHelper.reset();
    }

    @OnClick({R.id.bt_confirm, R.id.tvGetCode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvGetCode:
                // The code is sent to the "username" value from shared preferences; an empty
                // string is passed if none is stored.
                mPresenter.onGetCode(this, SPUtils.getInstance(this).getString("username", ""));
                break;
            case R.id.bt_confirm:
                String realName = mEtRealName.getText().toString().trim();
                String personCard = mEtPersonCard.getText().toString().trim();
                String code = codeEt.getText().toString().trim();
                // The checks run name, then card, then code, and stop at the first empty field, so
                // only one toast shows per tap.
                if (TextUtils.isEmpty(realName)) {
                    ToastUtils.showToast(R.string.str_enter_real_name);
                    return;
                }

                if (TextUtils.isEmpty(personCard)) {
                    ToastUtils.showToast(R.string.str_enter_identity_card);
                    return;
                }

                if (TextUtils.isEmpty(code)) {
                    ToastUtils.showToast("请输入验证码");
                    return;
                }

                mPresenter.uploadHeader(this, realName, personCard, code);
                break;
        }
    }

    @Override
    public void onGetCodeSuccess(JSONObject object) {
        ToastUtils.showToast(getString(R.string.have_send_verify_code));
        codeHelper.start();
    }

    @Override
    public void onGetCodeFail() {
        codeHelper.reset();
    }

    @Override
    public void uploadSuccess(JSONObject object) {
        ToastUtils.showToast("认证成功");
        // Closing the screen is the only reaction to success; nothing is returned to the caller.
        finish();
    }

}
