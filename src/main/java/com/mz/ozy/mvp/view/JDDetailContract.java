package com.mz.ozy.mvp.view;

import android.app.Activity;

import com.mz.ozy.base.BasePresenter;
import com.mz.ozy.base.BaseView;
import com.mz.ozy.bean.JDDetailBean;

/**
 * Pairs the presenter and view for one detail screen, so both sides agree on the calls and
 * callbacks.
 */
public class JDDetailContract {

    public interface Presenter extends BasePresenter<View> {

        /**
         * Loads the given page of the detail and reports back through getJDDetailSuccess.
         */
        void getJDDetail(Activity activity, String pageNo);

    }

    public interface View extends BaseView {

        void getJDDetailSuccess(JDDetailBean bean);

    }

}
