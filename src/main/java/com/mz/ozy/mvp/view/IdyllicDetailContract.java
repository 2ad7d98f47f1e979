/*
 * Defines the contract for one detail item. The Presenter requests it by a String id with a
 * Context, and the View receives a ShogDetailBean.
 */
package com.mz.ozy.mvp.view;

import android.content.Context;

import com.mz.ozy.base.BasePresenter;
import com.mz.ozy.base.BaseView;
import com.mz.ozy.bean.ShogDetailBean;

/** 详情 */
public class IdyllicDetailContract {
    public interface View extends BaseView {
        void getInfoDetailSuccess(ShogDetailBean bean);
    }

    public interface Presenter extends BasePresenter<View> {
        void getInfoDetailSuccess(Context mActivity, String id);
    }
}
