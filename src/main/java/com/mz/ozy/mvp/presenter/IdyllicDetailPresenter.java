/*
 * Presenter that requests one detail record by id from IdyllicDetailModel and passes the
 * ShogDetailBean to the view's getInfoDetailSuccess.
 */
package com.mz.ozy.mvp.presenter;

import android.content.Context;

import com.mz.ozy.base.BasePresenterImpl;
import com.mz.ozy.bean.ShogDetailBean;
import com.mz.ozy.mvp.model.IdyllicDetailModel;
import com.mz.ozy.mvp.view.IdyllicDetailContract;
import com.mz.ozy.net.MyObserver;
import com.mz.ozy.utils.RxUtil;

public class IdyllicDetailPresenter extends BasePresenterImpl<IdyllicDetailContract.View>
        implements IdyllicDetailContract.Presenter {

    private IdyllicDetailModel shogModel = new IdyllicDetailModel();

    @Override
    public void getInfoDetailSuccess(Context context, String id) {
        shogModel.getInfoDetail(context, id)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<ShogDetailBean>(mView, false) {
                    @Override
                    public void onSuccesss(ShogDetailBean merBean) {
                        mView.getInfoDetailSuccess(merBean);
                    }
                });
    }
}
