package com.mz.ozy.mvp.view;

import android.app.Activity;

import com.mz.ozy.base.BasePresenter;
import com.mz.ozy.base.BaseView;

/** 忘记密码 */
public class ForgetPwdContract {
    /**
     * Both callbacks receive untyped Objects.
     */
    public interface View extends BaseView {
        void getCodeSuccess(Object o);
        void obtainForgetPwdSuccess(Object o);
    }

    public interface Presenter extends BasePresenter<View> {
        void getCode(Activity activity, String username, String userphone);
        /**
         * The user name, phone, code and new password are sent in the request.
         */
        void obtainForgetPwd(Activity activity, String username, String userphone, String code, String password);
    }
}
