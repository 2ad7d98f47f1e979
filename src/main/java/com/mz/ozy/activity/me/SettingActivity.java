/*
 * Shows and edits the signed-in user's account. It fetches the account through MePresenter and
 * renders the nickname, phone, avatar, real-name state and WeChat/Alipay binding state. Row taps
 * lead to editing, binding, unbinding, verification, password screens and logout. Each change goes
 * to the presenter, and the success callbacks call upAccountHeader again so getAccountSuccess
 * redraws from fresh data. Avatar changes go picker → onActivityResult → Qiniu upload →
 * uploadHeader with the stored key. Alipay binding fetches auth info, runs AuthTask on a worker
 * thread and hands the result to mHandler.
 */
package com.mz.ozy.activity.me;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.AuthTask;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.mz.ozy.utils.glideUtils.GlideEngine;
import com.mz.ozy.R;
import com.mz.ozy.base.BaseActivity;
import com.mz.ozy.bean.AccountBean;
import com.mz.ozy.bean.MeBean;
import com.mz.ozy.mvp.presenter.MePresenter;
import com.mz.ozy.mvp.view.MeContract;
import com.mz.ozy.utils.AppManager;
import com.mz.ozy.utils.QiNiuManger;
import com.mz.ozy.utils.ToastUtils;
import com.mz.ozy.utils.Utils;
import com.mz.ozy.utils.glideUtils.GlideUtils;
import com.mz.ozy.widget.dialog.BaseDialog;
import com.mz.ozy.widget.dialog.NameEditDialog;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.socks.library.KLog;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 个人设置
 */
