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
import com.mz.ozy.bean.MeBean;
import com.mz.ozy.bean.MyIntegralBean;

import org.json.JSONObject;

/**
 * Because this is an interface, its nested Presenter and View are implicitly public and static
 * without any modifiers.
 */
public interface MyIntegralContract {

    interface Presenter extends BasePresenter<View> {
        void onInfo(Context context);

        void onSign(Context context);

        void onMakeUp(Context context, String dateTime);

        void getMeInfo(Activity activity, boolean showLoading);
    }


    interface View extends BaseView {
        void onInfoSuccess(MyIntegralBean bean);

        void onSignSuccess(JSONObject bean);

        void onMakeUpSuccess(JSONObject bean);

         void  getgetMeInfoSuccess(MeBean bean);
    }

}
