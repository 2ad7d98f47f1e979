/*
 * Backs a product detail screen through ScheduledDetailModel with four independent requests: the
 * product detail, its spec list, a follow action, and a buy request. Each success goes to its own
 * view callback. Only onBuy tags its observer with a transaction code. The object returned by
 * setTransCode is what gets subscribed, so that method must return the observer itself.
 */
package com.mz.ozy.mvp.presenter;

import android.app.Activity;

import com.mz.ozy.base.BasePresenterImpl;
import com.mz.ozy.bean.ExchangeOrderBean;
import com.mz.ozy.bean.ShopDetailBean;
import com.mz.ozy.bean.ShopSpecListBean;
import com.mz.ozy.constants.Constants;
import com.mz.ozy.mvp.model.ScheduledDetailModel;
import com.mz.ozy.mvp.view.ScheduledDetailContract;
import com.mz.ozy.net.MyObserver;
import com.mz.ozy.utils.RxUtil;

import org.json.JSONObject;

public class ScheduledDetailPresenter extends BasePresenterImpl<ScheduledDetailContract.View> implements ScheduledDetailContract.Presenter {

    /**
     * Model supplying all four request streams.
     */
    private ScheduledDetailModel mShopDetailModel = new ScheduledDetailModel();

    @Override
    public void obtainShopDetailInfo(Activity activity, String id) {
        // The id is passed as given, and the parsed ShopDetailBean goes straight to the view.
        mShopDetailModel.obtainShopDetailInfo(activity, id)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<ShopDetailBean>(mView) {

                    @Override
                    public void onSuccesss(ShopDetailBean shopDetailBean) {
                        mView.obtainShopDetailInfoSuccess(shopDetailBean);
                    }
                });
    }

    @Override
    public void obtainSpecList(Activity activity, String id) {
        // Spec options for the same id, parsed as a ShopSpecListBean and handed to
        // obtainSpecListSuccess.
        mShopDetailModel.obtainSpecList(activity, id)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<ShopSpecListBean>(mView) {

                    @Override
                    public void onSuccesss(ShopSpecListBean shopSpecListBean) {
                        mView.obtainSpecListSuccess(shopSpecListBean);
                    }
                });
    }

    @Override
    public void onGoodsFollow(Activity activity, String cid) {
        // Sends cid to the follow request. The raw JSONObject reply is handed to the view, so
        // reading the new follow state is the view's job.
        mShopDetailModel.onGoodsFollow(activity, cid)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<JSONObject>(mView) {

                    @Override
                    public void onSuccesss(JSONObject jsonObject) {
                        mView.onGoodsFollowSuccess(jsonObject);
                    }
                });
    }

    @Override
    public void onBuy(Activity activity, String id, String attribute_id) {
        // id and attribute_id are sent together. Unlike the other three requests, the observer
        // here is tagged with TransCode10080 before subscribing.
        mShopDetailModel.onBuy(activity, id, attribute_id)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<ExchangeOrderBean>(mView){

                    @Override
                    public void onSuccesss(ExchangeOrderBean exchangeOrderBean) {
                        mView.onBuySuccess(exchangeOrderBean);
                    }
                }.setTransCode(Constants.TransCode.TransCode10080));
    }
}
