package com.mz.ozy.mvp.view;

import android.app.Activity;
import android.content.Context;

import com.mz.ozy.base.BasePresenter;
import com.mz.ozy.base.BaseView;
import com.mz.ozy.bean.OrderListBean;

/**
 * Contract for the sales list and cancelling a sale.
 */
public class MySellKtContract {


    public interface Presenter extends BasePresenter<View> {

        /**
         * Accepts any Context, though named activity.
         */
        void  cancelOrder(Context activity,int id);
        /**
         * Paged by page_num and filtered by currency name and id.
         */
        void geAssetsInfo(Activity activity, String id, String page_num, String currency_name, String currency_id);

    }

    public interface View extends BaseView {
       void geAssetsInfoSuccess(OrderListBean bean);
        void cancelOrderSuccess(OrderListBean bean);

    }

}
