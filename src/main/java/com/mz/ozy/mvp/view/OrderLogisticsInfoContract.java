/*
 * Pairs a Presenter, bound through BasePresenter to the nested View, with a View that extends
 * BaseView. The void initData can return its result only through onInitSuccess.
 */
package com.mz.ozy.mvp.view;

import android.app.Activity;

import com.mz.ozy.base.BasePresenter;
import com.mz.ozy.base.BaseView;
import com.mz.ozy.bean.OrderLogisticsInfoBean;

public interface OrderLogisticsInfoContract {

    interface Presenter extends BasePresenter<View> {

        void initData(Activity activity, String orderNo, int type);

    }

    interface View extends BaseView {

        void onInitSuccess(OrderLogisticsInfoBean info);

    }

}
