/*
 * Handles phone login in two modes, SMS code or password, and also offers WeChat and Alipay login,
 * then decides where the user goes next. Taps reach onViewClicked, which validates the phone
 * number and hands off to LoginPresenter or CodePresenter. Their results come back through
 * onLoginSuccess, onGetCodeSuccess and handleFailResponse. The third-party flows set mType before
 * they start and keep the returned ids in fields, because onNeedBindPhone reads mType and the
 * matching id when the server answers with TransCode10063. loginMode controls which inputs are
 * visible and which login type is sent.
 */
package com.mz.ozy.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.AuthTask;
import com.mz.ozy.R;
import com.mz.ozy.activity.MainActivity;
import com.mz.ozy.activity.me.CustomServiceActivity;
import com.mz.ozy.base.BaseActivity;
import com.mz.ozy.bean.AlipayAuthBean;
import com.mz.ozy.bean.CheckBean;
import com.mz.ozy.bean.LoginBean;
import com.mz.ozy.bean.NetBean;
import com.mz.ozy.constants.Constants;
import com.mz.ozy.mvp.presenter.CodePresenter;
import com.mz.ozy.mvp.presenter.LoginPresenter;
import com.mz.ozy.mvp.view.CodeContract;
import com.mz.ozy.mvp.view.LoginContract;
import com.mz.ozy.utils.AppUtils;
import com.mz.ozy.utils.CodeHelper;
import com.mz.ozy.utils.SPUtils;
import com.mz.ozy.utils.ToastUtils;
import com.mz.ozy.utils.Utils;
import com.mz.ozy.widget.dialog.CheckDialog;
import com.socks.library.KLog;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 手机号登录
 *
 */
public class PhoneSmsLoginActivity extends BaseActivity<LoginContract.View, LoginPresenter> implements LoginContract.View, CodeContract.View {

    /**
     * These view fields are null until ButterKnife.bind runs in onCreate, so nothing may touch
     * them before that call.
     */
    @BindView(R.id.etPhone)
    EditText mEtPhone;
    @BindView(R.id.etCode)
    EditText mEtCode;
    @BindView(R.id.tv_get_code)
    TextView mTvGetCode;
    @BindView(R.id.bt_login)
    Button mBtLogin;
    @BindView(R.id.alipayIv)
    ImageView mAlipayIv;
    @BindView(R.id.tv_service_agreement)
    TextView mTvServiceAgreement;
    @BindView(R.id.tv_privacy_policy)
    TextView mTvPrivacyPolicy;
    @BindView(R.id.tv_login_title)
    TextView mTvLoginTitle;
    @BindView(R.id.tv_login_tip_msg)
    TextView mTvLoginTipMsg;
    @BindView(R.id.tv_register_tip_msg)
    TextView mTvRegisterTipMsg;
    @BindView(R.id.etPwd)
    EditText mEtPwd;
    @BindView(R.id.ll_codeView)
    LinearLayout mLlCodeView;
    @BindView(R.id.wechatIv)
    ImageView mWechatIv;

    /**
     * Message.what tag for the Alipay auth result, which the worker thread in onAliPayAuth posts
     * to mHandler.
     */
    private static final int SDK_AUTH_FLAG = 2;

    /**
     * Countdown helper on mTvGetCode: it starts after a code is sent, and it is reset on a send
     * failure and in onDestroy.
     */
    private CodeHelper codeHelper;

    /**
     * This class creates it in onCreate and detaches it in onDestroy; it handles SMS code
     * requests, while mPresenter handles login, auth and version checks.
     */
    private CodePresenter mCodePresenter;

