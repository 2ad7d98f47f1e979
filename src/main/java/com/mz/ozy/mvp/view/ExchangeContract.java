/*
 * Defines the contract for several point and coin exchanges. The Presenter loads exchange info and
 * detail lists and submits exchanges with a password. The View receives a BalanceDetailBean for
 * each query and an untyped Object for each submit.
 */
package com.mz.ozy.mvp.view;

import android.app.Activity;

import com.mz.ozy.base.BasePresenter;
import com.mz.ozy.base.BaseView;
import com.mz.ozy.bean.BalanceDetailBean;

public class ExchangeContract {

    public interface View extends BaseView {

        void getExchangeInfoSuccess(BalanceDetailBean bean);

        /**
         * Submit results arrive as a plain Object, so a view cannot read their fields without a
         * cast.
         */
        void onExchangeSuccess(Object o);

        void onComitKtSuccess(Object o);

        void onKtSuccess(BalanceDetailBean bean);

        void onXgKtSuccess(BalanceDetailBean bean);

        void onXgComitSuccess(Object o);
    }

    /**
     * onExchange is overloaded. The two-String form sends jf and a password, and the three-String
     * form adds a coinCode, so the argument count picks which exchange runs.
     */
    public interface Presenter extends BasePresenter<View> {

        /**
         * 获取兑换信息
         */
        void getExchangeInfo(Activity activity, String pageNo, String type);

        /**
         * 点击：立即兑换
         * 将积分兑换成余额
         */
        void onExchange(Activity activity, String jf, String password);

        /**
         * 点击：立即兑换
         * 将积分兑换成 Ml
         */
        void onExchange(Activity activity, String amt, String coinCode, String password);

        /**
         * 获取信高（普通会员转入信高）兑换信息
         */
        void getXgExchangeInfo(Activity activity);

        /**
         * 查询增送 K币兑明细
         */
        void getKtInfo(Activity activity, String type);

        /**
         * 点击：兑 增送K币 兑换
         */
        void onComitExchange(Activity activity, String type, String amt, String password);

        /**
         * 查询 星耀明细
         */
        void onXqExchange(Activity activity, String amt, String password);

    }

}
