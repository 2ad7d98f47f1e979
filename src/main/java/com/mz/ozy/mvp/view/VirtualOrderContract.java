/*
 * Declares one order submit call, taking ids, address, freight and remark as strings, with view
 * callbacks for submit and pay results.
 */
package com.mz.ozy.mvp.view;

import android.app.Activity;

import com.mz.ozy.base.BasePresenter;
import com.mz.ozy.base.BaseView;
import com.mz.ozy.bean.OrderBean;

import org.json.JSONObject;

public interface VirtualOrderContract {
    interface Presenter extends BasePresenter<View> {
        /**
         * Matches the private order submit minus the card id.
         */
        void detailSubmit(Activity context, String id,  String attributeId, String addressId,
                          String freightId, String remark);

    }

    interface View extends BaseView {
        /**
         * A successful submit arrives as an OrderBean; a failure arrives as a message string
         * through onSubmitError.
         */
        void onSubmitSuccess(OrderBean info);

        void onSubmitError(String msg);

        void onPaySuccess(JSONObject info);

        void onPayError(String msg);
    }
}
