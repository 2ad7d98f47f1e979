/*
 * Collects an appeal for the order named by the "id" intent extra and submits it through
 * AppealPresenter.onSuggest. Pictures picked in the gallery build up in mPicList, which the grid
 * adapter shows, and the list is capped at MAX_PIC. Submitting needs a reason. With no pictures
 * the request goes straight to the presenter. Otherwise the pictures are uploaded one after
 * another, and the returned src values are passed along. A successful reply shows a toast and
 * closes the screen.
 */
package com.mz.ozy.activity.c2c;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.mz.ozy.utils.glideUtils.GlideEngine;
import com.mz.ozy.R;
import com.mz.ozy.adapter.AppealPicAdapter;
import com.mz.ozy.base.BaseActivity;
import com.mz.ozy.bean.OrderDetailBean;
import com.mz.ozy.bean.UploadBean;
import com.mz.ozy.mvp.presenter.AppealPresenter;
import com.mz.ozy.mvp.view.AppealContract;
import com.mz.ozy.net.RetrofitUtils;
import com.mz.ozy.utils.RxUtil;
import com.mz.ozy.utils.SPUtils;
import com.mz.ozy.utils.ToastUtils;
import com.mz.ozy.utils.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * C2C订单申诉: reason, contact phone and up to 3 pictures, uploaded first and sent as one comma-separated string.
 */
public class AppealActivity extends BaseActivity<AppealContract.View, AppealPresenter> implements AppealContract.View {

    @BindView(R.id.et_appeal_reason)
    EditText mEtReason;
    @BindView(R.id.et_appeal_phone)
    EditText mEtPhone;
    @BindView(R.id.gv_appeal_pic)
    GridView mGvPic;

    private static final int MAX_PIC = 3;
    private String orderId;
    /**
     * Local file paths of the chosen pictures. The list is shared with the grid adapter and
     * changed in place.
     */
    private List<String> mPicList = new ArrayList<>();
    private AppealPicAdapter mPicAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appeal);
        ButterKnife.bind(this);
        initTitle();
        tvTitle.setVisibility(View.GONE);
        tvCenterTitle.setText(R.string.scr_appeal);
        orderId = getIntent().getStringExtra("id");
        // Pre-fills the contact number from stored preferences, or leaves it empty if none was
        // saved.
        mEtPhone.setText(SPUtils.getInstance(this).getString("phone", ""));
        mPicAdapter = new AppealPicAdapter(this, mPicList);
        mGvPic.setAdapter(mPicAdapter);
    }

    @OnClick({R.id.iv_appeal_add, R.id.tv_appeal_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_appeal_add:
                // Once the cap is reached, the add button does nothing.
                if (mPicList.size() >= MAX_PIC) {
                    return;
                }
                // The picker allows only the remaining room: with 1 picture held, maxSelectNum is
                // 3 - 1 = 2. Its results arrive in onActivityResult under CHOOSE_REQUEST.
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage()).imageEngine(GlideEngine.getInstance())
                        .maxSelectNum(MAX_PIC - mPicList.size())
                        .minSelectNum(1)
                        .imageSpanCount(4)
                        .selectionMode(PictureConfig.MULTIPLE)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            case R.id.tv_appeal_submit:
                submit();
                break;
        }
    }

    private void submit() {
        final String reason = mEtReason.getText().toString().trim();
        final String phone = mEtPhone.getText().toString().trim();
        if (TextUtils.isEmpty(reason)) {
            ToastUtils.showToast(getString(R.string.scr_appeal_reason_hint));
            return;
        }
        // With no pictures, the file argument is an empty string and no upload runs.
        if (mPicList.isEmpty()) {
            mPresenter.onSuggest(this, orderId, phone, "", reason);
            return;
        }
        showLoading();
        // Iterates a copy, so pictures added while uploads run are not part of this submission.
        // concatMap runs one upload at a time in list order, so the joined srcs keep the order in
        // which the pictures were chosen.
        Observable.fromIterable(new ArrayList<>(mPicList))
                .concatMap(path -> {
                    File file = new File(path);
                    // Each file is sent as the multipart part "file", with its file name and the
                    // image/png media type.
                    return RetrofitUtils.getApiService(this).upload(MultipartBody.Part.createFormData("file", file.getName(),
                            RequestBody.create(MediaType.parse("image/png"), file)));
                })
                .compose(RxUtil.rxSchedulerHelper(bindToLifecycle()))
                .map(body -> new Gson().fromJson(body.string(), UploadBean.class).getData().getSrc())
                .toList()
                .subscribe(srcs -> {
                    // Reached once, after every upload has succeeded. For example, srcs a and b
                    // are sent as "a,b".
                    dismissLoading();
                    // AppealModel.onSuggest(ctx, orderNo, phone, file, remark)
                    mPresenter.onSuggest(this, orderId, phone, TextUtils.join(",", srcs), reason);
                }, e -> {
                    // A failed upload or an unparsable reply ends the whole chain here, so nothing
                    // reaches onSuggest.
                    dismissLoading();
                    ToastUtils.showToast(getString(R.string.scr_upload_fail));
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The cap is checked again for each path, so the list never goes past MAX_PIC even if the
        // picker returns more than asked.
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == RESULT_OK) {
            for (String path : Utils.convertToImageList(PictureSelector.obtainMultipleResult(data))) {
                if (mPicList.size() < MAX_PIC) {
                    mPicList.add(path);
                }
            }
            mPicAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onSuggestSuccess(OrderDetailBean bean) {
        ToastUtils.showToast(getString(R.string.scr_appeal_success));
        finish();
    }
}
