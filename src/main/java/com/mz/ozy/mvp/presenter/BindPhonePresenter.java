/*
 * Binds a mobile number through BindPhoneModel and treats the LoginBean reply as a fresh login. It
 * saves the login data, broadcasts an event, stores the phone number and then tells the view.
 */
package com.mz.ozy.mvp.presenter;

import android.content.Context;

import com.mz.ozy.base.BasePresenterImpl;
import com.mz.ozy.bean.EventBean;
import com.mz.ozy.bean.LoginBean;
import com.mz.ozy.mvp.model.BindPhoneModel;
import com.mz.ozy.mvp.view.BindPhoneContract;
import com.mz.ozy.net.MyObserver;
import com.mz.ozy.utils.AppUtils;
import com.mz.ozy.utils.RxUtil;
import com.mz.ozy.utils.SPUtils;

import org.greenrobot.eventbus.EventBus;

public class BindPhonePresenter extends BasePresenterImpl<BindPhoneContract.View> implements BindPhoneContract.Presenter {

    private BindPhoneModel mModel = new BindPhoneModel();

    /**
     * mobilePhone is final and context effectively final because the anonymous observer reads both
     * after the request returns.
     */
    @Override
    public void onBind(Context context, int type,final String mobilePhone, String code, String id) {
        mModel.onBind(context,type, mobilePhone, code, id)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<LoginBean>(mView) {
                    @Override
                    public void onSuccesss(LoginBean result) {
                        // Login data is saved with flag 1, and an EventBean with code 100 is
                        // posted, before the phone is stored under the key phone and the view is
                        // called.
                        AppUtils.saveLoginData(context, result, 1);
                        EventBus.getDefault().post(new EventBean(100,null));
                        SPUtils.getInstance(context).putString("phone", mobilePhone);
                        mView.onBindSuccess(result);
                    }
                });
    }
}
