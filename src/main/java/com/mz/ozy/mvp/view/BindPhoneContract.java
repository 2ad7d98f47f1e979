package com.mz.ozy.mvp.view;

import android.content.Context;

import com.mz.ozy.base.BasePresenter;
import com.mz.ozy.base.BaseView;
import com.mz.ozy.bean.LoginBean;

/**
 * 绑定手机号
 */

public interface BindPhoneContract {

    interface View extends BaseView {

        /**
         * A successful bind returns a login bean.
         */
        void onBindSuccess(LoginBean bean);

    }

    interface Presenter extends BasePresenter<View> {

        /**
         * The type is an int, while the other arguments are Strings.
         */
        void onBind(Context context, int type, String mobilePhone, String code, String id);

    }

}
