/*
 * Pairs a Presenter, bound through BasePresenter to the nested View, with a View that extends
 * BaseView. Both Presenter methods return void, so results reach the screen only through the View
 * callbacks.
 */
package com.mz.ozy.mvp.view;

import android.content.Context;

import com.mz.ozy.base.BasePresenter;
import com.mz.ozy.base.BaseView;
import com.mz.ozy.bean.DynamicsDetailBean;

public interface PostDynamicContract {

    interface View extends BaseView {

        /**
         * Takes no arguments, so the screen learns only that the post finished.
         */
        void onPostDynamicSuccess();

        void getFiendDynamicsDetail(DynamicsDetailBean bean);
    }

    interface Presenter extends BasePresenter<View> {

        /**
         * tid and content are passed through as given.
         */
        void onPostDynamic(Context context, String tid, String commentPics, String content, String reAddress);

        /**
         * did is a String.
         */
        void queryDynamicsDetail(Context context, String did);

    }

}
