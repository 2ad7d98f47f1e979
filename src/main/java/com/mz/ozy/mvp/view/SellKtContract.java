/*
 * Declares a presenter that loads an order's details by id, pays or cancels it and queries the
 * receiving account, with matching view callbacks.
 */
package com.mz.ozy.mvp.view;

import android.app.Activity;
import android.content.Context;

import com.mz.ozy.base.BasePresenter;
import com.mz.ozy.base.BaseView;
import com.mz.ozy.bean.OrderDetailBean;
import com.mz.ozy.bean.OrderListBean;
import com.mz.ozy.bean.ReceiveAccountBean;

public class SellKtContract {


    public interface Presenter extends BasePresenter<View> {
        /**
         * Payment by id and password; the view receives an OrderDetailBean.
         */
        void onPay(Context context, String id, String password);
        /**
         * Loading and paying both hand the view an OrderDetailBean.
         */
        void geAssetsInfo(Activity context, String id);
        /**
         * The account comes back through queryAccountSuccess as a ReceiveAccountBean.
         */
        void queryAccount(Context context);
        /**
         * Cancelling by id hands the view an OrderListBean instead of an OrderDetailBean.
         */
        void cancelOrder(Context context, String id);

    }

    public interface View extends BaseView {

        void onPaySuccess(OrderDetailBean info);
        void geAssetsInfoSuccess(OrderDetailBean info);
        void queryAccountSuccess(ReceiveAccountBean info);
        void cancelOrderSuccess(OrderListBean info);
    }
}
