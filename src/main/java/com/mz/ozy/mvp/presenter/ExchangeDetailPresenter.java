/*
 * Backs the exchange goods detail screen: it fetches the goods detail and the spec list, follows
 * the goods and places a buy request. All four calls go through one ExchangeDetailModel created in
 * the constructor. Each call routes the model's observable through RxUtil's scheduler helper bound
 * to the view's lifecycle and forwards the response to a matching view callback. The constructor
 * does not attach a view, so mView must be set before any call.
 */
package com.mz.ozy.mvp.presenter;

import android.app.Activity;

import com.mz.ozy.base.BasePresenterImpl;
import com.mz.ozy.bean.ExchangeOrderBean;
import com.mz.ozy.bean.ShopDetailBean;
import com.mz.ozy.bean.ShopSpecListBean;
import com.mz.ozy.constants.Constants;
import com.mz.ozy.mvp.model.ExchangeDetailModel;
import com.mz.ozy.mvp.view.ExchangeDetailContract;
import com.mz.ozy.net.MyObserver;
import com.mz.ozy.utils.RxUtil;

import org.json.JSONObject;

public class ExchangeDetailPresenter extends BasePresenterImpl<ExchangeDetailContract.View> implements ExchangeDetailContract.Presenter {
    /**
     * Holds the ExchangeDetailModel that serves every request of this presenter.
     */
    private ExchangeDetailModel mShopDetailModel;

    public ExchangeDetailPresenter() {
        mShopDetailModel = new ExchangeDetailModel();
    }

    @Override
    public void obtainShopDetailInfo(Activity activity, String goodsId) {
        mShopDetailModel.obtainShopDetailInfo(activity, goodsId)
                .compose(RxUtil.<ShopDetailBean>rxSchedulerHelper(mView.<ShopDetailBean>bindToLifecycle()))
                .subscribe(new MyObserver<ShopDetailBean>(mView) {
                    @Override
                    public void onSuccesss(ShopDetailBean response) {
                        mView.obtainShopDetailInfoSuccess(response);
                    }
                });

    }

    @Override
    public void obtainSpecList(Activity activity, String goodsId) {
        mShopDetailModel.obtainSpecList(activity, goodsId)
                .compose(RxUtil.<ShopSpecListBean>rxSchedulerHelper(mView.<ShopSpecListBean>bindToLifecycle()))
                .subscribe(new MyObserver<ShopSpecListBean>(mView) {
                    @Override
                    public void onSuccesss(ShopSpecListBean response) {
                        mView.obtainSpecListSuccess(response);
                    }
                });

    }

    @Override
    public void onGoodsFollow(Activity activity, String goodsId) {
        mShopDetailModel.onGoodsFollow(activity, goodsId)
                .compose(RxUtil.<JSONObject>rxSchedulerHelper(mView.<JSONObject>bindToLifecycle()))
                .subscribe(new MyObserver<JSONObject>(mView) {
                    @Override
                    public void onSuccesss(JSONObject response) {
                        mView.onGoodsFollowSuccess(response);
                    }
                });

    }

    @Override
    public void onBuy(Activity activity, String goodsId, String specId) {
        // Only the buy observer is tagged with a transaction code, TransCode10080, through
        // setTransCode.
        mShopDetailModel.onBuy(activity, goodsId, specId)
                .compose(RxUtil.<ExchangeOrderBean>rxSchedulerHelper(mView.<ExchangeOrderBean>bindToLifecycle()))
                .subscribe(new MyObserver<ExchangeOrderBean>(mView) {
                    @Override
                    public void onSuccesss(ExchangeOrderBean response) {
                        mView.onBuySuccess(response);
                    }
                }.setTransCode(Constants.TransCode.TransCode10080));
    }


}
