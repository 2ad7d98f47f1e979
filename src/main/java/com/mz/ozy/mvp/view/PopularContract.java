package com.mz.ozy.mvp.view;

import android.app.Activity;
import android.content.Context;

import com.mz.ozy.base.BasePresenter;
import com.mz.ozy.base.BaseView;
import com.mz.ozy.bean.PopularBean;

/**
 * Contract for a list and its detail; both callbacks use PopularBean.
 */
public class PopularContract {


    public interface Presenter extends BasePresenter<View> {

        void getInfo(Activity activity, String pageNo);
        /**
         * This is the request despite its name; the page number is passed as a String.
         */
        void getInfoDetailSuccess(Context context, String id, String pageNo);

    }

    public interface View extends BaseView {
        void getInfo(PopularBean shogBean);
        void getInfoDetailSuccess(PopularBean shogDetailBean);

    }

}
