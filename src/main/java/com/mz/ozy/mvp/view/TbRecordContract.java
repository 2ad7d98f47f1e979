package com.mz.ozy.mvp.view;

import android.app.Activity;

import com.mz.ozy.base.BasePresenter;
import com.mz.ozy.base.BaseView;
import com.mz.ozy.bean.TbRecrodBean;

/**
 * Paged record list with an extra int type.
 */
public class TbRecordContract {

    public interface Presenter extends BasePresenter<View> {
        /**
         * pageNo and num are strings while type is an int.
         */
        void getTbRecord(Activity context,String pageNo,String num,int type);

    }

    public interface View extends BaseView {
        void getTbRecordSuccess(TbRecrodBean info);

    }
}
