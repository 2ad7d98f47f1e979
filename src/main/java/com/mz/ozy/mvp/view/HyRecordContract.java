/*
 * Defines the contract for a paged record list. The Presenter requests one page by a String page
 * number, and the View gets a HyRecordBean.
 */
package com.mz.ozy.mvp.view;

import android.app.Activity;

import com.mz.ozy.base.BasePresenter;
import com.mz.ozy.base.BaseView;
import com.mz.ozy.bean.HyRecordBean;

/**
 * 记录
 */

public class HyRecordContract {

    public interface View extends BaseView {

        void getHyRecordSuccess(HyRecordBean bean);
    }

    public interface Presenter extends BasePresenter<View> {

        /**
         * Loading the records takes the page number.
         */
        void getHyRecord(Activity activity, String pageNo);
    }

}
