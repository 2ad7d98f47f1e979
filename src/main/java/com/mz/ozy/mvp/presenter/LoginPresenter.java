/*
 * Presenter for sign-in: password or code login, third-party auth login, fetching an Alipay auth
 * string, and a version check. Both login paths end the same way. AppUtils.saveLoginData stores
 * the LoginBean with the user type, an EventBean with code 100 is posted on the default EventBus,
 * and only then is the view told. The password path also records the username under the "phone"
 * key in SPUtils.
 */
package com.mz.ozy.mvp.presenter;

import android.app.Activity;
import android.content.Context;

import com.google.gson.Gson;
import com.mz.ozy.base.BasePresenterImpl;
import com.mz.ozy.bean.CheckBean;
import com.mz.ozy.bean.EventBean;
import com.mz.ozy.bean.LoginBean;
import com.mz.ozy.constants.Constants;
import com.mz.ozy.mvp.model.LoginModel;
import com.mz.ozy.mvp.view.LoginContract;
import com.mz.ozy.net.MyObserver;
import com.mz.ozy.utils.AppUtils;
import com.mz.ozy.utils.RxUtil;
import com.mz.ozy.utils.SPUtils;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class LoginPresenter extends BasePresenterImpl<LoginContract.View> implements LoginContract.Presenter {

    private LoginModel mModel = new LoginModel();

    /**
     * Public int codes for the two auth kinds; the methods below take userType as a plain int and
     * forward it as given.
     */
    public static final int AUTH_TYPE_WX = 1;
    public static final int AUTH_TYPE_ALIPAY = 2;

    @Override
    public void onLogin(final Context context, final String username, final int userType,
                        String codeOrPassword, String ignored) {
        mModel.onLogin(context, username, userType, codeOrPassword, ignored)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<LoginBean>(mView) {
                    @Override
                    public void onSuccesss(LoginBean loginBean) {
                        // Saving comes first, so any handler of the event and the view callback
                        // run after saveLoginData has returned.
                        AppUtils.saveLoginData(context, loginBean, userType);
                        EventBus.getDefault().post(new EventBean(100, null));
                        SPUtils.getInstance(context).putString("phone", username);
                        mView.onLoginSuccess(loginBean);
                    }
                });
    }

    @Override
    public void onGetAlipayAuth(Context context) {
        mModel.onGetAlipayAuth(context)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<JSONObject>(mView) {
                    @Override
                    public void onSuccesss(JSONObject jsonObject) {
                        // optString returns a default instead of throwing when sdkUrl is missing,
                        // so the view always receives a String.
                        mView.onGetAlipayAuthSuccess(jsonObject.optString("sdkUrl"));
                    }
                });
    }

    @Override
    public void onAuthLogin(final Context context, final int userType, String authCode, String openId) {
        mModel.onAuthLogin(context, userType, authCode, openId)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<JSONObject>(mView) {
                    @Override
                    public void onSuccesss(JSONObject jsonObject) {
                        // The JSONObject is turned back into text and parsed by Gson into a
                        // LoginBean, giving the same bean type that onLogin delivers.
                        LoginBean loginBean = new Gson().fromJson(jsonObject.toString(), LoginBean.class);
                        AppUtils.saveLoginData(context, loginBean, userType);
                        EventBus.getDefault().post(new EventBean(100, null));
                        mView.onLoginSuccess(loginBean);
                    }
                }.setTransCode(Constants.TransCode.TransCode10063));
    }

    @Override
    public void checkUpdateVersion(Activity context) {
        mModel.checkUpdateVersion(context)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<CheckBean>(mView) {
                    @Override
                    public void onSuccesss(CheckBean updateBean) {
                        mView.checkUpdateVersionSuccess(updateBean);
                    }
                });
    }
}
