/*
 * Loads balance records one page at a time through MeModel.getBalanceInfo and passes the parsed
 * OrderListBean to the view's getBanclceInfo. The call is scheduled via RxUtil.rxSchedulerHelper
 * under the view's lifecycle binding.
 */
package com.mz.ozy.mvp.presenter;

import android.app.Activity;

import com.mz.ozy.base.BasePresenterImpl;
import com.mz.ozy.bean.OrderListBean;
import com.mz.ozy.mvp.model.MeModel;
import com.mz.ozy.mvp.view.MyBalanceContract;
import com.mz.ozy.net.MyObserver;
import com.mz.ozy.utils.RxUtil;

public class MyBalancePresenter extends BasePresenterImpl<MyBalanceContract.View> implements MyBalanceContract.Presenter {
    /**
     * This presenter's own MeModel instance, created along with it.
     */
    private MeModel mModel = new MeModel();

    @Override
    public void getInfo(Activity activity, String page, String transCode) {
        // Page and trans code go through as strings. The reply is parsed into OrderListBean.
        mModel.getBalanceInfo(activity, page, transCode)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<OrderListBean>(mView) {
                    @Override
                    public void onSuccesss(OrderListBean orderListBean) {
                        mView.getBanclceInfo(orderListBean);
                    }
                });
    }
}
