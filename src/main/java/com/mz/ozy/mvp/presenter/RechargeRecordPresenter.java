/*
 * Loads pages of recharge history and starts a recharge through RechargeRecordModel, handing each
 * successful result to the view. Both subscriptions pass false as MyObserver's second argument,
 * where most presenters use the one-argument form. What that flag controls is decided inside
 * MyObserver.
 */
package com.mz.ozy.mvp.presenter;

import android.app.Activity;

import com.mz.ozy.base.BasePresenterImpl;
import com.mz.ozy.bean.RechargeRecordBean;
import com.mz.ozy.mvp.model.RechargeRecordModel;
import com.mz.ozy.mvp.view.RechargeRecordContract;
import com.mz.ozy.net.MyObserver;
import com.mz.ozy.utils.RxUtil;

import org.json.JSONObject;

public class RechargeRecordPresenter extends BasePresenterImpl<RechargeRecordContract.View> implements RechargeRecordContract.Presenter{
    private RechargeRecordModel mModel = new RechargeRecordModel();

    @Override
    public void getRechargeRecord(Activity activity, String coinCode, String pageNo) {
        // pageNo is passed as a string, unchanged. Each page goes to the view on its own, so
        // joining pages is the view's job.
        mModel.getRechargeRecord(activity,coinCode,pageNo)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<RechargeRecordBean>(mView,false) {

                    @Override
                    public void onSuccesss(RechargeRecordBean rechargeRecordBean) {
                        mView.getRechargeRecordSuccess(rechargeRecordBean);
                    }
                });

    }

    @Override
    public void getRecharg(Activity activity, String type, String amt) {
        // The presenter method is getRecharg and the model method is getRecharge. The result stays
        // a raw JSONObject and reaches the view unparsed.
        mModel.getRecharge(activity,type,amt)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<JSONObject>(mView,false) {

                    @Override
                    public void onSuccesss(JSONObject noBean) {
                        mView.getRechargeSuccess(noBean);
                    }
                });
    }
}
