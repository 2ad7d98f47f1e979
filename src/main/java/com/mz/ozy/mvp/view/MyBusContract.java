/*
 * Pairs a Presenter, bound through BasePresenter to the nested View, with a View that extends
 * BaseView. Every Presenter method returns void, so each result reaches the screen only through
 * the View callbacks.
 */
package com.mz.ozy.mvp.view;

import android.app.Activity;
import android.content.Context;

import com.mz.ozy.base.BasePresenter;
import com.mz.ozy.base.BaseView;
import com.mz.ozy.bean.AccountBean;
import com.mz.ozy.bean.MeBean;
import com.mz.ozy.bean.MyBusBean;

import org.json.JSONObject;

public class MyBusContract {

    public interface Presenter extends BasePresenter<View> {
        void getInfo(Activity activity);
        /**
         * Takes no showLoading flag, unlike getMeInfo in MeContract.
         */
        void getMeInfo(Activity activity);
        /**
         * Uploads a value under the field name; the result arrives as raw JSON in uploadSuccess.
         */
        void upload(Context context, String name,String value);
        void upAccountHeader(Context context);

    }

    public interface View extends BaseView {
        void getInfoSuccess(MyBusBean myBusBean);
        void uploadSuccess(JSONObject object);
        /**
         * Receives an AccountBean, matching getAccountSuccess in MeContract.
         */
        void getAccountSuccess(AccountBean bean);
        void getgetMeInfoSuccess(MeBean meInfo);
    }

}
