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
         * The isReceiptAccount flag is passed as a string.
         */
        void geAssetsInfo(Activity context, String isReceiptAccount);

        /**
         * Price and amount are strings; both load and submit return a SellOutBean.
         */
        void submit(Context context, String coinDetailId, String coinCode, String coinPrice, String orderAmount);
    }

    public interface View extends BaseView {
        void geAssetsInfoSuccess(SellOutBean info);
        void submitSuccess(SellOutBean info);
    }
}
