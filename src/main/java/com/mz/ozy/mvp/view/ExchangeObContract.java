package com.mz.ozy.mvp.view;

import android.content.Context;

import com.mz.ozy.base.BasePresenter;
import com.mz.ozy.base.BaseView;

import org.json.JSONObject;

/**
 * 兑换K5
 */

public interface ExchangeObContract {

    interface View extends BaseView {

        /**
         * The exchange result is delivered as raw JSON.
         */
        void onExchangeSuccess(JSONObject jsonObject);

    }

    interface Presenter extends BasePresenter<View> {

        /**
         * The payPwd is sent along with the amount amt.
         */
        void onExchange(Context context, String amt, String payPwd);

    }

}
