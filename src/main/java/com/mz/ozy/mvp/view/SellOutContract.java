package com.mz.ozy.mvp.view;

import android.app.Activity;
import android.content.Context;

import com.mz.ozy.base.BasePresenter;
import com.mz.ozy.base.BaseView;
import com.mz.ozy.bean.SellOutBean;

/**
 * Contract for loading sale info and submitting a sell order.
 */
public class SellOutContract {


    public interface Presenter extends BasePresenter<View> {

        /**
         * The type is passed as a string.
         */
        void geAssetsInfo(Activity context, String type);

        /**
         * Amount and float rate are strings; both load and submit return a SellOutBean.
         */
        void submit(Context context, String type, String sellNum, String password, String floatRate);
    }

    public interface View extends BaseView {
        void geAssetsInfoSuccess(SellOutBean info);
        void submitSuccess(SellOutBean info);
    }
}
