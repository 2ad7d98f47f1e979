package com.mz.ozy.mvp.view;

import android.content.Context;

import com.mz.ozy.base.BasePresenter;
import com.mz.ozy.base.BaseView;

import org.json.JSONObject;

/**
 * Uploads a header with invitation code and gender, and requests a code.
 */
public class VerfiedContract {


    public interface Presenter extends BasePresenter<View> {
        void uploadHeader(Context context, String header, String invitationCode, String gender);

        /**
         * Requesting a code requires an image code.
         */
        void onGetCode(Context context, String imageCode);
    }

    public interface View extends BaseView {
        void uploadSuccess(JSONObject info);

        /**
         * The code reply is raw JSON.
         */
        void onGetCodeSuccess(JSONObject info);
    }
}
