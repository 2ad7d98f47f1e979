package com.mz.ozy.mvp.view;

import android.app.Activity;

import com.mz.ozy.base.BasePresenter;
import com.mz.ozy.base.BaseView;
import com.mz.ozy.bean.OrderBean;

import org.json.JSONObject;

/**
 * Submit-only presenter whose view still declares pay callbacks.
 */
public interface ScheduledOrderContract {
    interface Presenter extends BasePresenter<View> {
        /**
         * The goods list, the address id and the remark are all passed as strings.
         */
        void detailSubmit(Activity context, String list, String addressId, String remark);

    }

    interface View extends BaseView {
        void onSubmitSuccess(OrderBean info);

        void onSubmitError(String msg);

        /**
         * No presenter method here triggers these pay callbacks.
         */
        void onPaySuccess(JSONObject info);

        void onPayError(String msg);
    }
}
