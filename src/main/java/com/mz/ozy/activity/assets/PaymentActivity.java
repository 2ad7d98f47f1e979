/*
 * Shows a QR code built from the code passed in the intent, with the user's avatar beside it, and
 * can save the visible card to the gallery. onCreate reads the code extra plus the stored username
 * and avatar, then setQrCode draws the QR. With no stored avatar, a local image is placed inside
 * the QR. Otherwise the QR has no inner image and Glide loads the avatar into ivHead. The save
 * button turns lineView into a bitmap and writes it to the gallery.
 */
package com.mz.ozy.activity.assets;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.mz.ozy.R;
import com.mz.ozy.base.BaseActivity;
import com.mz.ozy.bean.RechargeRecordBean;
import com.mz.ozy.mvp.presenter.RechargeRecordPresenter;
import com.mz.ozy.mvp.view.RechargeRecordContract;
import com.mz.ozy.utils.BitmapUtils;
import com.mz.ozy.utils.SPUtils;
import com.mz.ozy.utils.ToastUtils;
import com.mz.ozy.utils.Utils;
import com.mz.ozy.utils.glideUtils.GlideCircleTransform;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import org.json.JSONObject;

/**
 * ClassName : PaymentActivity
 * Description :支付
 */
public class PaymentActivity extends BaseActivity<RechargeRecordContract.View, RechargeRecordPresenter> implements RechargeRecordContract.View {

    @BindView(R.id.iv_qrcode)
    ImageView ivQrcode;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.line_view)
    LinearLayout lineView;
    @BindView(R.id.tv_invite_code)
    TextView mTvInviteCode;
    private String code;
    private String username;
    private String userIcon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);
        initTitle();
        tvCenterTitle.setText("收款码");
        ButterKnife.bind(this);
        // The text shows "ID " followed by the code, and the same value is encoded into the QR.
        code = getIntent().getStringExtra("code");
        mTvInviteCode.setText("ID " + code);
        // Both values come from SPUtils with empty-string defaults. An empty avatar selects the
        // local-image branch in setQrCode.
        username = SPUtils.getInstance(this).getString("username", "");
        userIcon = SPUtils.getInstance(this).getString("useravatar", "");
        setQrCode(code);

    }

    private void setQrCode(String code) {
        if (TextUtils.isEmpty(userIcon)) {
            // The QR is 400 dp square, converted to pixels, and the decoded mipmap is passed as
            // its inner image.
            ivQrcode.setImageBitmap(CodeUtils.createImage(code, Utils.dp2px(this, 400), Utils.dp2px(this, 400)
                    , BitmapFactory.decodeResource(getResources(), R.mipmap.kt_y)));
        } else {
            ivQrcode.setImageBitmap(CodeUtils.createImage(code, Utils.dp2px(this, 400), Utils.dp2px(this, 400)
                    , null));
            // Avatar request: the same mipmap is shown while loading and on error, and the image
            // is cropped, clipped by GlideCircleTransform and cached on disk in every form.
            RequestOptions options = new RequestOptions()
                    .error(R.mipmap.kt_y)
                    .placeholder(R.mipmap.kt_y)
                    .centerCrop()
                    .transform(new GlideCircleTransform())
                    .diskCacheStrategy(DiskCacheStrategy.ALL);

            Glide.with(this)
                    .load(userIcon)
                    .apply(options)
                    .into(ivHead);
        }


    }

    private SimpleTarget target = new SimpleTarget<Bitmap>(120, 120) {

        @Override
        public void onResourceReady(Bitmap arg0, Transition<? super Bitmap> arg1) {
            ivQrcode.setImageBitmap(CodeUtils.createImage(username, Utils.dp2px(PaymentActivity.this, 400), Utils.dp2px(PaymentActivity.this, 400)
                    , arg0));
        }
    };


    @OnClick(R.id.bt_copy)
    public void onViewClicked() {
        // Renders lineView into a bitmap. A null bitmap skips saving and shows no toast.
        Bitmap bitmap = BitmapUtils.createBitmap1(lineView);
        if (bitmap != null) {
            String filePath1 = BitmapUtils.saveImageToGallery(this, bitmap);
            // A non-null path from saveImageToGallery picks the success toast, and null picks the
            // failure toast.
            if (filePath1 != null) {
                ToastUtils.showToast(getString(R.string.str_save_photo_success));
            } else {
                ToastUtils.showToast(getString(R.string.str_save_photo_failure));
            }
        }
    }

    /**
     * Both contract callbacks are left empty here.
     */
    @Override
    public void getRechargeRecordSuccess(RechargeRecordBean bean) {


    }

    @Override
    public void getRechargeSuccess(JSONObject bean) {

    }
}
