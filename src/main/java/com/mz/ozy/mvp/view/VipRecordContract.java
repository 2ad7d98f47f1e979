package com.mz.ozy.mvp.view;

import android.content.Context;

import com.mz.ozy.base.BasePresenter;
import com.mz.ozy.base.BaseView;
import com.mz.ozy.bean.VipRecordBean;

import org.json.JSONObject;

/**
 * Lists records page by page, cancels one and pays one.
 */
public interface VipRecordContract {
    interface Presenter extends BasePresenter<View> {
        void getList(Context context, String pageNo);
        /**
         * Cancelling and paying both use the record's tesq.
         */
        void cancleOrder(Context context, String tesq);
        void onPayOrder(Context context, String tesq);

    }

    interface View extends BaseView {
        void getListSuccess(VipRecordBean info);
        void cancleOrderSuccess(JSONObject info);
        /**
         * Pay and cancel replies are both raw JSON.
         */
        void onPayOrderSuccess(JSONObject info);

    }
}
