/*
 * Backs a password change: it asks for a code for a user name, loads about content, and submits
 * the change, each through ModifyPwdModel. Each request runs through RxUtil.rxSchedulerHelper with
 * the view's lifecycle binding, and only success values reach the view. The code and change
 * replies stay raw JSONObjects, and only the about reply is parsed into a bean.
 */
package com.mz.ozy.mvp.presenter;

import android.app.Activity;

import com.mz.ozy.base.BasePresenterImpl;
import com.mz.ozy.bean.AboutBean;
import com.mz.ozy.mvp.model.ModifyPwdModel;
import com.mz.ozy.mvp.view.ModifyPwdContract;
import com.mz.ozy.net.MyObserver;
import com.mz.ozy.utils.RxUtil;

import org.json.JSONObject;

public class ModifyPwdPresenter extends BasePresenterImpl<ModifyPwdContract.View> implements ModifyPwdContract.Presenter {
    /**
     * A single model reused by all three requests.
     */
    private ModifyPwdModel mModel = new ModifyPwdModel();

    @Override
    public void getCode(Activity activity, String userName) {
        // The user name is forwarded as given, with no format check. The view's getCodeSuccess
        // receives the raw JSON reply.
        mModel.getCode(activity, userName)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<JSONObject>(mView) {
                    @Override
                    public void onSuccesss(JSONObject jsonObject) {
                        mView.getCodeSuccess(jsonObject);
                    }
                });
    }

    @Override
    public void getAbout(Activity activity) {
        // getAbout calls the model's about method and passes the AboutBean to the view's generic
        // getSuccess.
        mModel.about(activity)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<AboutBean>(mView) {
                    @Override
                    public void onSuccesss(AboutBean aboutBean) {
                        mView.getSuccess(aboutBean);
                    }
                });
    }

    @Override
    public void obtainModifyPwd(Activity activity, String type, String code, String password) {
        // Type, code and new password are passed together in one request. Nothing here checks
        // that getCode succeeded first.
        mModel.obtainModifyPwd(activity, type, code, password)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<JSONObject>(mView) {
                    @Override
                    public void onSuccesss(JSONObject jsonObject) {
                        mView.obtainModifyPwdSuccess(jsonObject);
                    }
                });
    }
}
