/*
 * Presenter that fetches hot search data on each onHotSearch call, runs the stream through
 * RxUtil.rxSchedulerHelper with the view's bindToLifecycle transformer, and gives the
 * HotSearchBean to onHotSearchSuccess.
 */
package com.mz.ozy.mvp.presenter;

import android.app.Activity;

import com.mz.ozy.base.BasePresenterImpl;
import com.mz.ozy.bean.HotSearchBean;
import com.mz.ozy.mvp.model.HotSearchModel;
import com.mz.ozy.mvp.view.HotSearchContract;
import com.mz.ozy.net.MyObserver;
import com.mz.ozy.utils.RxUtil;

public class HotSearchPresenter extends BasePresenterImpl<HotSearchContract.View>
        implements HotSearchContract.Presenter {

    private HotSearchModel mModel = new HotSearchModel();

    @Override
    public void onHotSearch(Activity context) {
        mModel.onHotSearch(context)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<HotSearchBean>(mView) {
                    @Override
                    public void onSuccesss(HotSearchBean hotSearchBean) {
                        mView.onHotSearchSuccess(hotSearchBean);
                    }
                });
    }
}
