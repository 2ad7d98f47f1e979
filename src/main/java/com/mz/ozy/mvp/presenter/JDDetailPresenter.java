/*
 * Presenter with a single request that sends a page number to JDDetailModel and gives the
 * JDDetailBean to getJDDetailSuccess.
 */
package com.mz.ozy.mvp.presenter;

import android.app.Activity;

import com.mz.ozy.base.BasePresenterImpl;
import com.mz.ozy.bean.JDDetailBean;
import com.mz.ozy.mvp.model.JDDetailModel;
import com.mz.ozy.mvp.view.JDDetailContract;
import com.mz.ozy.net.MyObserver;
import com.mz.ozy.utils.RxUtil;

/**
 * Presenter that loads detail by page number and passes the bean to the view.
 */
public class JDDetailPresenter extends BasePresenterImpl<JDDetailContract.View>
        implements JDDetailContract.Presenter {

    private JDDetailModel mModel = new JDDetailModel();

    @Override
    public void getJDDetail(Activity context, String pageNo) {
        // The page number String is passed without checks; false goes into MyObserver's second
        // argument, and only the success path is handled here.
        mModel.getJDDetail(context, pageNo)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<JDDetailBean>(mView, false) {
                    @Override
                    public void onSuccesss(JDDetailBean homeMerBean) {
                        mView.getJDDetailSuccess(homeMerBean);
                    }
                });
    }
}
