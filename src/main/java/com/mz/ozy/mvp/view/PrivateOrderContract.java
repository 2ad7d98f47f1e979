package com.mz.ozy.mvp.view;

import android.app.Activity;
import android.content.Context;

import com.mz.ozy.base.BasePresenter;
import com.mz.ozy.base.BaseView;
import com.mz.ozy.bean.OrderBean;

import org.json.JSONObject;

/**
 * Pairs the presenter for submitting and paying an order with the view that receives each outcome.
 */
public interface PrivateOrderContract {
    interface Presenter extends BasePresenter<View> {
        /**
         * The ids and the remark travel as strings, so any parsing or range check is left to the
         * implementation.
         */
        void detailSubmit(Activity context, String id,  String attributeId, String addressId,
                          String freightId, String remark,String cardId);

        void onPay(Context context, String orderId, String payType,String payPwd);
    }

    interface View extends BaseView {
        void onSubmitSuccess(OrderBean info);

        void onSubmitError(String msg);

        /**
         * The pay result reaches the view as a raw JSONObject rather than a typed bean.
         */
        void onPaySuccess(JSONObject info);

        void onPayError(String msg);
    }
}
