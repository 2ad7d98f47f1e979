/*
 * Defines the delivery order list contract. The Presenter loads the first page by an int id, loads
 * further pages, and confirms receipt of, cancels or deletes an order by its order number. The
 * View has a success and an error callback for each of these, plus callbacks for an empty list,
 * the end of paging, payment and asset info.
 */
package com.mz.ozy.mvp.view;

import android.app.Activity;

import com.mz.ozy.base.BasePresenter;
import com.mz.ozy.base.BaseView;
import com.mz.ozy.bean.AssetsBean;
import com.mz.ozy.bean.MyOrderBean;
import com.mz.ozy.bean.NetBean;

import org.json.JSONObject;

/**
 * 配送单列表
 */

public interface DeliveryListContract {

    /**
     * onLoadDataEnd and onEmpty carry no data, so a view tells end of list from empty list only by
     * which one is called. Confirm, cancel and delete results each arrive as a NetBean, and
     * payment results arrive as a JSONObject.
     */
    interface View extends BaseView {

        /**
         * 初始化回调
         */
        void onInitSuccess(MyOrderBean bean);

        /**
         * 初始化出错回调
         */
        void onInitError(String error);

        /**
         * 加载完成
         */
        void onLoadDataEnd();

        /**
         * 加载回调
         */
        void onLoadMoreDataSuccess(MyOrderBean bean);

        /**
         * 加载出错回调
         */
        void onLoadMoreDataError(String error);

        /**
         * 订单为空的回调
         */
        void onEmpty();

        /**
         * 确认收货回调
         */
        void onConfirmSuccess(NetBean bean);

        /**
         * 确认收货出错回调
         */
        void onConfirmError(String error);

        /**
         * 取消订单回调
         */
        void onCancelOrderSuccess(NetBean bean);

        /**
         * 取消订单出错回调
         */
        void onCancelOrderError(String error);

        /**
         * 删除订单回调
         */
        void onDelOrderSuccess(NetBean bean);

        /**
         * 删除订单出错回调
         */
        void onDelOrderError(String error);

        /**
         * 调起支付宝支付回调
         */
        void onPaySuccess(JSONObject jsonObject);

        /**
         * 调起支付宝支付出错回调
         */
        void onPayError(String error);

        /**
         * 获取HB
         */
        void geAssetsInfoSuccess(AssetsBean bean);
    }

    /**
     * loadMoreData takes only the Activity, so the caller never passes a page number or the id
     * that was given to initData.
     */
    interface Presenter extends BasePresenter<View> {

        /**
         * 初始化数据
         */
        void initData(Activity activity, int id, boolean showLoading);

        /**
         * 加载更多数据
         */
        void loadMoreData(Activity activity);

        /**
         * 确认收货
         */
        void confirm(Activity activity, String orderno);

        /**
         * 取消订单
         */
        void cancelOrder(Activity activity, String orderno);

        /**
         * 删除订单
         */
        void delOrder(Activity activity, String orderno);

    }

}
