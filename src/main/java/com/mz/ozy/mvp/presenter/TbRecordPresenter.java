/*
 * Loads one page of Tb records through TbRecordModel, passing pageNo, num and type straight
 * through, and hands the TbRecrodBean to getTbRecordSuccess on the view.
 */
package com.mz.ozy.mvp.presenter;

import android.app.Activity;

import com.mz.ozy.base.BasePresenterImpl;
import com.mz.ozy.bean.TbRecrodBean;
import com.mz.ozy.mvp.model.TbRecordModel;
import com.mz.ozy.mvp.view.TbRecordContract;
import com.mz.ozy.net.MyObserver;
import com.mz.ozy.utils.RxUtil;

public class TbRecordPresenter extends BasePresenterImpl<TbRecordContract.View> implements TbRecordContract.Presenter {

    private TbRecordModel mModel = new TbRecordModel();

    @Override
    public void getTbRecord(Activity context, String pageNo, String num, int type) {
        mModel.getTbRecord(context, pageNo, num, type)
                .compose(RxUtil.<TbRecrodBean>rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<TbRecrodBean>(mView,false) {
                    @Override
                    public void onSuccesss(TbRecrodBean tbRecrodBean) {
                        mView.getTbRecordSuccess(tbRecrodBean);
                    }
                });
    }
}
