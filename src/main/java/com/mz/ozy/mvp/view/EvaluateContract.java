/*
 * Defines the contract for reviewing an order. The Presenter loads the order by its number and
 * submits a review, and the View gets the order bean, an error, or a data-free success.
 */
package com.mz.ozy.mvp.view;

import android.app.Activity;
import android.content.Context;

import com.mz.ozy.base.BasePresenter;
import com.mz.ozy.base.BaseView;
import com.mz.ozy.bean.MyOrderInfoBean;
import com.mz.ozy.bean.QiNiuBean;

import java.util.List;

import org.json.JSONObject;

/**
 * 评价
 */

public interface EvaluateContract {

    interface View extends BaseView {

        void onInitSuccess(MyOrderInfoBean bean);

        void onInitError(String error);

        void onEvaluateSuccess();

        /**
         * Takes a raw JSONObject rather than a bean.
         */
        void up(JSONObject jsonObject);

    }

    /**
     * Both evaluate methods take a Context, while initData takes an Activity.
     */
    interface Presenter extends BasePresenter<View> {

        void initData(Activity activity, String orderno);

        /**
         * Images go as a List of QiNiuBean, while rate and anonymous are passed as Strings.
         */
        void onEvaluate(Context context, String orderno, List<QiNiuBean> path, String content, String rate, String anonymous);

        /**
         * This variant takes the per-goods list as one String and adds an int type.
         */
        void onEvaluate1(Context context, String tesq, String consistent, String logistics, String attitude, String list,int type);
    }

}
