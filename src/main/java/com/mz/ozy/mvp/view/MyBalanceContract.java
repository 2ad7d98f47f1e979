/*
 * Pairs a Presenter, bound through BasePresenter to the nested View, with a View that extends
 * BaseView. The only Presenter method returns void, so its OrderListBean result can reach the
 * screen only through the single View callback.
 */
package com.mz.ozy.mvp.view;

import android.app.Activity;

import com.mz.ozy.base.BasePresenter;
import com.mz.ozy.base.BaseView;
import com.mz.ozy.bean.OrderListBean;

public class MyBalanceContract {


    public interface Presenter extends BasePresenter<View> {
        /**
         * page is a String; the result arrives through getBanclceInfo.
         */
        void getInfo(Activity activity, String page, String transCode);
    }

    public interface View extends BaseView {
        void getBanclceInfo(OrderListBean order);
    }

}
