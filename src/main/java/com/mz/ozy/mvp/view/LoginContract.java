/*
 * Pairs a Presenter, bound through BasePresenter to the nested View, with a View that extends
 * BaseView. Every Presenter method returns void, so login outcomes, version checks and auth data
 * reach the screen only through the View callbacks.
 */
package com.mz.ozy.mvp.view;

import android.app.Activity;
import android.content.Context;

import com.mz.ozy.base.BasePresenter;
import com.mz.ozy.base.BaseView;
import com.mz.ozy.bean.AlipayAuthBean;
import com.mz.ozy.bean.CheckBean;
import com.mz.ozy.bean.LoginBean;

public class LoginContract {

    public interface Presenter extends BasePresenter<View> {

        void onGetAlipayAuth(Context context);

        void onAuthLogin(Context context, int type, String authCode, String openId);

        /**
         * One call serves more than one login mode through type; codeOrPassword is passed
         * through as given.
         */
        void onLogin(Context context, String username, int type, String codeOrPassword, String ignored);

        void checkUpdateVersion(Activity activity);

    }


    public interface View extends BaseView {

        /**
         * Delivers the user id as a plain String rather than a bean.
         */
        void onGetAlipayAuthSuccess(String userId);

        void onLoginSuccess(LoginBean bean);

        void checkUpdateVersionSuccess(CheckBean checkBean);

        /**
         * Takes an int type, as onAuthLogin does, together with an AlipayAuthBean.
         */
        void onNeedBindPhone(int type, AlipayAuthBean bean);

    }

}
