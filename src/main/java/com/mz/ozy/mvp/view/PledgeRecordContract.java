package com.mz.ozy.mvp.view;

import android.app.Activity;

import com.mz.ozy.base.BasePresenter;
import com.mz.ozy.base.BaseView;
import com.mz.ozy.bean.HyRecordBean;
import com.mz.ozy.bean.PledgeRecordBean;

/**
 * Contract for pledge records and cancelling a pledge.
 */
public class PledgeRecordContract {


    public interface Presenter extends BasePresenter<View> {

        void getHyRecord(Activity activity, String cion_pledge_class_id);

        /**
         * Cancelling needs both the pledge record id and the record id.
         */
        void cancelLock(Activity activity, int pledge_record_id, int record_id);
    }

    public interface View extends BaseView {

        void getHyRecordSuccess(PledgeRecordBean bean);

        /**
         * Cancelling answers with HyRecordBean, while listing answers with PledgeRecordBean.
         */
        void cancelLockSuccess(HyRecordBean bean);
    }

}