    /**
     * loginMode starts as LOGIN_MODE_CODE, and the title-bar text toggles it between the two
     * values.
     */
    public static final int LOGIN_MODE_PASSWORD = 1;
    public static final int LOGIN_MODE_CODE = 0;
    private int loginMode = LOGIN_MODE_CODE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_login);
        // Binding must follow setContentView because it looks up views in the inflated layout;
        // tvBack and rightTextView are used only after initTitle.
        ButterKnife.bind(this);
        initTitle();

        // Back opens MainActivity explicitly and closes this screen instead of returning to
        // whatever lay below it.
        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(PhoneSmsLoginActivity.this, MainActivity.class));
                finish();
            }
        });

        // CodeHelper receives mTvGetCode, so this line must stay after ButterKnife.bind.
        codeHelper = new CodeHelper(this, mTvGetCode);
        mCodePresenter = new CodePresenter(this);
        rightTextView.setText(R.string.account_pass_login_label);
        // Each branch flips loginMode, sets the label to name the other mode, and shows only the
        // inputs the new mode needs: the code row or the password field.
        rightTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (loginMode == LOGIN_MODE_CODE) {
                    //密码登录
                    loginMode = LOGIN_MODE_PASSWORD;
                    rightTextView.setText(R.string.phone_code_login_label);
                    mTvLoginTitle.setText(R.string.pwd_login);
                    mTvLoginTipMsg.setVisibility(View.INVISIBLE);
                    mTvRegisterTipMsg.setVisibility(View.GONE);
                    mLlCodeView.setVisibility(View.GONE);
                    mEtPwd.setVisibility(View.VISIBLE);
                } else {
                    //验证码登录
                    loginMode = LOGIN_MODE_CODE;
                    rightTextView.setText(R.string.account_pass_login_label);
                    mTvLoginTitle.setText(R.string.login);
                    mTvLoginTipMsg.setVisibility(View.VISIBLE);
                    mTvRegisterTipMsg.setVisibility(View.VISIBLE);
                    mLlCodeView.setVisibility(View.VISIBLE);
                    mEtPwd.setVisibility(View.GONE);
                }
            }
        });
        // The result arrives in checkUpdateVersionSuccess.
        mPresenter.checkUpdateVersion(this);
        //获取更新版本信息
        mEtPhone.setText(SPUtils.getInstance(this).getString("username", ""));
    }


    /**
     * A single handler serves all six clickable views and dispatches on the view id.
     */
    @OnClick({R.id.tv_get_code, R.id.bt_login, R.id.alipayIv, R.id.tv_service_agreement, R.id.tv_privacy_policy, R.id.wechatIv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_get_code:
                String phone = mEtPhone.getText().toString();
                // The raw text is neither trimmed nor fully validated here; only its length is
                // checked, so an 11-digit number with a trailing space (12 chars) is rejected.
                // Login uses tryNext's trimmed AppUtils.telPhoneNumber check instead.
                if (TextUtils.isEmpty(phone) || phone.length() != 11) {
                    ToastUtils.showToast("请输入合法的手机号码");
                    return;
                }
                // On success, onGetCodeSuccess starts the countdown; a TransCode10001 failure
                // resets it through handleFailResponse.
                mCodePresenter.onGetCode(this, phone, CodePresenter.MSG_TYPE_LOGIN);
                break;
            case R.id.bt_login:
                tryNext();
                break;
            case R.id.alipayIv:
                // mType must be set before the auth starts, because onNeedBindPhone reads it to
                // choose which id to pass on.
                mType = 2;
                mPresenter.onGetAlipayAuth(this);
                break;
            // CustomServiceActivity.go receives 0 for the agreement link and 1 for the privacy
            // link.
            case R.id.tv_service_agreement:
                CustomServiceActivity.go(this, 0);
                break;
            case R.id.tv_privacy_policy:
                CustomServiceActivity.go(this, 1);
                break;
            case R.id.wechatIv:
                mType = 1;
                onWxAuth(SHARE_MEDIA.WEIXIN);
                break;
            default:
                break;
        }
    }

    /**
     * Validates the trimmed phone number first; an invalid number stops here, before loginMode is
     * consulted.
     */
    private void tryNext() {
        String phone = mEtPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone) || !AppUtils.telPhoneNumber(phone)) {
            ToastUtils.showToast("请输入合法的手机号码!");
        } else {
            if (loginMode == LOGIN_MODE_CODE) {
                loginByCode(phone);
            } else {
                loginByPassword(phone);
            }

        }
    }

    /**
     * Password login sends loginType 2; an empty trimmed password only shows a toast.
     */
    private void loginByPassword(String phone) {
        String pwd = mEtPwd.getText().toString().trim();
        if (TextUtils.isEmpty(pwd)) {
            ToastUtils.showToast("密码不能为空!");
        } else {
            login(phone, pwd, 2);
        }
    }

    /**
     * Code login sends loginType 1; an empty trimmed code only shows a toast.
     */
    private void loginByCode(String phone) {
        String code = mEtCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showToast("验证码不能为空!");
        } else {
            login(phone, code, 1);
        }
    }

    /**
     * Both modes share onLogin, and loginType tells the presenter whether the second value is a
     * code or a password; the last argument is always null here.
     */
    private void login(String phone, String verifyCodeOrPwd, int loginType) {
        mPresenter.onLogin(this, phone, loginType, verifyCodeOrPwd, null);
    }

    /**
     * Releases the presenter this class created itself and resets the countdown helper.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mCodePresenter.detachView();
        mCodePresenter = null;
        codeHelper.reset();
    }

    /**
     * Stores paynum and the login flag, then routes on the stored IS_PAY_PWD value: "1" opens
     * MainActivity and finishes this screen. Any other value, including the empty default, opens
     * SetPasswordActivity and leaves this screen open.
     */
    @Override
    public void onLoginSuccess(LoginBean bean) {
        SPUtils.getInstance(this).putInt("paynum", bean.getPaynum());
        SPUtils.getInstance(this).putString("is_login", "1");
        //判读判读用户是否设置了支付密码，没有设置则跳到设置支付密码页面，否则则跳转到首页
        if (SPUtils.getInstance(this).getString(Constants.PREE.IS_PAY_PWD, "").equals("1")) {
            //有支付密码
            startActivity(new Intent(this, MainActivity.class));
            finish();
        } else {
            //没有支付密码
            startActivity(new Intent(this, SetPasswordActivity.class));
        }

    }

    @Override
    public void onGetAlipayAuthSuccess(String authInfo) {
        onAliPayAuth(authInfo);
    }


    /**
     * Shows CheckDialog only when the server's vnumber is strictly greater than the installed
     * version code: 12 against 11 shows it, while 11 against 11 does not. A null bean is ignored.
     */
    @Override
    public void checkUpdateVersionSuccess(CheckBean checkBean) {
        if (checkBean != null) {
            int versionCode = Utils.getVersionCode(this);
            int vnumber = checkBean.getVersionMapaz().getVnumber();
            if (vnumber > versionCode) {
                new CheckDialog(this, checkBean).show();
            }
        }
    }

    /**
     * The countdown starts only after the server confirms the code was sent.
     */
    @Override
    public void onGetCodeSuccess(JSONObject jsonObject) {
        ToastUtils.showToast(getString(R.string.have_send_verify_code));
        codeHelper.start();
    }

    @Override
    public void onGetCodeFail() {
        codeHelper.reset();
    }

    /**
     * The base handling runs first. The two checks are independent ifs: 10001 resets the code
     * countdown, and 10063 starts phone binding for the pending third-party login.
     */
    @Override
    public void handleFailResponse(NetBean bean) {
        super.handleFailResponse(bean);
        if (Constants.TransCode.TransCode10001.equals(bean.getTransCode())) {
            //发送验证码失败后重置倒计时
            onGetCodeFail();
        }
        if (Constants.TransCode.TransCode10063.equals(bean.getTransCode())) {
            onNeedBindPhone();
        }

    }


    /**
     * 微信授权回调
     *
     * @param share_media
     */
    private void onWxAuth(SHARE_MEDIA share_media) {
        // The config is applied before getPlatformInfo so that this request authorizes the user as
        // well as fetching profile data; the results arrive in the listener below.
        UMShareConfig config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(PhoneSmsLoginActivity.this).setShareConfig(config);
        UMShareAPI.get(this).getPlatformInfo(this, share_media, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                KLog.e("onStart()  微信授权开始");
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                KLog.e("onComplete() 成功");
                // unionid is both sent to onAuthLogin and kept for onNeedBindPhone.
                uid = map.get("uid");
                unionid = map.get("unionid");
                wx_nickname = map.get("name"); //名字
                String gender = map.get("gender");  //性别
                wx_useravatar = map.get("iconurl"); //头像链接

                // Any gender value other than exactly "男", including null, maps to "0".
                if ("男".equals(gender)) {
                    wx_sex = "1";
                } else {
                    wx_sex = "0";
                }

                // WeChat sends an empty auth code plus the unionid, while the Alipay path sends
                // the auth code plus an empty string.
                mPresenter.onAuthLogin(PhoneSmsLoginActivity.this, LoginPresenter.AUTH_TYPE_WX, "", unionid);
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                ToastUtils.showToast("授权失败");
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                ToastUtils.showToast("授权取消");
            }
        });
    }


    /**
     * 微信支付宝回调
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwarding the result to UMShareAPI lets it finish the WeChat authorization started in
        // onWxAuth.
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(PhoneSmsLoginActivity.this).onActivityResult(requestCode, resultCode, data);

    }


    /**
     * 支付宝授权回调
     *
     * @param authInfo
     */
    public void onAliPayAuth(final String authInfo) {
        // authV2 blocks, so it runs on a new thread, and its result map returns to the main thread
        // through mHandler as an SDK_AUTH_FLAG message.
        Runnable authRunnable = new Runnable() {
            public void run() {
                AuthTask authTask = new AuthTask(PhoneSmsLoginActivity.this);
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
     * Built during activity construction on the main thread, so handleMessage runs there and may
     * touch views and mPresenter.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked") HashMap<String, String> result = (HashMap<String, String>) msg.obj;

                    // 同步获取授权结果
                    String resultStatus = result.get("resultStatus");
                    KLog.e("authResult", result.toString());
                    // 判断resultStatus 为9000则代表授权成功，其他状态码为授权失败
                    if (TextUtils.equals(resultStatus, "9000")) {
                        String resultInfo = result.get("result");
                        // Each value is cut from its key to the next "&". For example,
                        // "a=1&auth_code=XY&user_id=7&b=2" yields "auth_code=XY", and after the
                        // replace, "XY".
                        String tempActionStr = resultInfo.substring(resultInfo.indexOf("auth_code="));
                        String actionStr = tempActionStr.substring(0, tempActionStr.indexOf("&"));
                        auth_code = actionStr.replace("auth_code=", "");

                        // user_id is sliced the same way and kept for onNeedBindPhone; only
                        // auth_code goes to the server here.
                        tempActionStr = resultInfo.substring(resultInfo.indexOf("user_id="));
                        actionStr = tempActionStr.substring(0, tempActionStr.indexOf("&"));
                        user_id = actionStr.replace("user_id=", "");
                        mPresenter.onAuthLogin(PhoneSmsLoginActivity.this, LoginPresenter.AUTH_TYPE_ALIPAY, auth_code, "");
                    } else {
                        ToastUtils.showToast("授权失败");
                        // 其他状态值则为授权失败
                    }
                    break;
                }
            }
        }
    };

    /**
     * Set to 1 for WeChat or 2 for Alipay in onViewClicked; it selects which id onNeedBindPhone
     * passes.
     */
    private int mType = 1;

    private String wx_nickname;
    private String wx_useravatar;
    private String wx_sex;

    /**
     * Alipay values, parsed in mHandler.
     */
    private String auth_code;
    private String user_id;

    /**
     * WeChat ids from the onComplete callback.
     */
    private String uid;
    private String unionId;
    private String unionid;

    /**
     * Triggered by TransCode10063; it passes mType with unionid for WeChat or user_id for Alipay,
     * and any other mType does nothing.
     */
    public void onNeedBindPhone() {
        if (mType == 1) {
            BindPhoneActivity.go(this, mType, unionid);
        } else if (mType == 2) {
            BindPhoneActivity.go(this, mType, user_id);
        }
    }

    /**
     * This contract overload is empty; binding goes through the no-argument onNeedBindPhone above.
     */
    @Override
    public void onNeedBindPhone(int type, AlipayAuthBean bean) {

    }
}
