/*
 * Defines the home list page contract. The Presenter loads home info, two merchant lists and a
 * version check. The View receives HomeMerBean results, a CheckBean, and a JSONObject for logout.
 */
package com.mz.ozy.mvp.view;

import android.app.Activity;
import android.content.Context;

import com.mz.ozy.base.BasePresenter;
import com.mz.ozy.base.BaseView;
import com.mz.ozy.bean.CheckBean;
import com.mz.ozy.bean.HomeMerBean;

import org.json.JSONObject;

/**
 * 列表页
 */

public class HomeContract {

    public interface View extends BaseView {

        void getHomeInfoSuccess(HomeMerBean bean);

        /**
         * getHomeInfoSuccess, getMyMerSuccess and getOrSuccess all receive the same HomeMerBean
         * type.
         */
        void getMyMerSuccess(HomeMerBean bean);

        void getOrSuccess(HomeMerBean bean);

        void checkUpdateVersionSuccess(CheckBean bean);

        void exitLoginSuccess(JSONObject jsonObject);
    }

    public interface Presenter extends BasePresenter<View> {

        /**
         * The showProgress flag says whether the loading view is shown while the request runs.
         */
        void getHomeInfo(Context context, boolean showProgress);

        /**
         * getMyMer and getOrMer take an Activity, while getHomeInfo takes a Context.
         */
        void getMyMer(Activity activity);

        void getOrMer( Activity activity);


        void checkUpdateVersion(Activity mContext);

    }

}
