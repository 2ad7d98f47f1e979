/*
 * Handles the payee account screen. Each public method takes a request stream from
 * ReceiveAccountModel, passes it through RxUtil.rxSchedulerHelper tied to the view's lifecycle,
 * and subscribes a MyObserver whose onSuccesss hands the parsed bean to one view callback. The
 * only state is mModel and the inherited mView. mView is read as soon as a method is called, so
 * the view must be attached before any call. getBank and getBIndInfo both report through
 * onGetBankSuccess.
 */
package com.mz.ozy.mvp.presenter;

import android.app.Activity;
import android.content.Context;

import com.mz.ozy.base.BasePresenterImpl;
import com.mz.ozy.bean.BalanceDetailBean;
import com.mz.ozy.bean.BankListFBean;
import com.mz.ozy.bean.ReceiveAccountBean;
import com.mz.ozy.mvp.model.ReceiveAccountModel;
import com.mz.ozy.mvp.view.ReceiveAccountContract;
import com.mz.ozy.net.MyObserver;
import com.mz.ozy.utils.RxUtil;

public class ReceiveAccountPresenter extends BasePresenterImpl<ReceiveAccountContract.View> implements ReceiveAccountContract.Presenter{
    /**
     * One model per presenter, created with it; it supplies every observable subscribed below.
     */
    private ReceiveAccountModel mModel = new ReceiveAccountModel();

    @Override
    public void saveAccount(Activity activity,String payee, String alipay, String wechat, String bankId, String bank_name, String bank_account ,String code) {
        // All eight arguments go to the model unchanged. Only success reaches the view, through
        // saveAccountSuccess. Failures are left to MyObserver's own handling because onError is
        // not overridden.
        mModel.saveAccount(activity,payee,alipay,wechat,bankId,bank_name,bank_account,code)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<BalanceDetailBean>(mView) {

                    @Override
                    public void onSuccesss(BalanceDetailBean noBean) {
                        mView.saveAccountSuccess(noBean);
                    }
                });
    }

    @Override
    public void queryAccount(Context context) {
        // The reply is parsed as a ReceiveAccountBean and handed to the view whole.
        mModel.queryAccount(context)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<ReceiveAccountBean>(mView) {
                    @Override
                    public void onSuccesss(ReceiveAccountBean balanceDetailBean) {
                        mView.queryAccountSuccess(balanceDetailBean);
                    }
                });
    }

    @Override
    public void getBank(Context context) {
        mModel.getBank(context).compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<BankListFBean>(mView) {
                    @Override
                    public void onSuccesss(BankListFBean bankListFBean) {
                        mView.onGetBankSuccess(bankListFBean);
                    }
                });
    }

    @Override
    public void getBIndInfo(Context context, String type, String id) {
        // The result goes to the same onGetBankSuccess callback as getBank, so the callback alone
        // does not tell the view which request answered.
        mModel.getBindInfo(context, type, id).compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<BankListFBean>(mView) {
                    @Override
                    public void onSuccesss(BankListFBean bankListFBean) {
                        mView.onGetBankSuccess(bankListFBean);
                    }
                });
    }
}
