package com.mz.ozy.mvp.view;

import android.app.Activity;
import android.content.Context;

import com.mz.ozy.base.BasePresenter;
import com.mz.ozy.base.BaseView;
import com.mz.ozy.bean.ScheduledOrderBean;
import com.mz.ozy.bean.SortBean;

/**
 * Contract for a paged goods list, buying and editing goods counts.
 */
public class ScheduledContract {


    public interface Presenter extends BasePresenter<View> {
        /**
         * The isLoad flag travels with page and rows, separate from the paging values.
         */
        void geAssetsInfo(Activity context, String page, String rows, String prependProperty, boolean isLoad);

        void onBuy(Context context);


        /**
         * The endpoint url, params, field and value are all supplied by the caller, so one method
         * serves several edits.
         */
        void operateGoods(Activity context, String url, String params, String field, String value);
    }

    public interface View extends BaseView {
        void geAssetsInfoSuccess(SortBean info);

        void onBuySuccess(ScheduledOrderBean code);

        /**
         * The edit result is delivered as a plain String.
         */
        void onEditGoodsCountSuccess(String code);
    }
}
