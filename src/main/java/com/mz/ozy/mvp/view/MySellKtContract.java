/*
 * Pairs a Presenter, bound through BasePresenter to the nested View, with a View that extends
 * BaseView. Both Presenter methods return void, so results reach the screen only through the View
 * callbacks.
 */
package com.mz.ozy.mvp.view;

import android.app.Activity;
import android.content.Context;

import com.mz.ozy.base.BasePresenter;
import com.mz.ozy.base.BaseView;
import com.mz.ozy.bean.OrderListBean;

public class MySellKtContract {


    public interface Presenter extends BasePresenter<View> {

        /**
         * The id is an int here, while the filter and page values in geAssetsInfo are Strings.
         */
        void  cancelOrder(Context activity,int id);
        /**
         * Paged by page and filtered by type, order type and order state.
         */
        void geAssetsInfo(Activity activity, String type, String orderType, String orderState, String page);

    }

    public interface View extends BaseView {
       void geAssetsInfoSuccess(OrderListBean bean);
        /**
         * Receives an OrderListBean, the same type that the list callback receives.
         */
        void cancelOrderSuccess(OrderListBean bean);

    }

}
