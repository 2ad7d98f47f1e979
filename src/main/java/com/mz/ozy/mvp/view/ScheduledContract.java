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
         * The isLoad flag travels with city, area and pid, separate from the request values.
         */
        void geAssetsInfo(Activity context, String city, String area, String pid, boolean isLoad);

        void onBuy(Context context);


        /**
         * Sets the count num of one goods line; the view hears of it only for type "1" or "2".
         */
        void operateGoods(Activity context, String orderId, String gId, String num, String type);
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
