/*
 * Defines the account settings contract. The View receives the profile, edit, bind, unbind, logout
 * and Alipay auth results, and the Presenter is typed on that View through BasePresenter.
 */
package com.mz.ozy.mvp.view;

import android.content.Context;

import com.mz.ozy.base.BasePresenter;
import com.mz.ozy.base.BaseView;
import com.mz.ozy.bean.MeBean;

/**
 * 账户
 */

public interface AccountSetContract {

    interface View extends BaseView {

        void onMeSuccess(MeBean bean);

        /**
         * Takes an int type, matching the int type parameter of onUpdate, so one callback can
         * cover several kinds of edit.
         */
        void onUpdateSuccess(int type);

        void onCancelBindSuccess();

        void onAuthBindSuccess();

        void onLogoutSuccess();

        void onGetAlipayAuthSuccess(String info);

    }

    interface Presenter extends BasePresenter<View> {

        /**
         * Every request in this Presenter takes a Context rather than an Activity.
         */
        void onLogout(Context context);

        void onMe(Context context);

        /**
         * 修改各种信息：
         * 修改昵称，用户名，邮箱，性别，生日
         */
        void onUpdate(Context context, int type, String value);

        /**
         * 解绑
         */
        void onCancelBind(Context context, int type);

        /**
         * 绑定
         */
        void onAuthBind(Context context, int type, String id);

        /**
         * 获取alipayauthinfo
         */
        void onGetAlipayAuth(Context context);
    }

}
