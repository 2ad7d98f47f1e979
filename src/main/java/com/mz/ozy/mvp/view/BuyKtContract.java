/*
 * Defines the contract for buying the A2 item. The Presenter loads order info by id and pays with
 * an id and a password, and each View callback receives an OrderDetailBean.
 */
package com.mz.ozy.mvp.view;

import android.app.Activity;
import android.content.Context;

import com.mz.ozy.base.BasePresenter;
import com.mz.ozy.base.BaseView;
import com.mz.ozy.bean.OrderDetailBean;

/**
 * 购买尊享A2
 */

public class BuyKtContract {

    public interface View extends BaseView {

        void geAssetsInfoSuccess(OrderDetailBean bean);

        void onPaySuccess(OrderDetailBean bean);

        void cancelOrderSuccess(OrderDetailBean bean);

    }

    /**
     * geAssetsInfo takes an Activity, while onPay takes a Context.
     */
    public interface Presenter extends BasePresenter<View> {

        /**
         * 购买尊享A2事件
         */
        void geAssetsInfo(Activity activity, String id);

        /**
         * 点击： 尊享A2 支付
         */
        void onPay( Context context, String id, String password);

    }

}
