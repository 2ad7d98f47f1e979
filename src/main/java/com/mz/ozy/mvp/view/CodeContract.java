/*
 * Defines the contract for requesting a verification code by mobile number and message type. The
 * View gets the JSONObject response, or a failure callback that carries no details.
 */
package com.mz.ozy.mvp.view;

import android.content.Context;

import com.mz.ozy.base.BasePresenter;
import com.mz.ozy.base.BaseView;

import org.json.JSONObject;

/**
 * 验证码
 */

public class CodeContract {
    public interface View extends BaseView {

        void onGetCodeSuccess(JSONObject jsonObject);

        void onGetCodeFail();

    }

    public interface Presenter extends BasePresenter<View> {

        /**
         * 获取验证码
         */
        void onGetCode(Context context, String mobile, String msgType);

    }
}
