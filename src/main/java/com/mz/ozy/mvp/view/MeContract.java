package com.mz.ozy.mvp.view;

import android.app.Activity;
import android.content.Context;

import com.mz.ozy.base.BasePresenter;
import com.mz.ozy.base.BaseView;
import com.mz.ozy.bean.AccountBean;
import com.mz.ozy.bean.MeBean;

import org.json.JSONObject;

/**
 * Contract for the profile screen: profile info, account binding, avatar upload and related
 * queries.
 */
public class MeContract {

    public interface Presenter extends BasePresenter<View> {
        /**
         * The boolean is named throwable but is a flag passed to the implementation.
         */
        void getMeInfo(Activity activity, boolean throwable);

        void getBIndInfo(Context context, String pzw, String account_type_id);

        /**
         * Takes pzw as an int here, while the other methods take it as a String.
         */
        void onCancelBind(Context context, int pzw);

        /**
         * Uploads the avatar body together with pzw; the result comes back through
         * uploadHeaderSuccess.
         */
        void uploadHeader(Context context, String body, String pzw);

        void upAccountHeader(Context context);

        void getAli(Context context);

        void getxi(Context context,String id);


    }

    public interface View extends BaseView {

        void getgetMeInfoSuccess(MeBean bean);

        /**
         * Binding results arrive as a status string plus the raw JSON.
         */
        void bindInfo(String status, JSONObject object);

        void getAccountSuccess(AccountBean bean);

        void onCancelBindSuccess();

        void uploadHeaderSuccess(JSONObject object);

        //支付宝授权地址
        void getAliSuccess(MeBean object);

        void getxySuccess(MeBean object);
       /**
        * Has no matching presenter method in this contract.
        */
       void exitLoginSuccess(JSONObject object);

    }
}
