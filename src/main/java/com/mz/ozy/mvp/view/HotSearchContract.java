/*
 * Defines the hot search contract. The Presenter requests the hot searches with an Activity, and
 * the View receives them as one HotSearchBean.
 */
package com.mz.ozy.mvp.view;

import android.app.Activity;

import com.mz.ozy.base.BasePresenter;
import com.mz.ozy.base.BaseView;
import com.mz.ozy.bean.HotSearchBean;

/**
 * HotSearch
 */
public class HotSearchContract {
    public interface View extends BaseView {
        void onHotSearchSuccess(HotSearchBean hotSearchList);
    }

    public interface Presenter extends BasePresenter<View> {
        void onHotSearch(Activity mActivity);
    }
}
