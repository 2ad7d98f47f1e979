/*
 * Declares one paged detail load by type and page number, with a view callback that receives the
 * page as a UsdtDetailBean.
 */
package com.mz.ozy.mvp.view;

import android.app.Activity;

import com.mz.ozy.base.BasePresenter;
import com.mz.ozy.base.BaseView;
import com.mz.ozy.bean.UsdtDetailBean;

public class UsdtDetailContract {


    public interface Presenter extends BasePresenter<View> {
        /**
         * isLoad travels with the string type and page number.
         */
        void getUsdtDetail(Activity context, String type, String pageNo,boolean isLoad);
    }

    public interface View extends BaseView {
        void getUsdtDetailSuccess(UsdtDetailBean info);

    }
}
