/*
 * Pairs a Presenter, bound through BasePresenter to the nested View, with a View that extends
 * BaseView. The void Presenter methods return results only through the View's two methods.
 */
package com.mz.ozy.mvp.view;

import android.app.Activity;
import android.content.Context;

import com.mz.ozy.base.BasePresenter;
import com.mz.ozy.base.BaseView;
import com.mz.ozy.bean.ShogBean;
import com.mz.ozy.bean.ShogDetailBean;

public class OrganicContract {


    public interface Presenter extends BasePresenter<View> {

        void getInfo(Activity activity, String page);
        /**
         * The View declares a method with the same name that takes a ShogDetailBean.
         */
        void getInfoDetailSuccess(Context context, String id);

    }

    public interface View extends BaseView {
        void getInfo(ShogBean shogBean);
        void getInfoDetailSuccess(ShogDetailBean bean);

    }

}
