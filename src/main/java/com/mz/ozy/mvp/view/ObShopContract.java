/*
 * Pairs a presenter interface named Persenter, bound through BasePresenter to the nested View,
 * with a View that extends BaseView. Its void methods return results only through the View's two
 * data callbacks.
 */
package com.mz.ozy.mvp.view;

import android.content.Context;

import com.mz.ozy.base.BasePresenter;
import com.mz.ozy.base.BaseView;
import com.mz.ozy.bean.ObShopBean;
import com.mz.ozy.bean.ObShopTitleBean;

public interface ObShopContract {

    interface View extends BaseView {

        void showObData(ObShopTitleBean data);
        void showListData(ObShopBean data);

    }

    interface Persenter extends BasePresenter<View> {

        void getObData(Context context);
        /**
         * All five filter and paging values are Strings and are passed in this order.
         */
        void getListData(Context context, String prices_type_id, String orderType, String keyword, String psgs, String pns);

    }

}
