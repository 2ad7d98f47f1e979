/*
 * Backs a verification screen with MeModel. onGetCode requests a code for a user name, and
 * uploadHeader submits a name, card id and code through MeModel.onGeUp. Both results are raw
 * JSONObjects passed to onGetCodeSuccess and uploadSuccess. The presenter keeps no state between
 * the two calls, so nothing here ties the code in uploadHeader to an earlier onGetCode.
 */
package com.mz.ozy.mvp.presenter;

import android.content.Context;

import com.mz.ozy.base.BasePresenterImpl;
import com.mz.ozy.mvp.model.MeModel;
import com.mz.ozy.mvp.view.VerfiedContract;
import com.mz.ozy.net.MyObserver;
import com.mz.ozy.utils.RxUtil;

import org.json.JSONObject;

public class VerifiedPresenter extends BasePresenterImpl<VerfiedContract.View> implements VerfiedContract.Presenter {

    private MeModel mModel = new MeModel();

    @Override
    public void onGetCode(Context context, String userName) {
        mModel.onGetCode(context, userName).compose(RxUtil.<JSONObject>rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<JSONObject>(mView) {
                    @Override
                    public void onSuccesss(JSONObject jsonObject) {
                        mView.onGetCodeSuccess(jsonObject);
                    }
                });
    }

    @Override
    public void uploadHeader(Context context, String uname, String cardid, String code) {
        // Forwards to onGeUp with only the three string fields; no file or image is passed.
        mModel.onGeUp(context, uname, cardid, code).compose(RxUtil.<JSONObject>rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<JSONObject>(mView) {
                    @Override
                    public void onSuccesss(JSONObject jsonObject) {
                        mView.uploadSuccess(jsonObject);
                    }
                });
    }
}
