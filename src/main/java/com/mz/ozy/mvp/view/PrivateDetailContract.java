/*
 * Pairs a Presenter, bound through BasePresenter to the nested View, with a View that extends
 * BaseView. Every Presenter method returns void, so each result reaches the screen only through
 * the matching View callback.
 */
package com.mz.ozy.mvp.view;

import android.app.Activity;

import com.mz.ozy.base.BasePresenter;
import com.mz.ozy.base.BaseView;
import com.mz.ozy.bean.ExchangeOrderBean;
import com.mz.ozy.bean.ShopDetailBean;
import com.mz.ozy.bean.ShopSpecListBean;

public class PrivateDetailContract {

    public interface Presenter extends BasePresenter<View> {

        /**
         * Quantity is a String, as are the product and spec ids.
         */
        void onJoinCar(Activity activity, String productId, String specId, String buyNum);

        /**
         * Buying takes the product and spec ids, but no quantity.
         */
        void onBuy(Activity activity, String productId, String specId);

        /**
         * Takes only the product id, as obtainShopDetailInfo and obtainSpecList do.
         */
        void onGoodsFollow(Activity activity, String productId);

        void obtainShopDetailInfo(Activity activity, String productId);

        void obtainSpecList(Activity activity, String productId);


    }

    public interface View extends BaseView {

        /**
         * This callback and onGoodsFollowSuccess receive a plain Object rather than a typed bean.
         */
        void onJoinCarSuccess(Object object);

        /**
         * Receives an ExchangeOrderBean.
         */
        void onBuySuccess(ExchangeOrderBean exchangeOrderBean);

        void onGoodsFollowSuccess(Object object);

        void obtainShopDetailInfoSuccess(ShopDetailBean shopDetailBean);

        /**
         * Receives a ShopSpecListBean.
         */
        void obtainSpecListSuccess(ShopSpecListBean shopSpecListBean);
    }

}
