/*
 * Sends the two C2C trade requests through C2cTradeModel. geAssetsInfo sends a trade type and
 * amount. submitOrder sends type, volume, price and password. Both hand a C2cTradeBean to the
 * view.
 */
package com.mz.ozy.mvp.presenter;

import android.app.Activity;
import android.content.Context;

import com.mz.ozy.base.BasePresenterImpl;
import com.mz.ozy.bean.C2cTradeBean;
import com.mz.ozy.mvp.model.C2cTradeModel;
import com.mz.ozy.mvp.view.C2cTradeContract;
import com.mz.ozy.net.MyObserver;
import com.mz.ozy.utils.RxUtil;

public class C2cTradePresenter extends BasePresenterImpl<C2cTradeContract.View> implements C2cTradeContract.Presenter {
    private C2cTradeModel mModel = new C2cTradeModel();
    /**
     * isShow is forwarded to MyObserver, so each call chooses the observer mode. submitOrder uses
     * the default constructor instead.
     */
    @Override
    public void geAssetsInfo(Activity activity, String tradeType, String amount, boolean isShow) {
        mModel.geAssetsInfo(activity,tradeType,amount)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<C2cTradeBean>(mView, isShow) {
                    @Override
                    public void onSuccesss(C2cTradeBean c2cTradeBean) {
                        mView.geAssetsInfoSuccess(c2cTradeBean);
                    }
                });

    }


    /**
     * All four values are Strings passed unchanged. Volume and price are not parsed or checked
     * here, so they reach the model exactly as typed.
     */
    @Override
    public void submitOrder(Context context, String tradeType, String volume, String price, String pwd) {
        mModel.submitOrder(context,tradeType,volume,price,pwd)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<C2cTradeBean>(mView) {
                    @Override
                    public void onSuccesss(C2cTradeBean c2cTradeBean) {
                        mView.submitOrderSuccess(c2cTradeBean);
                    }
                });

    }
}
