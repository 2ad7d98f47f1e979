/*
 * Loads a page of cards filtered by a state string and submits an exchange code, both through
 * MyCardModel. Results are scheduled via RxUtil.rxSchedulerHelper under the view's lifecycle
 * binding.
 */
package com.mz.ozy.mvp.presenter;

import android.app.Activity;
import android.content.Context;

import com.mz.ozy.base.BasePresenterImpl;
import com.mz.ozy.bean.MyCardBean;
import com.mz.ozy.mvp.model.MyCardModel;
import com.mz.ozy.mvp.view.MycardContract;
import com.mz.ozy.net.MyObserver;
import com.mz.ozy.utils.RxUtil;

import org.json.JSONObject;

public class MyCardPresenter extends BasePresenterImpl<MycardContract.View> implements MycardContract.Presenter {
    private MyCardModel mModel = new MyCardModel();

    @Override
    public void getInfo(Activity activity, String page, String state) {
        // Page and state go through as strings, and the parsed MyCardBean is delivered whole.
        mModel.getInfo(activity, page, state)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<MyCardBean>(mView) {
                    @Override
                    public void onSuccesss(MyCardBean myCardBean) {
                        mView.getInfoSuccess(myCardBean);
                    }
                });
    }

    @Override
    public void upAccount(Context context, String code) {
        // The code goes to getExchangeInfo, and the raw JSON reply is passed to getAccountSuccess;
        // no account data is parsed here.
        mModel.getExchangeInfo(context, code)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<JSONObject>(mView) {
                    @Override
                    public void onSuccesss(JSONObject jsonObject) {
                        mView.getAccountSuccess(jsonObject);
                    }
                });
    }
}
