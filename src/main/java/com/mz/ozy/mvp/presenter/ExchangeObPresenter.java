/*
 * Submits an exchange of an amount under a payment password through ExchangeObModel and hands the
 * server's JSON reply to the attached view's onExchangeSuccess.
 */
package com.mz.ozy.mvp.presenter;

import android.content.Context;

import com.mz.ozy.base.BasePresenterImpl;
import com.mz.ozy.mvp.model.ExchangeObModel;
import com.mz.ozy.mvp.view.ExchangeObContract;
import com.mz.ozy.net.MyObserver;
import com.mz.ozy.utils.RxUtil;

import org.json.JSONObject;

public class ExchangeObPresenter extends BasePresenterImpl<ExchangeObContract.View> implements ExchangeObContract.Presenter {
    private ExchangeObModel mModel=new ExchangeObModel();
    @Override
    public void onExchange(Context context, String amt, String payPwd) {
        // mView is read here, when the request is built, for bindToLifecycle, so the presenter
        // must already hold a view; amt and payPwd go to the model exactly as received.
        mModel.onExchange(context,amt,payPwd).compose(RxUtil.<JSONObject>rxSchedulerHelper(mView.bindToLifecycle())).subscribe(new MyObserver<JSONObject>(mView) {
            @Override
            public void onSuccesss(JSONObject jsonObject) {
                mView.onExchangeSuccess(jsonObject);
            }
        });
    }
}
