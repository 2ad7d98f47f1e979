/*
 * Presenter for a record list with a cancel action. getHyRecord loads a page of HyRecordBean into
 * getHyRecordSuccess, and cancelLock sends an int id and reports through cancelLockSuccess. Both
 * responses use the same bean type, so the view tells them apart only by the callback that fires.
 */
package com.mz.ozy.mvp.presenter;

import android.app.Activity;

import com.mz.ozy.base.BasePresenterImpl;
import com.mz.ozy.bean.HyRecordBean;
import com.mz.ozy.mvp.model.LockRecordModel;
import com.mz.ozy.mvp.view.LockRecordContract;
import com.mz.ozy.net.MyObserver;
import com.mz.ozy.utils.RxUtil;

public class LockRecordPresenter extends BasePresenterImpl<LockRecordContract.View>
        implements LockRecordContract.Presenter {

    private LockRecordModel mModel = new LockRecordModel();

    @Override
    public void getHyRecord(Activity context, String pageNo) {
        mModel.getHyRecord(context, pageNo)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<HyRecordBean>(mView, false) {
                    @Override
                    public void onSuccesss(HyRecordBean homeMerBean) {
                        mView.getHyRecordSuccess(homeMerBean);
                    }
                });
    }

    /**
     * id is an int here, unlike the String page number of getHyRecord; the result goes to
     * cancelLockSuccess and not to the list callback.
     */
    @Override
    public void cancelLock(Activity context, int id) {
        mModel.cancelLock(context, id)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<HyRecordBean>(mView, false) {
                    @Override
                    public void onSuccesss(HyRecordBean homeMerBean) {
                        mView.cancelLockSuccess(homeMerBean);
                    }
                });
    }
}
