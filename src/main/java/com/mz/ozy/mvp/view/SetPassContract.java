/*
 * The presenter takes the invite code plus the password and its repeat; the view receives a
 * LoginBean on success.
 */
package com.mz.ozy.mvp.view;

import android.content.Context;

import com.mz.ozy.base.BasePresenter;
import com.mz.ozy.base.BaseView;
import com.mz.ozy.bean.LoginBean;

/**
 * Sets a new password using an invite code.
 */
public class SetPassContract {

    public interface Presenter extends BasePresenter<View> {
        void setPassword(Context context,String inviteCode,String password,String rePassword);
    }

    public interface View extends BaseView {
        void setPassSuccess(LoginBean info);
    }

}
