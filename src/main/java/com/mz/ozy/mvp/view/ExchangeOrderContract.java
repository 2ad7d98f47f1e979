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
         * Each submit passes the goods, spec, address, freight and card ids, the remark and the pay password.
         */
        void detailSubmit(Activity activity, String goodsId, String specId, String addressId, String freightId, String remark, String payPwd, String cardId);

    }

}
