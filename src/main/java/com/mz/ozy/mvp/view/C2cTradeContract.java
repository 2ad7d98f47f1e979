/*
 * Defines the C2C trading contract. The Presenter loads trade info and submits an order with
 * price, total, pay type and password, and both View callbacks receive a C2cTradeBean.
 */
package com.mz.ozy.mvp.view;

import android.app.Activity;
import android.content.Context;

import com.mz.ozy.base.BasePresenter;
import com.mz.ozy.base.BaseView;
import com.mz.ozy.bean.C2cTradeBean;

/**
 * C2C交易
 */

public class C2cTradeContract {

    public interface View extends BaseView {

        void geAssetsInfoSuccess(C2cTradeBean bean);

        void submitOrderSuccess(C2cTradeBean bean);

    }

    /**
     * Prices, totals and quantities pass as Strings, not numbers.
     */
    public interface Presenter extends BasePresenter<View> {

        /**
         * 交易
         */
        void geAssetsInfo(Activity activity, String num, String total, boolean isRefresh);

        /**
         * 点击：交易下单
         */
        void submitOrder(Context context, String price, String total, String paytype, String password);

    }

}
