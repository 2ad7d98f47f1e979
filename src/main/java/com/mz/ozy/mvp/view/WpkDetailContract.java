package com.mz.ozy.mvp.view;

import android.app.Activity;

import com.mz.ozy.base.BasePresenter;
import com.mz.ozy.base.BaseView;
import com.mz.ozy.bean.WpkDetailBean;

/**
 * Loads one page of detail records by page number.
 */
public class WpkDetailContract {



    public interface Presenter extends BasePresenter<View> {
        void getWpkDetail(Activity context,String pageNo);
    }

    public interface View extends BaseView {
        /**
         * Only success is declared; errors go through BaseView.
         */
        void getWpkDetailSuccess(WpkDetailBean info);
    }
}
