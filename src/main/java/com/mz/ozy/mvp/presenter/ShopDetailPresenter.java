/*
 * Runs the network steps of a goods detail screen through ShopDetailModel: loading the detail,
 * listing specs, updating the chosen spec, adding to the cart, following, unfollowing and buying.
 * Each method composes the model's observable with RxUtil.rxSchedulerHelper on
 * mView.bindToLifecycle() and forwards the reply to one view callback, so mView must be attached
 * before any call. The detail, spec list and spec update come back as typed beans, while cart,
 * follow, unfollow and buy replies reach the view as raw JSONObject values that the view has to
 * read itself.
 */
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

public class ShopDetailPresenter extends BasePresenterImpl<ShopDetailContract.View> implements ShopDetailContract.Presenter {
    /**
     * Set once in the constructor; every request below goes through this one model.
     */
    private ShopDetailModel mShopDetailModel;

    public ShopDetailPresenter() {
        mShopDetailModel = new ShopDetailModel();
    }

    @Override
    public void obtainShopDetailInfo(Activity context, String id) {
        // The detail for the goods id is forwarded unchanged to obtainShopDetailInfoSuccess.
        mShopDetailModel.obtainShopDetailInfo(context, id)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<ShopDetailBean>(mView) {

                    @Override
                    public void onSuccesss(ShopDetailBean shopDetailBean) {
                        mView.obtainShopDetailInfoSuccess(shopDetailBean);
                    }
                });
    }

    @Override
    public void obtainSpecList(Activity context, String id) {
        // The spec list for the same goods id is forwarded unchanged to obtainSpecListSuccess.
        mShopDetailModel.obtainSpecList(context, id)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<ShopSpecListBean>(mView) {

                    @Override
                    public void onSuccesss(ShopSpecListBean shopSpecListBean) {
                        mView.obtainSpecListSuccess(shopSpecListBean);
                    }
                });
    }

    @Override
    public void updateShopSpec(Activity context, String id, String gId, String num) {
        // Only this request passes false as MyObserver's second argument, and only here is the
        // reply unwrapped: the view gets goodsSpecBean.getGoodsMap() instead of the bean itself.
        mShopDetailModel.updateShopSpec(context, id, gId, num)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<GoodsSpecBean>(mView, false) {

                    @Override
                    public void onSuccesss(GoodsSpecBean goodsSpecBean) {
                        mView.updateShopSpecSuccess(goodsSpecBean.getGoodsMap());
                    }
                });
    }

    @Override
    public void onJoinCar(Activity context, String id, String gId, String num) {
        // Takes the same id, gId and num that updateShopSpec takes; the cart reply is passed on as
        // a JSONObject.
        mShopDetailModel.onJoinCar(context, id, gId, num)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<JSONObject>(mView) {
                    @Override
                    public void onSuccesss(JSONObject netBean) {
                        mView.onJoinCarSuccess(netBean);
                    }
                });
    }

    @Override
    public void onGoodsFollow(Activity context, String cid) {
        // Following is keyed by cid, not by the id used for the detail and spec calls.
        mShopDetailModel.onGoodsFollow(context, cid)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<JSONObject>(mView) {
                    @Override
                    public void onSuccesss(JSONObject netBean) {
                        mView.onGoodsFollowSuccess(netBean);
                    }
                });
    }

    @Override
    public void onGoodsCancleFollow(Activity context, String cid) {
        // Unfollowing takes the same cid as following, but the model does not put it in the
        // request.
        mShopDetailModel.onGoodsCancleFollow(context, cid)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<JSONObject>(mView) {
                    @Override
                    public void onSuccesss(JSONObject netBean) {
                        mView.onGoodsCancleFollowSuccess(netBean);
                    }
                });
    }

    @Override
    public void onBuy(Activity context, String list, String type, String gId, String num) {
        // Purchase sends list, type, the spec gId and num in one call. The spec has to be chosen
        // before this call is made.
        mShopDetailModel.onBuy(context, list, type, gId, num)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<JSONObject>(mView) {

                    @Override
                    public void onSuccesss(JSONObject netBean) {
                        mView.onBuySuccess(netBean);

                    }
                });
    }
}
