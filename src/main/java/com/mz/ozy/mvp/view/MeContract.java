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
         * showLoading says whether the loading view shows while the request runs.
         */
        void getMeInfo(Activity activity, boolean showLoading);

        void getBIndInfo(Context context, String type, String data);

        /**
         * Takes type as an int here, while getBIndInfo takes it as a String.
         */
        void onCancelBind(Context context, int type);

        /**
         * Uploads the avatar headerStr together with nickName; the result comes back through
         * uploadHeaderSuccess.
         */
        void uploadHeader(Context context, String headerStr, String nickName);

        void upAccountHeader(Context context);

        void getAli(Context context);

        void getxi(Context context,String type);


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
