package com.mz.ozy.mvp.view;

import android.app.Activity;

import com.mz.ozy.base.BasePresenter;
import com.mz.ozy.base.BaseView;
import com.mz.ozy.bean.QCDetailBean;

/**
 * Links a presenter that loads the detail records by page number with its view.
 */
public class QCDetailContract {


    public interface Presenter extends BasePresenter<View> {
        void getQCDetail(Activity context,String pageNo);
    }

    public interface View extends BaseView {
        /**
         * Only a success callback is declared; failures must reach the view through BaseView.
         */
        void getQCDetailSuccess(QCDetailBean info);
    }
}
