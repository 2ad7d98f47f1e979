/*
 * Shows an address as text and as a QR code, lets the user copy it to the clipboard, and links to
 * the recharge record screen. onCreate reads the address, type and screen extras from the
 * launching intent and gets the clipboard service that the copy click uses. setQrCode fills the
 * address view. It then either renders a 240 dp square code and shows the copy button, or hides
 * both and shows a not-open toast when the address is empty.
 */
package com.mz.ozy.activity.assets;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.mz.ozy.R;
import com.mz.ozy.base.BaseActivity;
import com.mz.ozy.bean.RechargeRecordBean;
import com.mz.ozy.mvp.presenter.RechargeRecordPresenter;
import com.mz.ozy.mvp.view.RechargeRecordContract;
import com.mz.ozy.utils.ToastUtils;
import com.mz.ozy.utils.Utils;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import org.json.JSONObject;

public class RechargeActivity extends BaseActivity<RechargeRecordContract.View, RechargeRecordPresenter> implements RechargeRecordContract.View {
    @BindView(R.id.back)
    ImageView back;

    @BindView(R.id.ll_recharge_eth)
    LinearLayout mLlRechargeEth;
    @BindView(R.id.tv_recharge_eth)
    TextView mTvRechargeEth;
    @BindView(R.id.ll_recharge_baa)
    LinearLayout mLlRechargeBaa;
    @BindView(R.id.tv_recharge_baa)
    TextView mTvRechargeBaa;
    @BindView(R.id.tv_address_type)
    TextView tvAddressType;
    @BindView(R.id.iv_qrcode)
    ImageView ivQrcode;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.bt_copy)
    Button btCopy;
    @BindView(R.id.tv_explain)
    TextView tvExplain;

    private int type;
    /**
     * Set in initView during onCreate; the copy click depends on it being non-null.
     */
    ClipboardManager cm;
    private String address;
    private boolean isPopDown = false;
    private boolean screen =false;

    public static void go(Context context, int mType, boolean screen, String address) {
        Intent intent = new Intent(context, RechargeActivity.class);
        intent.putExtra("type", mType);
        intent.putExtra("screen", screen);
        intent.putExtra("address", address);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge);
        ButterKnife.bind(this);
        // Makes the status bar translucent with alpha 20 before the back icon is set.
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 20, null);
        initData();
        initView();
        back.setImageResource(R.mipmap.white_back);
    }


    private void initView() {
        cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
    }

    private void initData() {
        // Missing extras fall back to null, 0 and false.
        address = getIntent().getStringExtra("address");
        type = getIntent().getIntExtra("type", 0);
        screen = getIntent().getBooleanExtra("screen",false);

    }

    @OnClick({R.id.back, R.id.right, R.id.bt_copy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.right:
                startActivity(new Intent(RechargeActivity.this, RechargeRecordActivity.class));
                break;
            case R.id.bt_copy:
                // Copies the text the address view currently shows, not the address field read
                // from the intent.
                cm.setText(tvAddress.getText().toString());
                ToastUtils.showToast(getString(R.string.str_copy_success));
                break;
        }
    }

    public void setQrCode(String address) {
        // The text is set before the check, so a null or empty address also clears the view.
        tvAddress.setText(address);
        if (!TextUtils.isEmpty(address)) {
            // Both sides are converted from 240 dp, so the bitmap's pixel size follows the screen
            // density.
            Bitmap bitmap = CodeUtils.createImage(address, Utils.dp2px(this, 240), Utils.dp2px(this, 240), null);
            ivQrcode.setImageBitmap(bitmap);
            btCopy.setVisibility(View.VISIBLE);
            ivQrcode.setVisibility(View.VISIBLE);
        } else {
            // Hiding the copy button too means the user cannot copy an empty address.
            ivQrcode.setVisibility(View.GONE);
            btCopy.setVisibility(View.GONE);
            ToastUtils.showToast(getString(R.string.str_wkp_not_open));
        }
    }

    @Override
    public void getRechargeSuccess(JSONObject baseStateBean) {
    }

    @Override
    public void getRechargeRecordSuccess(RechargeRecordBean baseStateBean) {

    }
}
