/*
 * Defines the order confirmation contract. The Presenter submits a plain, detailed or jf order,
 * and the View gets an OrderBean, a submit error, freight and voucher beans, or payment results.
 */
package com.mz.ozy.mvp.view;

import android.app.Activity;

import com.mz.ozy.base.BasePresenter;
import com.mz.ozy.base.BaseView;
import com.mz.ozy.bean.FreightBean;
import com.mz.ozy.bean.OrderBean;
import com.mz.ozy.bean.VoucherBean;

import org.json.JSONObject;

/**
 * 确认订单
 */

public interface FirmOrderContract {

    interface View extends BaseView {

        void onSubmitSuccess(OrderBean bean);

        void onSubmitError(String error);

        void queryFreightSuccess(FreightBean bean);

        void queryVoucherSuccess(VoucherBean bean);

        void onPaySuccess(JSONObject jsonObject);

        void onPayError(String message);

        void onSubmitJfSuccess(OrderBean bean);

    }

    /**
     * detailSubmit takes the buy list and the goods list as two Strings, plus a preType and a
     * voucherId that submitJf lacks. submit takes only a goods id, a remark and a firm order id.
     */
    interface Presenter extends BasePresenter<View> {

        /**
         * 提交
         */
        void submit(Activity activity, String goodsId, String remark, String firmOrderId);

        /**
         * 提交
         */
        void detailSubmit(Activity activity, String buyList, String list, String addressId, String freightId, String remark, String preType, String voucherId);

        /**
         * Submits a jf order given by its goods list, address id, remark and buy list.
         */
        void submitJf(Activity activity, String list, String addressId, String remark, String buyList);
    }

}
