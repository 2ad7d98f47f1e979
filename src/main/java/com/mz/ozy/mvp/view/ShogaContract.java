/*
 * Pairs a paged list load and a detail load by id with view callbacks receiving a ShogBean and a
 * ShogDetailBean.
 */
package com.mz.ozy.mvp.view;

import android.app.Activity;
import android.content.Context;

import com.mz.ozy.base.BasePresenter;
import com.mz.ozy.base.BaseView;
import com.mz.ozy.bean.ShogBean;
import com.mz.ozy.bean.ShogDetailBean;

/**
 * Loads a page of items, and an item's detail by id.
 */
public class ShogaContract {


    public interface Presenter extends BasePresenter<View> {

        void getInfo(Activity context,String pageNo);

        /**
         * Despite its Success suffix this is the request; the view method of the same name
         * receives the result.
         */
        void getInfoDetailSuccess(Context context,String id);

    }

    public interface View extends BaseView {
        void getInfo(ShogBean info);

        void getInfoDetailSuccess(ShogDetailBean info);

    }
}
