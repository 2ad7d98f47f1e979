/*
 * Presenter for a paged list and its detail. getInfo loads one page into a ShogBean for the view's
 * getInfo, and getInfoDetailSuccess loads one ShogDetailBean by id. Both calls share one model
 * instance and do not depend on each other, so they can run in either order.
 */
package com.mz.ozy.mvp.presenter;

import android.app.Activity;
import android.content.Context;

import com.mz.ozy.base.BasePresenterImpl;
import com.mz.ozy.bean.ShogBean;
import com.mz.ozy.bean.ShogDetailBean;
import com.mz.ozy.mvp.model.IdyllicPastureModel;
import com.mz.ozy.mvp.view.IdyllicPastureContract;
import com.mz.ozy.net.MyObserver;
import com.mz.ozy.utils.RxUtil;

public class IdyllicPasturePresenter extends BasePresenterImpl<IdyllicPastureContract.View>
        implements IdyllicPastureContract.Presenter {

    private IdyllicPastureModel shogModel = new IdyllicPastureModel();

    @Override
    public void getInfo(Activity context, String pageNo) {
        shogModel.getInfo(context, pageNo)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<ShogBean>(mView, false) {
                    @Override
                    public void onSuccesss(ShogBean merBean) {
                        mView.getInfo(merBean);
                    }
                });
    }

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
