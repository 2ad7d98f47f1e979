/*
 * Backs a product detail screen: it loads the product's details and its spec list, adds a chosen
 * spec to the cart, follows the product and starts a purchase, each through PrivateDetailModel.
 * Every method composes the model's observable with RxUtil.rxSchedulerHelper using the view's
 * lifecycle binding. It then subscribes a single-argument MyObserver whose onSuccesss hands the
 * reply to the matching view callback. The calls are independent of one another and share only the
 * model instance.
 */
package com.mz.ozy.mvp.presenter;

import android.app.Activity;

import com.mz.ozy.base.BasePresenterImpl;
import com.mz.ozy.bean.ExchangeOrderBean;
import com.mz.ozy.bean.ShopDetailBean;
import com.mz.ozy.bean.ShopSpecListBean;
import com.mz.ozy.mvp.model.PrivateDetailModel;
import com.mz.ozy.mvp.view.PrivateDetailContract;
import com.mz.ozy.net.MyObserver;
import com.mz.ozy.utils.RxUtil;

import org.json.JSONObject;

public class PrivateDetailPresenter extends BasePresenterImpl<PrivateDetailContract.View> implements PrivateDetailContract.Presenter {

    private PrivateDetailModel mShopDetailModel = new PrivateDetailModel();


    @Override
    public void obtainShopDetailInfo(Activity activity, String productId) {
        mShopDetailModel.obtainShopDetailInfo(activity, productId)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<ShopDetailBean>(mView) {
                    @Override
                    public void onSuccesss(ShopDetailBean bean) {
                        mView.obtainShopDetailInfoSuccess(bean);
                    }
                });
    }

    @Override
    public void obtainSpecList(Activity activity, String productId) {
        // Specs are fetched separately from the details, so the view receives them in two
        // callbacks, and this code imposes no order between them.
        mShopDetailModel.obtainSpecList(activity, productId)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<ShopSpecListBean>(mView) {
                    @Override
                    public void onSuccesss(ShopSpecListBean bean) {
                        mView.obtainSpecListSuccess(bean);
                    }
                });
    }

    @Override
    public void onJoinCar(Activity activity, String productId, String specId, String buyNum) {
        // buyNum is passed as a string exactly as given, and the JSONObject reply is forwarded
        // unparsed to onJoinCarSuccess.
        mShopDetailModel.onJoinCar(activity, productId, specId, buyNum)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<JSONObject>(mView) {
                    @Override
                    public void onSuccesss(JSONObject object) {
                        mView.onJoinCarSuccess(object);
                    }
                });
    }

    @Override
    public void onGoodsFollow(Activity activity, String productId) {
        mShopDetailModel.onGoodsFollow(activity, productId)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<JSONObject>(mView) {
                    @Override
                    public void onSuccesss(JSONObject object) {
                        mView.onGoodsFollowSuccess(object);
                    }
                });
    }

    @Override
    public void onBuy(Activity activity, String productId, String specId) {
        // Unlike onJoinCar this takes no quantity, only the product and spec ids, and the reply is
        // parsed as ExchangeOrderBean.
        mShopDetailModel.onBuy(activity, productId, specId)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<ExchangeOrderBean>(mView) {
                    @Override
                    public void onSuccesss(ExchangeOrderBean bean) {
                        mView.onBuySuccess(bean);
                    }
                });
    }
}
