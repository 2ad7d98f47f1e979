/*
 * Presenter for a storage screen. getStorageInfo reads a LockInfoBean for the view, and
 * confirmStore submits an amount, a cycle count and a password and gets back a raw JSONObject.
 * Both use the one-argument MyObserver constructor and share one model instance; this class
 * imposes no order on the two calls.
 */
package com.mz.ozy.mvp.presenter;

import android.app.Activity;

import com.mz.ozy.base.BasePresenterImpl;
import com.mz.ozy.bean.LockInfoBean;
import com.mz.ozy.mvp.model.LockWareModel;
import com.mz.ozy.mvp.view.LockWareContract;
import com.mz.ozy.net.MyObserver;
import com.mz.ozy.utils.RxUtil;

import org.json.JSONObject;

public class LockWarePresenter extends BasePresenterImpl<LockWareContract.View>
        implements LockWareContract.Presenter {

    private LockWareModel mModel = new LockWareModel();

    @Override
    public void getStorageInfo(Activity context) {
        mModel.getStorageInfo(context)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<LockInfoBean>(mView) {
                    @Override
                    public void onSuccesss(LockInfoBean bean) {
                        mView.getStorageInfoSuccess(bean);
                    }
                });
    }

    /**
     * Passes the amount, period count and password to the model unchanged; the raw
     * JSONObject goes to the view.
     */
    @Override
    public void confirmStore(Activity context, String amt, int cycle, String pwd) {
        mModel.confirmStore(context,amt, cycle, pwd)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<JSONObject>(mView) {
                    @Override
                    public void onSuccesss(JSONObject object) {
                        mView.confirmStoreSuccess(object);
                    }
                });
    }
}
