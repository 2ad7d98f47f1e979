/*
 * Checks the typed code, sends it to the presenter and returns the resolved name to the caller
 * with RESULT_OK. obtainScanSuccess is the presenter's answer. When that reply has no userName
 * key, the trimmed text still in the field is returned instead.
 */
package com.mz.ozy.activity.assets;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mz.ozy.R;
import com.mz.ozy.base.BaseActivity;
import com.mz.ozy.mvp.presenter.ScanPresenter;
import com.mz.ozy.mvp.view.ScanContract;
import com.mz.ozy.utils.ToastUtils;

import org.json.JSONObject;

/**
 * 扫一扫（转账）: the camera is a device, so the code is typed or pasted in, sent to
 * {@link ScanPresenter#obtainScan} and the "userName" of its reply returned.
 */
public class ScanTranActivity extends BaseActivity<ScanContract.View, ScanPresenter> implements ScanContract.View {

    @BindView(R.id.et_scan_code)
    EditText mEtScanCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_code);
        ButterKnife.bind(this);
        initTitle();
        tvTitle.setVisibility(View.GONE);
        tvCenterTitle.setText(R.string.scr_scan_title);
    }

    @OnClick({R.id.bt_scan_confirm})
    public void onViewClicked(View view) {
        String code = mEtScanCode.getText().toString().trim();
        // An empty or whitespace-only code shows a hint and sends no request.
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showToast(getString(R.string.scr_scan_hint));
            return;
        }
        mPresenter.obtainScan(this, code);
    }

    /**
     * Packs the value into the "userName" extra, marks the result RESULT_OK and closes the screen.
     */
    private void returnCode(String code) {
        Intent intent = new Intent();
        intent.putExtra("userName", code);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void obtainScanSuccess(JSONObject info) {
        // The trimmed input is used only when the key is absent. A reply of {} with the input abc
        // gives abc, and a reply holding userName gives that value.
        returnCode(info.optString("userName", mEtScanCode.getText().toString().trim()));
    }
}
