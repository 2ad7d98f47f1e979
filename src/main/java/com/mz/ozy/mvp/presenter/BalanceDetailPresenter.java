/*
 * Fetches one page of balance history for a coin type through BalanceDetailModel and passes the
 * BalanceDetailBean to the view.
 */
package com.mz.ozy.mvp.presenter;

import android.app.Activity;

import com.mz.ozy.base.BasePresenterImpl;
import com.mz.ozy.bean.BalanceDetailBean;
import com.mz.ozy.mvp.model.BalanceDetailModel;
import com.mz.ozy.mvp.view.BalanceDetailContract;
import com.mz.ozy.net.MyObserver;
import com.mz.ozy.utils.RxUtil;

public class BalanceDetailPresenter extends BasePresenterImpl<BalanceDetailContract.View> implements BalanceDetailContract.Presenter {
    private BalanceDetailModel mModel = new BalanceDetailModel();

    /**
     * MyObserver is built with false here, unlike most requests in these presenters. pageNo is a
     * String passed unchanged, so page counting stays with the caller.
     */
    @Override
    public void getBalanceDetail(Activity context, int coinType, String pageNo) {
        mModel.getBalanceDetail(context, coinType, pageNo)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<BalanceDetailBean>(mView,false) {
                    @Override
                    public void onSuccesss(BalanceDetailBean balanceDetailBean) {
                        mView.getBalanceDetailSuccess(balanceDetailBean);
                    }
                });

    }
}
