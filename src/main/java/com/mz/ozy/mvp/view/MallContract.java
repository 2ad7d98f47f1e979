package com.mz.ozy.mvp.view;

import android.app.Activity;

import com.mz.ozy.base.BasePresenter;
import com.mz.ozy.base.BaseView;
import com.mz.ozy.bean.MallBean;

/**
 * Contract for the mall screen.
 */
public class MallContract {


    public interface Presenter extends BasePresenter<View> {
        /**
         * showLoading is passed through to the presenter; its effect lives in the implementation.
         */
        void getMallInfo(Activity activity, boolean showLoading);
    }

    public interface View extends BaseView {
        void getMallInfoSuccess(MallBean bean);
    }

}
