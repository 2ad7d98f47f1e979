/*
 * Pairs a presenter for a goods detail screen, which loads the detail and its spec list, follows
 * the goods and places a purchase, with the view that receives each reply. The detail and specs
 * arrive as beans, and the purchase as an ExchangeOrderBean.
 */
package com.mz.ozy.mvp.view;

import android.app.Activity;

import com.mz.ozy.base.BasePresenter;
import com.mz.ozy.base.BaseView;
import com.mz.ozy.bean.ExchangeOrderBean;
import com.mz.ozy.bean.ShopDetailBean;
import com.mz.ozy.bean.ShopSpecListBean;

public class ScheduledDetailContract {


    public interface Presenter extends BasePresenter<View> {
        void obtainShopDetailInfo(Activity context, String id);

        /**
         * A purchase needs both the goods id and the chosen spec's attribute_id.
         */
        void onBuy(Activity context, String id, String attribute_id);

        /**
         * Specs are fetched by the goods id.
         */
        void obtainSpecList(Activity context, String id);

        /**
         * Follows the goods by cid; the reply reaches onGoodsFollowSuccess as an untyped Object.
         */
        void onGoodsFollow(Activity context, String cid);
    }

    public interface View extends BaseView {
        void onBuySuccess(ExchangeOrderBean code);

        void obtainShopDetailInfoSuccess(ShopDetailBean info);

        void obtainSpecListSuccess(ShopSpecListBean info);

        void onGoodsFollowSuccess(Object info);
    }
}
