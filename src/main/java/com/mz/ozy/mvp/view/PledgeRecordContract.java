/*
 * Pairs a Presenter, bound through BasePresenter to the nested View, with a View that extends
 * BaseView. Both Presenter methods return void, so results reach the screen only through the View
 * callbacks.
 */
package com.mz.ozy.mvp.view;

import android.app.Activity;

import com.mz.ozy.base.BasePresenter;
import com.mz.ozy.base.BaseView;
import com.mz.ozy.bean.HyRecordBean;
import com.mz.ozy.bean.PledgeRecordBean;

public class PledgeRecordContract {


    public interface Presenter extends BasePresenter<View> {

        void getHyRecord(Activity activity, String pageNo);

        /**
         * Cancelling needs both the record id and its type.
         */
        void cancelLock(Activity activity, int id, int type);
    }

    public interface View extends BaseView {

        /**
         * The list arrives as a PledgeRecordBean, while cancelLockSuccess still receives a
         * HyRecordBean.
         */
        void getHyRecordSuccess(PledgeRecordBean bean);

        void cancelLockSuccess(HyRecordBean bean);
    }

}
