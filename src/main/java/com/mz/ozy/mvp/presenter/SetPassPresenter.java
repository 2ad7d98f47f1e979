/*
 * Sends one request through SetPassModel and, on success, gives the returned LoginBean to the
 * view's setPassSuccess.
 */
package com.mz.ozy.mvp.presenter;

import android.content.Context;

import com.mz.ozy.base.BasePresenterImpl;
import com.mz.ozy.bean.LoginBean;
import com.mz.ozy.mvp.model.SetPassModel;
import com.mz.ozy.mvp.view.SetPassContract;
import com.mz.ozy.net.MyObserver;
import com.mz.ozy.utils.RxUtil;

/**
 * Presenter for setting a password with an invite code.
 */
public class SetPassPresenter extends BasePresenterImpl<SetPassContract.View> implements SetPassContract.Presenter {
    private SetPassModel mModel;

    public SetPassPresenter() {
        mModel = new SetPassModel();
    }

    @Override
    public void setPassword(Context context, String inviteCode, String password, String rePassword) {
        // password and rePassword are both passed on, and this class makes no check that they
        // match. mView must be attached, since bindToLifecycle() is called before the request
        // starts.
        mModel.setPassword(context, inviteCode, password, rePassword)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<LoginBean>(mView) {
                    @Override
                    public void onSuccesss(LoginBean userinfo) {
                        mView.setPassSuccess(userinfo);
                    }
                });
    }
}
