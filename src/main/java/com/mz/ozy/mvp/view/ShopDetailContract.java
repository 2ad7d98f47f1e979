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
         * Takes the goods id as one string.
         */
        void obtainShopDetailInfo(Activity context, String id);

        void obtainSpecList(Activity context, String id);

        /**
         * Changing a spec takes the goods id, the spec gId and the count num; the request carries
         * none of them.
         */
        void updateShopSpec(Activity context, String id, String gId, String num);

        /**
         * Buying passes the goods under list, a type, the spec gId and the quantity num as strings.
         */
        void onBuy(Activity context, String list, String type, String gId, String num);

        /**
         * Adding to the cart passes the goods id, the spec gId and the quantity num.
         */
        void onJoinCar(Activity context, String id, String gId, String num);

        void onGoodsFollow(Activity context, String cid);

        /**
         * Follow and unfollow are separate calls with separate callbacks.
         */
        void onGoodsCancleFollow(Activity context, String cid);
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
