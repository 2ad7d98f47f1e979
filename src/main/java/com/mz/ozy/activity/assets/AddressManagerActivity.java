/*
 * Screen for entering a USDT withdrawal address. It is prefilled from the "address" and "remark"
 * intent extras, and the address is checked before the presenter's saveAddres call. On the confirm
 * click, the address must start with "0x", be at least 42 characters long and contain no Chinese
 * characters, and a pay password must be filled in. The presenter then reports back through
 * saveAddressuccess, which returns the entered values to the caller with result code 100 and
 * closes the screen.
 */
package com.mz.ozy.activity.assets;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mz.ozy.R;
import com.mz.ozy.base.BaseActivity;
import com.mz.ozy.mvp.presenter.AddressManagerPresenter;
import com.mz.ozy.mvp.view.AddressManagerContract;
import com.mz.ozy.utils.ToastUtils;
import com.mz.ozy.utils.Utils;
import com.mz.ozy.widget.dialog.PayPopupWindow;

/**
 * USDT提币地址管理
 */
public class AddressManagerActivity extends BaseActivity<AddressManagerContract.View, AddressManagerPresenter>
        implements AddressManagerContract.View {

    @BindView(R.id.addressEt)
    EditText mAddressEt;
    @BindView(R.id.remarkEt)
    EditText mRemarkEt;
    @BindView(R.id.confirmBt)
    Button mConfirmBt;
    @BindView(R.id.tv_coins_type)
    TextView mTvCoinsType;
    @BindView(R.id.et_paypwd)
    EditText etPaypwd;

    private String address;
    private PayPopupWindow mPayPopupWindow;

    @SuppressLint("StringFormatMatches")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_manager);
        ButterKnife.bind(this);
        initTitle();
        // Kept in a field but only used to prefill the address box; the saved value is always read
        // back from the EditText.
        address = getIntent().getStringExtra("address");
        tvCenterTitle.setText("USDT提币地址");
        mTvCoinsType.setText(getString(R.string.tb_address));
        mRemarkEt.setText(getIntent().getStringExtra("remark"));
        mAddressEt.setText(address);

    }



    @OnClick(R.id.confirmBt)
    public void onViewClicked() {

        if (TextUtils.isEmpty(mAddressEt.getText().toString().trim())) {
            ToastUtils.showToast(getString(R.string.str_input_tb_address));
            return;
        } else {
            // Every check uses the trimmed text. For example, "0x" followed by 40 characters is 42
            // long and passes, while "0x12ab" fails on length. A leading or trailing space is
            // ignored, but a space in the middle still counts toward the length.
            if (!mAddressEt.getText().toString().trim().startsWith("0x")
                    ||mAddressEt.getText().toString().trim().length() < 42
                    || Utils.isContainChinese(mAddressEt.getText().toString().trim())
            ) {
                ToastUtils.showToast(getString(R.string.str_address_format_error));
                return;
            }
        }
        if (TextUtils.isEmpty(etPaypwd.getText().toString().trim())) {
            ToastUtils.showToast(getString(R.string.input_pay_pwd_hint));
            return;
        }
        // The pay password comes from the inline field and the coin code argument is an empty
        // string; the popup path below passes the coinCode field instead.
        mPresenter.saveAddres(this,etPaypwd.getText().toString().trim(),  "", mAddressEt.getText().toString().trim(), mRemarkEt.getText().toString().trim());

    }

    private String coinCode;
    /**
     * The popup is created on the first call and reused afterwards. On confirm, it reads the
     * address and remark boxes at that moment, not when the popup was opened.
     */
    public void showPaypwdPop() {
        if (mPayPopupWindow == null) {
            mPayPopupWindow = new PayPopupWindow(this, new PayPopupWindow.OnClickListener() {
                @Override
                public void onConfirm(String password) {
                    mPresenter.saveAddres(AddressManagerActivity.this,password, coinCode, mAddressEt.getText().toString().trim(), mRemarkEt.getText().toString().trim());
                }
            });
        }
        mPayPopupWindow.showAtLocation(titleBar, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void saveAddressuccess(Object pSaveAddresBean) {
        ToastUtils.showToast(getString(R.string.str_save_tb_address_success));
        Intent intent = new Intent();
        intent.putExtra("address", mAddressEt.getText().toString().trim());
        intent.putExtra("remark", mRemarkEt.getText().toString().trim());
        // The caller gets the trimmed address and remark under the same extra keys used on the way
        // in, so it can redisplay them. Result code 100 is the only result this screen sets.
        setResult(100, intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
