/*
 * Reads the current storage (lock) info and submits a store request with an amount and password,
 * passing each result to PledgeContract.View. Both calls compose the model's observable with
 * RxUtil.rxSchedulerHelper bound to the view's lifecycle and subscribe a MyObserver built with
 * only the view, unlike the two-argument form that other presenters use.
 */
package com.mz.ozy.mvp.presenter;

import android.app.Activity;

import com.mz.ozy.base.BasePresenterImpl;
import com.mz.ozy.bean.LockInfoBean;
import com.mz.ozy.mvp.model.PledgeModel;
import com.mz.ozy.mvp.view.PledgeContract;
import com.mz.ozy.net.MyObserver;
import com.mz.ozy.utils.RxUtil;

import org.json.JSONObject;

public class PledgePresenter extends BasePresenterImpl<PledgeContract.View> implements PledgeContract.Presenter {

    private PledgeModel mModel = new PledgeModel();

    @Override
    public void getStorageInfo(Activity activity) {

        mModel.getStorageInfo(activity)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<LockInfoBean>(mView) {
                    @Override
                    public void onSuccesss(LockInfoBean bean) {
                        mView.getStorageInfoSuccess(bean);
                    }
                });
    }

    @Override
    public void confirmStore(Activity activity, String amount, String pwd) {
        // amount and pwd go to the model unchanged, and the raw JSONObject reply is handed to the
        // view without parsing.
        mModel.confirmStore(activity, amount, pwd)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<JSONObject>(mView) {
                    @Override
                    public void onSuccesss(JSONObject object) {
                        mView.confirmStoreSuccess(object);
                    }
                });
    }
}
