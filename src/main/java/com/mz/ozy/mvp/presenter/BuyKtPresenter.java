/*
 * Loads an order by id, pays for it and cancels it through BuyKtModel. All three replies are
 * parsed as OrderDetailBean and handed to separate view callbacks. Each request is composed with
 * the view's lifecycle transformer, using MyObserver's default constructor.
 */
package com.mz.ozy.mvp.presenter;

import android.app.Activity;
import android.content.Context;

import com.mz.ozy.base.BasePresenterImpl;
import com.mz.ozy.bean.OrderDetailBean;
import com.mz.ozy.mvp.model.BuyKtModel;
import com.mz.ozy.mvp.view.BuyKtContract;
import com.mz.ozy.net.MyObserver;
import com.mz.ozy.utils.RxUtil;

public class BuyKtPresenter extends BasePresenterImpl<BuyKtContract.View> implements BuyKtContract.Presenter {
    private BuyKtModel mModel = new BuyKtModel();
    @Override
    public void geAssetsInfo(Activity activity, String id) {
        // Despite its name this request sends the order id and returns an OrderDetailBean.
        mModel.geAssetsInfo(activity,id)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<OrderDetailBean>(mView) {
                    @Override
                    public void onSuccesss(OrderDetailBean orderDetailBean) {
                        mView.geAssetsInfoSuccess(orderDetailBean);
                    }
                });

    }

    /**
     * payPwd is passed to the model as received; this presenter does no work on it.
     */
    @Override
    public void onPay(Context context, String id, String payPwd) {
        mModel.onPay(context,id,payPwd)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<OrderDetailBean>(mView) {
                    @Override
                    public void onSuccesss(OrderDetailBean orderDetailBean) {
                        mView.onPaySuccess(orderDetailBean);
                    }
                });
    }

    /**
     * The cancel reply is also an OrderDetailBean and goes to cancelOrderSuccess, so the view gets
     * the order state back.
     */
    public void cancelOrder(Context context, String id) {
        mModel.cancelOrder(context,id)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<OrderDetailBean>(mView) {
                    @Override
                    public void onSuccesss(OrderDetailBean orderDetailBean) {
                        mView.cancelOrderSuccess(orderDetailBean);
                    }
                });

    }
}
