/*
 * Shows the about page: cache size, app version, and a logo, address, phone and text that
 * getSuccess fills in once the presenter's about data arrives. The rows open a clear-cache confirm
 * dialog, CustomServiceActivity in mode 0 or 1, or the phone dialer. Of the contract callbacks,
 * only getSuccess does anything; the two password-related ones are empty.
 */
package com.mz.ozy.activity.me;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mz.ozy.R;
import com.mz.ozy.base.BaseActivity;
import com.mz.ozy.bean.AboutBean;
import com.mz.ozy.mvp.presenter.ModifyPwdPresenter;
import com.mz.ozy.mvp.view.ModifyPwdContract;
import com.mz.ozy.utils.DataCleanUtils;
import com.mz.ozy.utils.glideUtils.GlideUtils;
import com.mz.ozy.widget.dialog.BaseDialog;

/**
 * 关于我们
 */
public class AboutMeActivity extends BaseActivity<ModifyPwdContract.View, ModifyPwdPresenter> implements ModifyPwdContract.View {

    @BindView(R.id.tv_clean)
    TextView tvClean;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        ButterKnife.bind(this);
        initTitle();
        tvCenterTitle.setText("关于我们");
        // The cache size is read here and read again after a clear, so the label shows the size at
        // those two moments.
        tvClean.setText(DataCleanUtils.getTotalCacheSize(this));
        tvVersion.setText("1.0.7");
        mPresenter.getAbout(this);
    }

    @OnClick({R.id.rele_clear, R.id.rele_xy, R.id.rele_content, R.id.tv_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rele_clear:
                // A new dialog is built on each click. The same toggleDialog call opens it and is
                // made by each button. Confirm clears the cache before recomputing the label, so
                // the new size is shown.
                BaseDialog dialog = new BaseDialog(this, R.layout.dialog_normal, Gravity.CENTER, true);
                ((TextView) dialog.getView(R.id.tv_dialog_content)).setText("确认清除缓存");
                ((TextView) dialog.getView(R.id.tv_dialog_title)).setText("清除缓存");
                dialog.getView(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.toggleDialog();
                    }
                });
                dialog.getView(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DataCleanUtils.clearAllCache(AboutMeActivity.this);
                        tvClean.setText(DataCleanUtils.getTotalCacheSize(AboutMeActivity.this));
                        dialog.toggleDialog();
                    }
                });
                dialog.toggleDialog();
                break;
            case R.id.rele_content:
                CustomServiceActivity.go(this,0);
                break;
            case R.id.rele_xy:
                CustomServiceActivity.go(this,1);
                break;
            case R.id.tv_phone:
                String phone = tvPhone.getText().toString().trim();
                // The number comes from tvPhone, which getSuccess fills; an empty label opens no
                // dialer.
                if (!TextUtils.isEmpty(phone)) {
                    callPhone(phone);
                }
                break;
        }
    }

    /**
     * ACTION_DIAL only opens the dialer with the "tel:" number filled in and leaves placing the
     * call to the user, so no call permission is needed.
     */
    public void callPhone(String phoneNumber){
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNumber);
        intent.setData(data);
        startActivity(intent);
    }

    @Override
    public void getSuccess(AboutBean data) {
        // Fills the page from the loaded AboutBean; the mobile number set here is what a tap on
        // tv_phone dials.
        GlideUtils.loadImg(this,image,data.getImg(),R.mipmap.about_logo);
        tvAddress.setText(data.getAddress());
        tvPhone.setText(data.getMobile());
        tvContent.setText(data.getContent());
    }

    @Override
    public void obtainModifyPwdSuccess(Object data) {

    }

    @Override
    public void getCodeSuccess(Object data) {

    }
}
