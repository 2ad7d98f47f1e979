package com.mz.ozy.mvp.view;

import android.content.Context;

import com.mz.ozy.base.BasePresenter;
import com.mz.ozy.base.BaseView;

import org.json.JSONObject;

/**
 * Uploads the real name, the ID card number and a code, and requests a code.
 */
public class VerfiedContract {


    public interface Presenter extends BasePresenter<View> {
        void uploadHeader(Context context, String uname, String cardid, String code);

        /**
         * Requesting a code requires the user name.
         */
        void onGetCode(Context context, String userName);
    }

    public interface View extends BaseView {
        void uploadSuccess(JSONObject info);

        /**
         * The code reply is raw JSON.
         */
        void onGetCodeSuccess(JSONObject info);
    }
}
