/*
 * Presenter that loads the mall page through MallModel and passes the MallBean to
 * getMallInfoSuccess.
 */
package com.mz.ozy.mvp.presenter;

import android.app.Activity;

import com.mz.ozy.base.BasePresenterImpl;
import com.mz.ozy.bean.MallBean;
import com.mz.ozy.mvp.model.MallModel;
import com.mz.ozy.mvp.view.MallContract;
import com.mz.ozy.net.MyObserver;
import com.mz.ozy.utils.RxUtil;

public class MallPresenter extends BasePresenterImpl<MallContract.View>
        implements MallContract.Presenter {

    private MallModel mModel = new MallModel();

    /**
     * showLoading goes into MyObserver's second argument, so it decides whether the
     * observer shows the loading view.
     */
    @Override
    public void getMallInfo(Activity context, boolean showLoading) {
        // Only the context reaches the model, so showLoading changes the observer and not the
        // request.
        mModel.getMallInfo(context)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<MallBean>(mView, showLoading) {
                    @Override
                    public void onSuccesss(MallBean mallBean) {
                        mView.getMallInfoSuccess(mallBean);
                    }
                });
    }
}
