/*
 * Defines the contract for a booked time-slot order. The Presenter queries its detail and pays for
 * it, and the View gets the detail, the payment result, an error or a cancel result.
 */
package com.mz.ozy.mvp.view;

import android.content.Context;

import com.mz.ozy.base.BasePresenter;
import com.mz.ozy.base.BaseView;
import com.mz.ozy.bean.BookDetailBean;
import com.mz.ozy.bean.OnlineListBean;

import org.json.JSONObject;

/**
 * 时段订单
 */

public class BookDetailContract {

    public interface View extends BaseView {

        void queryDetailSuccess(BookDetailBean bean);

        /**
         * 立即支付
         */
        void onPaySuccess(JSONObject jsonObject);

        /**
         * Pay failures get their own callback with a message String, apart from the JSONObject
         * that a successful payment delivers.
         */
        void onPayError(String msg);

        void cancelBookSuccess(OnlineListBean bean);

    }

    public interface Presenter extends BasePresenter<View> {

        /**
         * 查询详情
         */
        void queryDetail(Context context, String id);

        /**
         * 立即支付
         */
        void onPay(Context context, String id, String type, String password);

    }

}
