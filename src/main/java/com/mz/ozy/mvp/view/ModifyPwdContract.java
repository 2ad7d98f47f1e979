/*
 * Pairs a Presenter, bound through BasePresenter to the nested View, with a View that extends
 * BaseView. The void Presenter methods return results only through the View callbacks.
 */
package com.mz.ozy.mvp.view;

import android.app.Activity;

import com.mz.ozy.base.BasePresenter;
import com.mz.ozy.base.BaseView;
import com.mz.ozy.bean.AboutBean;

public class ModifyPwdContract {

    public interface Presenter extends BasePresenter<View> {

        void getCode(Activity activity,String userName);
        /**
         * The code from getCode should come before this call, since it takes code.
         */
        void obtainModifyPwd(Activity activity,String type,String code,String password);
        void  getAbout(Activity activity);
    }

    public interface View extends BaseView {
        void getSuccess(AboutBean bean);
        /**
         * This callback and obtainModifyPwdSuccess both receive a plain Object rather than a typed
         * bean.
         */
        void getCodeSuccess(Object object);
        void obtainModifyPwdSuccess(Object object);
    }

}
