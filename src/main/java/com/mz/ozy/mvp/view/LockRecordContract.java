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
         * The id is passed through as given, named cion_lock_class_id.
         */
        void getHyRecord(Activity activity, String cion_lock_class_id);

        /**
         * Takes a record id as an int, unlike the String class id used for listing.
         */
        void cancelLock(Activity activity, int lock_record_id);
    }

    public interface View extends BaseView {

        void getHyRecordSuccess(HyRecordBean bean);

        /**
         * Cancelling answers with the same bean type as listing.
         */
        void cancelLockSuccess(HyRecordBean bean);
    }

}
