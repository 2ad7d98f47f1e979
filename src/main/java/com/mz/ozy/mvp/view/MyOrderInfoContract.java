/*
 * Pairs a Presenter, bound through BasePresenter to the nested View, with a View that extends
 * BaseView. Every Presenter method returns void, so each result reaches the screen only through
 * the View callbacks. Most operations pair a success callback with an error callback that takes a
 * message String.
 */
package com.mz.ozy.mvp.view;

import android.app.Activity;
import android.content.Context;

import com.mz.ozy.base.BasePresenter;
import com.mz.ozy.base.BaseView;
import com.mz.ozy.bean.AssetsBean;
import com.mz.ozy.bean.MyOrderInfoBean;
import com.mz.ozy.bean.NetBean;

import org.json.JSONObject;

public interface MyOrderInfoContract {

    interface Presenter extends BasePresenter<View> {
        void initData(Activity activity, String orderNo,int orderType);

        /**
         * payType, payWay and orderType are separate ints, while the order id and the password are
         * Strings.
         */
        void onPay(Context context, String orderid, String pwd, int payType, int payWay, int orderType);

        void confirm(Activity activity, String orderNo,int  type);

        void cancelOrder(Activity activity, String orderNo,int type);

        /**
         * Takes no type, unlike confirm and cancelOrder.
         */
        void delOrder(Activity activity, String orderNo);

        /**
         * Takes only a Context, with no order number. The View receives the result as an
         * AssetsBean.
         */
        void geAssetsInfo(Context context);

    }

    interface View extends BaseView {

        void onInitSuccess(MyOrderInfoBean bean);

        void onInitError(String msg);

        void onConfirmSuccess(NetBean bean);

        void onConfirmError(String msg);

        void onCancelOrderSuccess(NetBean bean);

        void onCancelOrderError(String msg);

        void onDelOrderSuccess(NetBean bean);

        void onDelOrderError(String msg);

        void onPaySuccess(JSONObject data);

        void onPayError(String msg);

        void geAssetsInfoSuccess(AssetsBean assetsBean);
    }

}
