/*
 * Defines the contract for submitting an appeal on an order. The Presenter sends the order id,
 * phone, file and remark, and the View receives an OrderDetailBean.
 */
package com.mz.ozy.mvp.view;

import android.content.Context;

import com.mz.ozy.base.BasePresenter;
import com.mz.ozy.base.BaseView;
import com.mz.ozy.bean.OrderDetailBean;

/**
 * 转账及申诉
 */

public class AppealContract {

    public interface View extends BaseView {

        void onSuggestSuccess(OrderDetailBean bean);

    }

    public interface Presenter extends BasePresenter<View> {

        /**
         * 提交反馈
         */
        void onSuggest(Context context, String orderId, String phone, String file, String remark);

    }

}
