package com.mz.ozy.mvp.view;

import android.app.Activity;

import com.mz.ozy.base.BasePresenter;
import com.mz.ozy.base.BaseView;
import com.mz.ozy.bean.GameBean;

/**
 * 游湖大厅
 */

public class GameContract {

    public interface View extends BaseView {

        /**
         * Receives the hall data in one bean.
         */
        void geAssetsInfoSuccess(GameBean bean);

    }

    public interface Presenter extends BasePresenter<View> {

        /**
         * The showLoading flag says whether the loading view is shown while the request runs.
         */
        void geAssetsInfo(Activity activity, boolean showLoading);

    }

}
