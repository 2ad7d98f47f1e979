package com.mz.ozy.mvp.view;

import android.app.Activity;

import com.mz.ozy.base.BasePresenter;
import com.mz.ozy.base.BaseView;
import com.mz.ozy.bean.UsdtDetailBean;

/**
 * Paged detail list with a load flag.
 */
public class UsdtDetailContract {


    public interface Presenter extends BasePresenter<View> {
        /**
         * isLoad travels with string page values.
         */
        void getUsdtDetail(Activity context, String pageNo, String pageSize,boolean isLoad);
    }

    public interface View extends BaseView {
        void getUsdtDetailSuccess(UsdtDetailBean info);

    }
}
