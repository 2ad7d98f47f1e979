/*
 * Defines the contract for an exchangeable goods item. The Presenter loads its detail and spec
 * list, follows it and exchanges it, and the View gets the beans or the result.
 */
package com.mz.ozy.mvp.view;

import android.app.Activity;

import com.mz.ozy.base.BasePresenter;
import com.mz.ozy.base.BaseView;
import com.mz.ozy.bean.ExchangeOrderBean;
import com.mz.ozy.bean.ShopDetailBean;
import com.mz.ozy.bean.ShopSpecListBean;

/**
 * 兑换详情
 */

public class ExchangeDetailContract {

    public interface View extends BaseView {

        void obtainShopDetailInfoSuccess(ShopDetailBean bean);

        void obtainSpecListSuccess(ShopSpecListBean bean);

        /**
         * A successful exchange returns an ExchangeOrderBean, while a follow returns an untyped
         * Object.
         */
        void onBuySuccess(ExchangeOrderBean bean);

        void onGoodsFollowSuccess(Object o);

    }

    /**
     * Each request here takes an Activity and a goodsId String, and onBuy alone adds a specId.
     */
    public interface Presenter extends BasePresenter<View> {

        /**
         * 获取规格列表
         */
        void obtainSpecList(Activity activity, String goodsId);

        /**
         * 获取信息
         */
        void obtainShopDetailInfo(Activity activity, String goodsId);

        /**
         * 点击商品关注回调
         */
        void onGoodsFollow(Activity activity, String goodsId);

        /**
         * 点击兑换
         */
        void onBuy(Activity activity, String goodsId, String specId);

    }

}
