package com.mz.ozy.mvp.presenter;

import android.app.Activity;

import com.mz.ozy.base.BasePresenterImpl;
import com.mz.ozy.bean.GoodsSpecBean;
import com.mz.ozy.bean.ShopDetailBean;
import com.mz.ozy.bean.ShopSpecListBean;
import com.mz.ozy.mvp.model.ShopDetailModel;
import com.mz.ozy.mvp.view.ShopDetailContract;
import com.mz.ozy.net.MyObserver;
import com.mz.ozy.utils.RxUtil;

import org.json.JSONObject;

/**
 * Presenter for product detail: info, spec list, spec selection, cart, follow and purchase. Each
 * stream is bound to the view lifecycle.
 */
public class ShopDetailPresenter extends BasePresenterImpl<ShopDetailContract.View> implements ShopDetailContract.Presenter {
    private ShopDetailModel mShopDetailModel;

    public ShopDetailPresenter() {
        mShopDetailModel = new ShopDetailModel();
    }

    @Override
    public void obtainShopDetailInfo(Activity context, String goodsId) {
        mShopDetailModel.obtainShopDetailInfo(context, goodsId)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<ShopDetailBean>(mView) {

                    @Override
                    public void onSuccesss(ShopDetailBean shopDetailBean) {
                        mView.obtainShopDetailInfoSuccess(shopDetailBean);
                    }
                });
    }

    @Override
    public void obtainSpecList(Activity context, String goodsId) {
        mShopDetailModel.obtainSpecList(context, goodsId)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<ShopSpecListBean>(mView) {

                    @Override
                    public void onSuccesss(ShopSpecListBean shopSpecListBean) {
                        mView.obtainSpecListSuccess(shopSpecListBean);
                    }
                });
    }

    @Override
    public void updateShopSpec(Activity context, String specValue1, String specValue2, String goodsId) {
        // Changing a spec runs without a loading dialog so that selection stays responsive.
        mShopDetailModel.updateShopSpec(context, specValue1, specValue2, goodsId)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<GoodsSpecBean>(mView, false) {

                    @Override
                    public void onSuccesss(GoodsSpecBean goodsSpecBean) {
                        // Only the goods map is passed on, not the whole bean, so the view never
                        // sees the bean's other fields.
                        mView.updateShopSpecSuccess(goodsSpecBean.getGoodsMap());
                    }
                });
    }

    @Override
    public void onJoinCar(Activity context, String goodsId, String orderNum, String specId) {
        // Cart, follow, unfollow and buy return raw JSONObject responses. Parsing those responses
        // is left to the view.
        mShopDetailModel.onJoinCar(context, goodsId, orderNum, specId)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<JSONObject>(mView) {
                    @Override
                    public void onSuccesss(JSONObject netBean) {
                        mView.onJoinCarSuccess(netBean);
                    }
                });
    }

    @Override
    public void onGoodsFollow(Activity context, String goodsId) {
        mShopDetailModel.onGoodsFollow(context, goodsId)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<JSONObject>(mView) {
                    @Override
                    public void onSuccesss(JSONObject netBean) {
                        mView.onGoodsFollowSuccess(netBean);
                    }
                });
    }

    @Override
    public void onGoodsCancleFollow(Activity context, String userId) {
        // Unfollowing is keyed by userId while following uses goodsId. The id passed in must match
        // what the server expects for this call.
        mShopDetailModel.onGoodsCancleFollow(context, userId)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<JSONObject>(mView) {
                    @Override
                    public void onSuccesss(JSONObject netBean) {
                        mView.onGoodsCancleFollowSuccess(netBean);
                    }
                });
    }

    @Override
    public void onBuy(Activity context, String goodsId, String orderNum, String userId, String specId) {
        // Purchase sends both goodsId and specId, plus orderNum and userId, in one call. The spec
        // has to be chosen before this call is made.
        mShopDetailModel.onBuy(context, goodsId, orderNum, userId, specId)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<JSONObject>(mView) {

                    @Override
                    public void onSuccesss(JSONObject netBean) {
                        mView.onBuySuccess(netBean);

                    }
                });
    }
}
