/*
 * Sends the onSuggest request for an order through AppealModel and hands the returned
 * OrderDetailBean to the view. The request is composed with the view's lifecycle transformer.
 */
package com.mz.ozy.mvp.presenter;

import android.content.Context;

import com.mz.ozy.base.BasePresenterImpl;
import com.mz.ozy.bean.OrderDetailBean;
import com.mz.ozy.mvp.model.AppealModel;
import com.mz.ozy.mvp.view.AppealContract;
import com.mz.ozy.net.MyObserver;
import com.mz.ozy.utils.RxUtil;

public class AppealPresenter extends BasePresenterImpl<AppealContract.View> implements AppealContract.Presenter {
    private AppealModel mModel = new AppealModel();
    /**
     * file arrives as a String, not a File, so it is passed on as text with the order number,
     * phone and remark.
     */
    @Override
    public void onSuggest(Context context, String orderNo, String phone, String file, String remark) {
        mModel.onSuggest(context,orderNo,phone,file,remark)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<OrderDetailBean>(mView) {
                    @Override
                    public void onSuccesss(OrderDetailBean orderDetailBean) {
                        mView.onSuggestSuccess(orderDetailBean);
                    }
                });

    }
}
