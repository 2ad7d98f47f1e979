/*
 * Fetches a page of lock records and cancels a single lock, passing each parsed reply to
 * PledgeRecordContract.View. Each request runs through RxUtil.rxSchedulerHelper with the view's
 * lifecycle binding and is subscribed with MyObserver(mView, false).
 */
package com.mz.ozy.mvp.presenter;

import android.app.Activity;

import com.mz.ozy.base.BasePresenterImpl;
import com.mz.ozy.bean.HyRecordBean;
import com.mz.ozy.bean.PledgeRecordBean;
import com.mz.ozy.mvp.model.PledgeRecordModel;
import com.mz.ozy.mvp.view.PledgeRecordContract;
import com.mz.ozy.net.MyObserver;
import com.mz.ozy.utils.RxUtil;

public class PledgeRecordPresenter extends BasePresenterImpl<PledgeRecordContract.View>
        implements PledgeRecordContract.Presenter {

    private PledgeRecordModel mModel = new PledgeRecordModel();

    @Override
    public void getHyRecord(Activity activity, String pageNo) {
        mModel.getHyRecord(activity, pageNo)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<PledgeRecordBean>(mView, false) {
                    @Override
                    public void onSuccesss(PledgeRecordBean bean) {
                        mView.getHyRecordSuccess(bean);
                    }
                });
    }

    @Override
    public void cancelLock(Activity activity, int id, int type) {
        // id and type pass to the model as ints. The reply is parsed as HyRecordBean, a different
        // type from the PledgeRecordBean that getHyRecord returns, and it goes to
        // cancelLockSuccess.
        mModel.cancelLock(activity, id, type)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<HyRecordBean>(mView, false) {
                    @Override
                    public void onSuccesss(HyRecordBean bean) {
                        mView.cancelLockSuccess(bean);
                    }
                });
    }
}
