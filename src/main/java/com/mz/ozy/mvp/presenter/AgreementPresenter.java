/*
 * Fetches one agreement by its type string through AgreementModel and passes the parsed
 * AgreementBean to the view. Errors are handled by MyObserver, since onError is not overridden
 * here.
 */
package com.mz.ozy.mvp.presenter;

import android.content.Context;

import com.mz.ozy.base.BasePresenterImpl;
import com.mz.ozy.bean.AgreementBean;
import com.mz.ozy.mvp.model.AgreementModel;
import com.mz.ozy.mvp.view.AgreementContract;
import com.mz.ozy.net.MyObserver;
import com.mz.ozy.utils.RxUtil;

public class AgreementPresenter extends BasePresenterImpl<AgreementContract.View> implements AgreementContract.Presenter {
    private AgreementModel mModel = new AgreementModel();
    @Override
    public void onAgreement(Context context,String type) {
        mModel.onAgreement(context,type)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<AgreementBean>(mView) {
                    @Override
                    public void onSuccesss(AgreementBean agreementBean) {
                        mView.onAgreementSuccess(agreementBean);
                    }
                });
    }
}
