package com.mz.ozy.mvp.view;

import android.app.Activity;

import com.mz.ozy.base.BasePresenter;
import com.mz.ozy.base.BaseView;
import com.mz.ozy.bean.OrderBean;

/**
 * 订单
 */

public interface ExchangeOrderContract {

    interface View extends BaseView {

        /**
         * Submit has one callback for success and one for errors.
         */
        void onSubmitSuccess(OrderBean bean);

        void onSubmitError(String error);

    }

    interface Presenter extends BasePresenter<View> {

        /**
         * The contact fields are passed with each submit, together with the goods, spec and count.
         */
        void detailSubmit(Activity activity, String goodsId, String specId, String count, String linkman, String mobile, String address, String remark);

    }

}
