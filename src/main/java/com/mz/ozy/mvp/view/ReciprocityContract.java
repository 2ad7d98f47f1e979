package com.mz.ozy.mvp.view;

import android.content.Context;

import com.mz.ozy.base.BasePresenter;
import com.mz.ozy.base.BaseView;
import com.mz.ozy.bean.ReciprocityBean;

/**
 * Presenter loads one page by its int page number and hands the view a ReciprocityBean.
 */
public interface ReciprocityContract {


    interface Presenter extends BasePresenter<View> {
        /**
         * The page number is an int here; the model sends it as text with a page size of 20.
         */
        void queryExpertDetail(Context context, int pageNo);

    }

    interface View extends BaseView {
        void getExpertDetail(ReciprocityBean info);

    }
}
