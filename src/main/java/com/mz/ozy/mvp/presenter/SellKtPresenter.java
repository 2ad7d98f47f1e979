/*
 * Drives an order's sale screen: loading the order detail, paying for it with a password, fetching
 * the receiving account and cancelling the order, each through SellKtModel. Every method follows
 * one pattern: the model's observable is composed with RxUtil.rxSchedulerHelper on
 * mView.bindToLifecycle(), then subscribed with a MyObserver whose onSuccesss forwards the reply
 * to one matching view callback. No method here depends on another having run first. mView must be
 * attached beforehand, because it is dereferenced before the request starts.
 */
package com.mz.ozy.mvp.presenter;

import android.app.Activity;
import android.content.Context;

import com.mz.ozy.base.BasePresenterImpl;
import com.mz.ozy.bean.OrderDetailBean;
import com.mz.ozy.bean.OrderListBean;
import com.mz.ozy.bean.ReceiveAccountBean;
import com.mz.ozy.mvp.model.SellKtModel;
import com.mz.ozy.mvp.view.SellKtContract;
import com.mz.ozy.net.MyObserver;
import com.mz.ozy.utils.RxUtil;

public class SellKtPresenter extends BasePresenterImpl<SellKtContract.View> implements SellKtContract.Presenter {
    /**
     * Created in the constructor and shared by all four requests.
     */
    private SellKtModel mModel;

    public SellKtPresenter() {
        mModel = new SellKtModel();
    }

    @Override
    public void geAssetsInfo(Activity context, String orderId) {
        mModel.geAssetsInfo(context, orderId)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<OrderDetailBean>(mView) {
                    @Override
                    public void onSuccesss(OrderDetailBean sortBean) {
                        mView.geAssetsInfoSuccess(sortBean);
                    }
                });
    }

    @Override
    public void onPay(Context context, String orderId, String password) {
        // orderId and password are handed to the model unchanged; the reply has the same
        // OrderDetailBean type as the detail lookup and goes to onPaySuccess.
        mModel.onPay(context, orderId, password)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<OrderDetailBean>(mView) {
                    @Override
                    public void onSuccesss(OrderDetailBean assetsInfoBean) {
                        mView.onPaySuccess(assetsInfoBean);
                    }
                });
    }

    @Override
    public void queryAccount(Context context) {
        mModel.queryAccount(context)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<ReceiveAccountBean>(mView) {
                    @Override
                    public void onSuccesss(ReceiveAccountBean accountBean) {
                        mView.queryAccountSuccess(accountBean);
                    }
                });
    }

    @Override
    public void cancelOrder(Context context, String orderId) {
        // A cancel replies with an OrderListBean rather than a detail bean, and the view receives
        // that bean as it came.
        mModel.cancelOrder(context, orderId)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<OrderListBean>(mView) {
                    @Override
                    public void onSuccesss(OrderListBean accountBean) {
                        mView.cancelOrderSuccess(accountBean);
                    }
                });
    }
}
