/*
 * Pairs a presenter for a virtual goods screen, which loads the detail by id, buys, adds to the
 * cart and follows, with the view receiving each reply. The purchase reply is a VirtualOrderBean
 * and the cart and follow replies are untyped Objects.
 */
package com.mz.ozy.mvp.view;

import android.app.Activity;

import com.mz.ozy.base.BasePresenter;
import com.mz.ozy.base.BaseView;
import com.mz.ozy.bean.VirtualGoodsBean;
import com.mz.ozy.bean.VirtualOrderBean;

public class VirtualGoodsContract {


    public interface Presenter extends BasePresenter<View> {
        void obtainShopDetailInfo(Activity context, String id);


        /**
         * Buying takes goodsMerchantId where the shop contract takes type.
         */
        void onBuy(Activity context, String id, String goodsMerchantId, String attributeId, String nums);

        /**
         * Takes the goods id, the spec gId and the count num, the same three strings as the shop
         * contract's cart call.
         */
        void onJoinCar(Activity context, String id, String gId, String num);

        void onGoodsFollow(Activity context, String cid);
    }

    public interface View extends BaseView {
        /**
         * The detail arrives as a VirtualGoodsBean.
         */
        void obtainShopDetailInfoSuccess(VirtualGoodsBean info);

        void updateShopSpecSuccess(Object info);

        void onBuySuccess(VirtualOrderBean info);

        void onJoinCarSuccess(Object info);

        void onGoodsFollowSuccess(Object info);

        void onGoodsCancleFollowSuccess(Object info);
    }
}