public class SettingActivity extends BaseActivity<MeContract.View, MePresenter> implements MeContract.View {
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_nick)
    TextView tvNick;
    @BindView(R.id.iv_userIcon)
    ImageView ivUserIcon;
    private boolean isSave = false;
    @BindView(R.id.tv_rele_type)
    TextView tvReleType;
    @BindView(R.id.tv_bind_wx)
    TextView tvBindWx;
    @BindView(R.id.tv_wx_bind)
    TextView tvWxBind;
    @BindView(R.id.tv_bind_ali)
    TextView tvBindAli;
    @BindView(R.id.tv_ali_bind)
    TextView tvAliBind;
    /**
     * Upload token for Qiniu, read from the launching Intent's "token" extra; it is null if the
     * caller omitted it, and uploadAvatar passes it on unchanged.
     */
    private String token;
    private NameEditDialog mNameDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        initTitle();
        tvCenterTitle.setText("账号信息");
        rightTextView.setTextSize(13);
        rightTextView.setGravity(Gravity.CENTER);
        rightTextView.setTextColor(getResources().getColor(R.color.c_363636));
        rightTextView.setVisibility(View.VISIBLE);
        rightTextView.setText("个人名片");
        rightTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dataItem stays null until getAccountSuccess runs, so a tap before the first
                // reply is ignored instead of dereferencing null.
                if (dataItem == null) {
                    return;
                }
                Intent intent = new Intent(SettingActivity.this, BusinessCardActivity.class);
                intent.putExtra("shiming", dataItem.getShiming());
                startActivity(intent);
            }
        });
        // Fetches the account; the reply arrives in getAccountSuccess, which fills dataItem and
        // the labels.
        mPresenter.upAccountHeader(this);
        token = getIntent().getStringExtra("token");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches each time the screen returns to the foreground, so data changed while it was
        // hidden is redrawn.
        mPresenter.upAccountHeader(this);
    }

    @OnClick({R.id.accountManagerView, R.id.loginpwdView, R.id.payPwdView, R.id.payAccountView, R.id.bt_exitLogin, R.id.rele_nick, R.id.rele_wx, R.id.rele_relname, R.id.rele_ali})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.accountManagerView://账号管理
                // Picking a new avatar: the gallery opens only if the CAMERA permission is
                // granted, and the chosen image comes back in onActivityResult under
                // PictureConfig.CHOOSE_REQUEST.
                RxPermissions.getInstance(SettingActivity.this).request(Manifest.permission.CAMERA).subscribe(grant -> {
                    if (grant) {
                        PictureSelector.create(SettingActivity.this)
                                .openGallery(PictureMimeType.ofImage()).imageEngine(GlideEngine.getInstance())
                                .imageSpanCount(4)
                                .selectionMode(PictureConfig.SINGLE)
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                    } else {
                        Log.i("permissions", "android.permission.READ_EXTERNAL_STORAGE：获取失败");
                    }
                });
                break;
            case R.id.loginpwdView:
                startActivity(new Intent(SettingActivity.this, LoginPwdActivity.class));
                break;
            case R.id.payPwdView:
                startActivity(new Intent(SettingActivity.this, PayPwdActivity.class));
                break;
            case R.id.bt_exitLogin:
                // Logout finishes in exitLoginSuccess once the presenter reports success.
                mPresenter.exitLogin(this);
                break;
            case R.id.rele_nick://昵称
                showNameDialog();
                break;
            case R.id.rele_wx://微信绑定解绑
                if (dataItem == null) {
                    break;
                }
                // A zero WeChat count means unbound, so the tap starts authorization; otherwise it
                // asks to unbind, with dialog type 1.
                if (dataItem.getWxnum() == 0) {
                    onWxAuth(SHARE_MEDIA.WEIXIN);
                } else {
                    showTipDialog(1);
                }
                break;
            case R.id.rele_ali://支付宝绑定解绑
                if (dataItem == null) {
                    break;
                }
                if (dataItem.getZfbnum() == 0) {
                    // Unbound Alipay starts binding by fetching auth info, which arrives in
                    // getAliSuccess; type 2 in showTipDialog means Alipay.
                    mPresenter.getAli(this);
                } else {
                    showTipDialog(2);
                }
                break;
            case R.id.rele_relname://实名认证
                if (dataItem == null) {
                    break;
                }
                // Unverified users get empty name and ID fields; verified users see their stored
                // name and card ID.
                if (dataItem.getShiming() == 0) {
                    VerifiedActivity.go(this, "", "", dataItem.getShiming());
                } else {
                    VerifiedActivity.go(this, dataItem.getUname(), dataItem.getCardid(), dataItem.getShiming());
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds a new confirmation dialog on each call; type 1 is WeChat, type 2 is Alipay, and any
     * other value leaves the message empty.
     */
    private void showTipDialog(int type) {
        String tipContent = "";
        if (type == 1) {
            tipContent = "确定解除微信绑定吗？";
        } else if (type == 2) {
            tipContent = "确定解除支付宝绑定吗？";
        }
        BaseDialog dialog = new BaseDialog(this, R.layout.dialog_tips, Gravity.CENTER, true);
        dialog.setText(R.id.tv_content, tipContent).setText(R.id.tv_title, "解除绑定").setOnViewClick(R.id.tv_confirm, v -> {
            // The type is passed straight to onCancelBind; success arrives in onCancelBindSuccess,
            // which refetches the account.
            mPresenter.onCancelBind(SettingActivity.this, type);
            dialog.toggleDialog();
        }).setOnViewClick(R.id.tv_cancel, v -> dialog.toggleDialog());
        // This toggle shows the dialog; the confirm and cancel handlers toggle it again to close
        // it.
        dialog.toggleDialog();
    }

    /**
     * 支付宝授权
     */
    public void onAliPayAuth(final String authInfo) {
        // authV2 runs on a new thread so the UI is not held while the Alipay flow waits; its
        // result is posted to mHandler, which handles it on the thread that created the handler.
        Runnable authRunnable = new Runnable() {

            @Override
            public void run() {
                AuthTask authTask = new AuthTask(SettingActivity.this);
                Map<String, String> result = authTask.authV2(authInfo, true);
                Message msg = new Message();
                msg.what = SDK_AUTH_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);

            }
        };
        Thread authThread = new Thread(authRunnable);
        authThread.start();
    }

    /**
     * Tags auth result messages so handleMessage can pick them out; messages with other what
     * values are ignored.
     */
    private static final int SDK_AUTH_FLAG = 2;
    /**
     * Created while the activity is constructed, so it handles messages on the main thread's
     * looper; that lets the auth result show toasts and call the presenter.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    HashMap<String, String> authResult = (HashMap<String, String>) msg.obj;
                    String resultStatus = authResult.get("resultStatus");
                    KLog.e("authResult", resultStatus);
                    // resultStatus 为“9000”代表授权成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // Pulls the auth code out of the result string, which must contain
                        // auth_code= with an & after it. Example: "a=1&auth_code=XY&b=2" gives
                        // "auth_code=XY&b=2", with & at index 12; that yields "auth_code=XY" and
                        // then "XY".
                        String result = authResult.get("result");
                        int i = result.indexOf("auth_code=");
                        String substring = result.substring(i);
                        int e = substring.indexOf("&");
                        String auth_code = substring.substring(0, e).replace("auth_code=", "");
                        // Binding type "2" marks Alipay; the success reply arrives in bindInfo.
                        mPresenter.getBIndInfo(SettingActivity.this, "2", auth_code);
                    } else {
                        // 其他状态值则为授权失败
                        ToastUtils.showToast("授权失败");
                    }
                    break;
                }
            }
        }
    };

    /**
     * 微信授权
     *
     * @param share_media 三方平台
     */
    private void onWxAuth(final SHARE_MEDIA share_media) {
        // The config is set on the shared UMShareAPI before getPlatformInfo runs, and asks for
        // authorization when user info is fetched.
        UMShareConfig config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(SettingActivity.this).setShareConfig(config);
        UMShareAPI.get(SettingActivity.this).getPlatformInfo(SettingActivity.this, share_media, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                KLog.e("onStart()  微信授权开始");
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                KLog.e("onComplete() 成功");
                ToastUtils.showToast("授权成功");
                // The WeChat unionid is sent with binding type "1"; bindInfo handles the reply and
                // refetches the account.
                mPresenter.getBIndInfo(SettingActivity.this, "1", map.get("unionid"));
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                ToastUtils.showToast(throwable.getMessage());
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                ToastUtils.showToast("授权取消");
            }
        });
    }

    //弹窗编辑昵称
    private void showNameDialog() {
        try {
            // The dialog and its listener are made once and reused, so later opens keep the same
            // callback.
            if (mNameDialog == null) {
                mNameDialog = new NameEditDialog(this);
                mNameDialog.setOnDialogListener(name -> {
                    // The label changes at once, before the server replies; the refetch after
                    // uploadHeaderSuccess overwrites it with the stored value.
                    tvNick.setText(name);
                    // Sends an empty avatar key with the new name; the avatar path sends the key
                    // with an empty name instead.
                    mPresenter.uploadHeader(this, "", name);
                });
            }
            mNameDialog.toggleDialog();
        } catch (Exception e) {

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST:
                // Only a successful pick is handled, so cancelling leaves the avatar unchanged;
                // only the first image is uploaded, and an empty list does nothing.
                if (resultCode == RESULT_OK) {
                    List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
                    List<String> imageList = Utils.convertToImageList(localMedia);
                    if (imageList != null && imageList.size() > 0) {
                        uploadAvatar(imageList.get(0));
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 上传图片文件
     */
    private void uploadAvatar(String imageFile) {
        // Uploads the file under a key from QiNiuManger.getKeyName(), using the token from the
        // Intent; the completion handler gets that key back as s.
        UploadManager uploadManager = QiNiuManger.getInstance().getUploadManager();
        uploadManager.put(imageFile, QiNiuManger.getInstance().getKeyName(),
                token, new UpCompletionHandler() {
                    @Override
                    public void complete(String s, ResponseInfo responseInfo, JSONObject jsonObject) {
                        // A failed upload is reported with a toast; the server is told the new
                        // key only when the upload succeeds.
                        if (responseInfo.isOK()) {
                            ToastUtils.showToast(R.string.upload_success);

                            // Sends the uploaded key with an empty name; uploadHeaderSuccess then
                            // refetches, so the new avatar loads from the returned account.
                            mPresenter.uploadHeader(SettingActivity.this, s, "");
                        } else {
                            ToastUtils.showToast(R.string.scr_upload_fail);
                        }

                    }
                }, null);

    }

    /**
     * The last account received from the presenter, read by the click handlers and the business
     * card button; it is null before the first reply.
     */
    private AccountBean dataItem;

    @Override
    public void getAccountSuccess(AccountBean accountBean) {
        // Stores the account first so later taps see the current binding state. An empty nickname
        // shows a placeholder; shiming, wxnum and zfbnum of zero show the unverified or unbound
        // text, and any other value shows the verified or bound text.
        dataItem = accountBean;
        //用户名称
        if (accountBean.getNickname().equals("")) {
            tvNick.setText("未设置");
        } else {
            tvNick.setText(accountBean.getNickname());
        }
        // 是否实名认证
        if (accountBean.getShiming() == 0) {
            tvReleType.setText("未实名");
        } else {
            tvReleType.setText("已实名");
        }
        //是否绑定微信
        if (accountBean.getWxnum() == 0) {
            tvBindWx.setText("绑定微信");
            tvWxBind.setText("未绑定");
        } else {
            tvBindWx.setText("解绑微信");
            tvWxBind.setText("已绑定");
        }
        //是否绑定支付宝
        if (accountBean.getZfbnum() == 0) {
            tvBindAli.setText("绑定支付宝");
            tvAliBind.setText("未绑定");
        } else {
            tvBindAli.setText("解绑支付宝");
            tvAliBind.setText("已绑定");
        }
        GlideUtils.loadAvatar(this, ivUserIcon, accountBean.getUseravatar());
        tvPhone.setText(accountBean.getUsername());
    }

    @Override
    public void uploadHeaderSuccess(JSONObject jsonObject) {
        // Both the avatar and the nickname updates end here; the refetch redraws the screen from
        // the stored account.
        mPresenter.upAccountHeader(this);
    }

    //绑定微信或者支付宝的回调
    @Override
    public void bindInfo(String s, JSONObject jsonObject) {
        ToastUtils.showToast("绑定成功");
        // Used for both WeChat and Alipay binding; the refetch turns the row text into its unbind
        // form.
        mPresenter.upAccountHeader(this);
    }

    @Override
    public void getgetMeInfoSuccess(MeBean meBean) {

    }


    @Override
    public void getAliSuccess(MeBean meBean) {
        // sdkUrl is passed as the authInfo string for onAliPayAuth.
        onAliPayAuth(meBean.getSdkUrl());
    }

    @Override
    public void getxySuccess(MeBean meBean) {
    }


    @Override
    public void exitLoginSuccess(JSONObject object) {
        // Leaving is handed to AppManager once the server confirms logout.
        AppManager.getAppManager().exitLoginActivity(this);
    }

    @Override
    public void onCancelBindSuccess() {
        ToastUtils.showToast("解除绑定成功");
        // The refetch redraws the binding rows from the server's current counts.
        mPresenter.upAccountHeader(this);
    }


}
