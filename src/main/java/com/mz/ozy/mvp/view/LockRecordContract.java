package com.mz.ozy.mvp.view;

import android.app.Activity;

import com.mz.ozy.base.BasePresenter;
import com.mz.ozy.base.BaseView;
import com.mz.ozy.bean.HyRecordBean;

/**
 * Contract for the lock record screen: listing records and cancelling a single lock.
 */
public class LockRecordContract {


    public interface Presenter extends BasePresenter<View> {

        /**
         * The page number is passed through as given.
         */
        void getHyRecord(Activity activity, String pageNo);

        /**
         * Takes a record id as an int, unlike the String page number used for listing.
         */
        void cancelLock(Activity activity, int id);
    }

    public interface View extends BaseView {

        void getHyRecordSuccess(HyRecordBean bean);

        /**
         * Cancelling answers with the same bean type as listing.
         */
        void cancelLockSuccess(HyRecordBean bean);
    }

}
