package com.mz.ozy.mvp.view;

import android.content.Context;

import com.mz.ozy.base.BasePresenter;
import com.mz.ozy.base.BaseView;
import com.mz.ozy.bean.ReciprocityBean;

/**
 * Presenter looks up one expert by its int id and hands the view a ReciprocityBean.
 */
public interface ReciprocityContract {


    interface Presenter extends BasePresenter<View> {
        /**
         * The id is an int here, while most other contracts pass ids as strings.
         */
        void queryExpertDetail(Context context, int id);

    }

    interface View extends BaseView {
        void getExpertDetail(ReciprocityBean info);

    }
}
