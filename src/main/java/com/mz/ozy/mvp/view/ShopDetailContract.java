package com.mz.ozy.mvp.view;

import android.app.Activity;

import com.mz.ozy.base.BasePresenter;
import com.mz.ozy.base.BaseView;
import com.mz.ozy.bean.ShopDetailBean;
import com.mz.ozy.bean.ShopSpecListBean;

/**
 * Product detail contract covering specs, buying, cart and follow state.
 */
public class ShopDetailContract {


    public interface Presenter extends BasePresenter<View> {

        /**
         * Takes ids in plural form as one string.
         */
        void obtainShopDetailInfo(Activity context, String ids);

        void obtainSpecList(Activity context, String parentId);

        /**
         * Changing a spec sends the attribute name and value for the goods code.
         */
        void updateShopSpec(Activity context, String goodsCode, String goodsAttrName, String goodsAttrValue);

        /**
         * Buying passes quantity and the selected attribute values as strings.
         */
        void onBuy(Activity context, String goodsCode, String goodsAlias, String buyNum, String goodsAttrValues);

        /**
         * Adding to the cart matches buying but has no attribute values.
         */
        void onJoinCar(Activity context, String goodsCode, String goodsAlias, String buyNum);

        void onGoodsFollow(Activity context, String goodsCode);

        /**
         * Follow and unfollow are separate calls with separate callbacks.
         */
        void onGoodsCancleFollow(Activity context, String goodsCode);
    }

    public interface View extends BaseView {
        void obtainShopDetailInfoSuccess(ShopDetailBean info);

        void obtainSpecListSuccess(ShopSpecListBean info);

        /**
         * Most success callbacks here carry an untyped Object.
         */
        void updateShopSpecSuccess(Object info);

        void onBuySuccess(Object info);

        void onJoinCarSuccess(Object info);

        void onGoodsFollowSuccess(Object info);

        void onGoodsCancleFollowSuccess(Object info);
    }
}
