/*
 * Defines the contract for paged balance details. The Presenter requests one page by an int type
 * and a String page number, and the View receives a BalanceDetailBean.
 */
package com.mz.ozy.mvp.view;

import android.app.Activity;

import com.mz.ozy.base.BasePresenter;
import com.mz.ozy.base.BaseView;
import com.mz.ozy.bean.BalanceDetailBean;

/**
 * 余额详情
 */

public class BalanceDetailContract {

    public interface View extends BaseView {

        void getBalanceDetailSuccess(BalanceDetailBean bean);

    }

    public interface Presenter extends BasePresenter<View> {

        void getBalanceDetail(Activity activity, int type, String pageNo);

    }

}
