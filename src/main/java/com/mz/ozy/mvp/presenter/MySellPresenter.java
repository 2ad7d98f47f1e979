/*
 * Delegates both requests to one MySellKtModel built in the constructor. Each applies RxUtil's
 * scheduler helper bound to the view lifecycle and passes the OrderListBean result to the view.
 * Neither observer overrides onError, so failures are left to MyObserver.
 */
package com.mz.ozy.mvp.presenter;

import android.app.Activity;
import android.content.Context;

import com.mz.ozy.base.BasePresenterImpl;
import com.mz.ozy.bean.OrderListBean;
import com.mz.ozy.mvp.model.MySellKtModel;
import com.mz.ozy.mvp.view.MySellKtContract;
import com.mz.ozy.net.MyObserver;
import com.mz.ozy.utils.RxUtil;

public class MySellPresenter extends BasePresenterImpl<MySellKtContract.View> implements MySellKtContract.Presenter {

    private MySellKtModel mModel;

    public MySellPresenter() {
        mModel = new MySellKtModel();
    }

    /**
     * All four filter and page arguments are strings, passed unchanged to the model.
     */
    @Override
    public void geAssetsInfo(Activity mActivity, String type, String orderType, String orderState, String page) {
        mModel.geAssetsInfo(mActivity,type, orderType, orderState, page).compose(RxUtil.<OrderListBean>rxSchedulerHelper(mView.<OrderListBean>bindToLifecycle()))
                .subscribe(new MyObserver<OrderListBean>(mView) {
                    @Override
                    public void onSuccesss(OrderListBean orderListBean) {
                        mView.geAssetsInfoSuccess(orderListBean);
                    }
                });
    }

    /**
     * The cancel result is typed as OrderListBean and goes straight to cancelOrderSuccess. Nothing
     * here reloads the list.
     */
    @Override
    public void cancelOrder(Context context ,int orderId) {
        mModel.cancelOrder(context, orderId).compose(RxUtil.<OrderListBean>rxSchedulerHelper(mView.<OrderListBean>bindToLifecycle()))
                .subscribe(new MyObserver<OrderListBean>(mView) {
                    @Override
                    public void onSuccesss(OrderListBean orderListBean) {
                        mView.cancelOrderSuccess(orderListBean);
                    }
                });
    }
}
