/*
 * Fetches one page of QC detail through QCDetailModel and passes the parsed QCDetailBean to the
 * view's getQCDetailSuccess. The request is composed with RxUtil.rxSchedulerHelper bound to the
 * view's lifecycle and subscribed with MyObserver(mView, false), so a view must be attached before
 * calling.
 */
package com.mz.ozy.mvp.presenter;

import android.app.Activity;

import com.mz.ozy.base.BasePresenterImpl;
import com.mz.ozy.bean.QCDetailBean;
import com.mz.ozy.mvp.model.QCDetailModel;
import com.mz.ozy.mvp.view.QCDetailContract;
import com.mz.ozy.net.MyObserver;
import com.mz.ozy.utils.RxUtil;

public class QCDetailPresenter extends BasePresenterImpl<QCDetailContract.View> implements QCDetailContract.Presenter {

    private QCDetailModel mModel = new QCDetailModel();

    @Override
    public void getQCDetail(Activity activity, String pageNo) {
        mModel.getQCDetail(activity, pageNo)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<QCDetailBean>(mView, false) {
                    @Override
                    public void onSuccesss(QCDetailBean bean) {
                        mView.getQCDetailSuccess(bean);
                    }
                });
    }
}
