package com.mz.ozy.mvp.view;

import android.app.Activity;

import com.mz.ozy.base.BasePresenter;
import com.mz.ozy.base.BaseView;
import com.mz.ozy.bean.ExchangeOrderBean;
import com.mz.ozy.bean.ShopDetailBean;
import com.mz.ozy.bean.ShopSpecListBean;

/**
 * Detail page contract: goods detail, spec list, buy and follow.
 */
public class ScheduledDetailContract {


    public interface Presenter extends BasePresenter<View> {
        void obtainShopDetailInfo(Activity context, String goodsCode);

        /**
         * A purchase needs both the goods code and the chosen skuCode.
         */
        void onBuy(Activity context, String goodsCode, String skuCode);

        /**
         * Specs are fetched by a parent code, separate from the goods code.
         */
        void obtainSpecList(Activity context, String parentCode);

        void onGoodsFollow(Activity context, String goodsCode);
    }

    public interface View extends BaseView {
        /**
         * A buy returns an ExchangeOrderBean rather than a generic Object.
         */
        void onBuySuccess(ExchangeOrderBean code);

        void obtainShopDetailInfoSuccess(ShopDetailBean info);

        void obtainSpecListSuccess(ShopSpecListBean info);

        void onGoodsFollowSuccess(Object info);
    }
}
