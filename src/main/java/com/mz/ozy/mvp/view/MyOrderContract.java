/*
 * Pairs a Presenter, bound through BasePresenter to the nested View, with a View that extends
 * BaseView. Every Presenter method returns void, so each result reaches the screen only through
 * the View callbacks. Most operations have a success callback that carries a bean and an error
 * callback that carries a message String.
 */
package com.mz.ozy.mvp.view;

import android.app.Activity;

import com.mz.ozy.base.BasePresenter;
import com.mz.ozy.base.BaseView;
import com.mz.ozy.bean.AssetsBean;
import com.mz.ozy.bean.MyOrderBean;
import com.mz.ozy.bean.NetBean;

import org.json.JSONObject;

public interface MyOrderContract {

    interface Presenter extends BasePresenter<View> {
        /**
         * Loads the first page for a type; isShowProgress is passed through to the implementation.
         */
        void initData(Activity activity, int type, boolean isShowProgress);

        /**
         * Takes no type or page, so it can only continue from whatever state the implementation
         * kept from an earlier initData call. initData should therefore be called first.
         */
        void loadMoreData(Activity activity);

        void confirm(Activity activity, String orderNo);

        void cancelOrder(Activity activity, String orderNo);

        void delOrder(Activity activity, String orderNo);

    }

    interface View extends BaseView {
        /**
         * Declares no arguments, so it can only signal that there is nothing to show.
         */
        void onEmpty();

        void onInitSuccess(MyOrderBean bean);

        void onInitError(String msg);

        void onLoadMoreDataSuccess(MyOrderBean bean);

        void onLoadMoreDataError(String msg);

        /**
         * Declares no arguments and is kept separate from onLoadMoreDataSuccess and
         * onLoadMoreDataError.
         */
        void onLoadDataEnd();

        void onPaySuccess(JSONObject data);

        void onPayError(String msg);

        void onConfirmSuccess(NetBean bean);

        void onConfirmError(String msg);

        void onCancelOrderSuccess(NetBean bean);

        void onCancelOrderError(String msg);

        void onDelOrderSuccess(NetBean bean);

        void onDelOrderError(String msg);

        void geAssetsInfoSuccess(AssetsBean assetsBean);

    }

}
