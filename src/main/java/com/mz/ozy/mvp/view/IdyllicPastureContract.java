/*
 * Defines the contract for a paged list and its item detail. The Presenter loads a page or a
 * single item by id, and the View receives a ShogBean or a ShogDetailBean.
 */
package com.mz.ozy.mvp.view;

import android.app.Activity;
import android.content.Context;

import com.mz.ozy.base.BasePresenter;
import com.mz.ozy.base.BaseView;
import com.mz.ozy.bean.ShogBean;
import com.mz.ozy.bean.ShogDetailBean;

/** 列表 */
public class IdyllicPastureContract {
    public interface View extends BaseView {
        void getInfo(ShogBean mShogBean);
        void getInfoDetailSuccess(ShogDetailBean bean);
    }

    public interface Presenter extends BasePresenter<View> {
        /**
         * Loads one page of the list.
         */
        void getInfo(Activity mActivity, String pageNo);
        /**
         * The detail request takes a Context, while the list request takes an Activity.
         */
        void getInfoDetailSuccess(Context mActivity, String id);
    }
}
