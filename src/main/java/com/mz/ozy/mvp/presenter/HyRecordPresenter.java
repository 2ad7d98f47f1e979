/*
 * Wires a single paged request through one model instance that is created with the presenter.
 */
package com.mz.ozy.mvp.presenter;

import android.app.Activity;

import com.mz.ozy.base.BasePresenterImpl;
import com.mz.ozy.bean.HyRecordBean;
import com.mz.ozy.mvp.model.HyRecordModel;
import com.mz.ozy.mvp.view.HyRecordContract;
import com.mz.ozy.net.MyObserver;
import com.mz.ozy.utils.RxUtil;

/**
 * Presenter that loads records by page number and passes the bean to the view unchanged.
 */
public class HyRecordPresenter extends BasePresenterImpl<HyRecordContract.View>
        implements HyRecordContract.Presenter {

    private HyRecordModel mModel = new HyRecordModel();

    @Override
    public void getHyRecord(Activity context, String pageNo) {
        // pageNo is a String and is passed without checks. The stream gets the view's
        // bindToLifecycle transformer and is subscribed with false as MyObserver's second
        // argument.
        mModel.getHyRecord(context, pageNo)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<HyRecordBean>(mView, false) {
                    @Override
                    public void onSuccesss(HyRecordBean homeMerBean) {
                        mView.getHyRecordSuccess(homeMerBean);
                    }
                });
    }
}
