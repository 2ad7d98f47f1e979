/*
 * Resets a forgotten password in two requests through ForgetPwdModel. getCode asks for a
 * verification code for a username and phone, and obtainForgetPwd sends those together with the
 * code and the new password. Each reply is passed as JSON to its own view callback.
 */
package com.mz.ozy.mvp.presenter;

import android.app.Activity;

import com.mz.ozy.base.BasePresenterImpl;
import com.mz.ozy.mvp.model.ForgetPwdModel;
import com.mz.ozy.mvp.view.ForgetPwdContract;
import com.mz.ozy.net.MyObserver;
import com.mz.ozy.utils.RxUtil;

import org.json.JSONObject;

public class ForgetPwdPresenter extends BasePresenterImpl<ForgetPwdContract.View> implements ForgetPwdContract.Presenter {
    private ForgetPwdModel mForgetPwdModel=new ForgetPwdModel();
    @Override
    public void obtainForgetPwd(Activity mActivity, String username, String userphone, String code, String password) {
        // All four strings go to the model unchanged, so any check for empty fields has to happen
        // before this call.
        mForgetPwdModel.onForgetPwd(mActivity,username,userphone,code,password)
                .compose(RxUtil.<JSONObject>rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<JSONObject>(mView){

                    @Override
                    public void onSuccesss(JSONObject jsonObject) {
                        mView.obtainForgetPwdSuccess(jsonObject);
                    }
                });
    }

    @Override
    public void getCode(Activity mActivity, String username, String userphone) {
        mForgetPwdModel.getCode(mActivity,username,userphone).compose(RxUtil.<JSONObject>rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<JSONObject>(mView) {
                    @Override
                    public void onSuccesss(JSONObject jsonObject) {
                        mView.getCodeSuccess(jsonObject);
                    }
                });
    }
}
