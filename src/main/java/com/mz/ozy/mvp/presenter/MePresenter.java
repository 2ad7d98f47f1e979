/*
 * Sends the profile screen's requests to MeModel and passes each parsed reply to the matching
 * callback on the view. Every method builds the same chain: it calls the model, composes the
 * result with RxUtil.rxSchedulerHelper using the view's bindToLifecycle(), then subscribes a
 * MyObserver whose onSuccesss hands the value on. The state is the mModel instance created with
 * the presenter, plus mView from BasePresenterImpl. mView is read as soon as each call starts, so
 * a view must be attached first. Only the success path is written here, and anything else is left
 * to MyObserver.
 */
package com.mz.ozy.mvp.presenter;

import android.app.Activity;
import android.content.Context;

import com.mz.ozy.base.BasePresenterImpl;
import com.mz.ozy.bean.AccountBean;
import com.mz.ozy.bean.MeBean;
import com.mz.ozy.mvp.model.MeModel;
import com.mz.ozy.mvp.view.MeContract;
import com.mz.ozy.net.MyObserver;
import com.mz.ozy.utils.RxUtil;

import org.json.JSONObject;

public class MePresenter extends BasePresenterImpl<MeContract.View> implements MeContract.Presenter {
    /**
     * One MeModel per presenter, created at construction and used by all eight request methods.
     */
    private MeModel mModel = new MeModel();

    @Override
    public void getMeInfo(Activity activity, boolean showLoading) {
        // showLoading is handed straight to MyObserver, so the caller decides whether the loading
        // view shows. The other calls here use the one-argument constructor.
        mModel.getMeInfo(activity)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<MeBean>(mView,showLoading) {
                    @Override
                    public void onSuccesss(MeBean meBean) {
                        mView.getgetMeInfoSuccess(meBean);
                    }
                });
    }
    @Override
    public void upAccountHeader(Context context) {
        // Despite the method's name, this only fetches: getAccountInfo returns an AccountBean,
        // which goes to getAccountSuccess, and nothing is uploaded.
        mModel.getAccountInfo(context)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<AccountBean>(mView) {
                    @Override
                    public void onSuccesss(AccountBean o) {
                        mView.getAccountSuccess(o);
                    }
                });
    }

    @Override
    public void uploadHeader(Context context, String headerStr, String nickName) {
        // The headerStr and nickName strings are passed to the model unchanged, with no check for
        // null or empty here.
        mModel.uploadHeader(context, headerStr, nickName)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<JSONObject>(mView) {
                    @Override
                    public void onSuccesss(JSONObject jsonObject) {
                        mView.uploadHeaderSuccess(jsonObject);
                    }
                });
    }

    @Override
    public void getxi(Context context, String type) {
        // The presenter method is getxi while the model method is getXy. The type string is
        // forwarded unchanged, and the reply arrives as a MeBean at getxySuccess.
        mModel.getXy(context, type)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<MeBean>(mView) {
                    @Override
                    public void onSuccesss(MeBean meBean) {
                        mView.getxySuccess(meBean);
                    }
                });
    }

    @Override
    public void getAli(Context context) {
        mModel.getALiInfo(context)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<MeBean>(mView) {
                    @Override
                    public void onSuccesss(MeBean meBean) {
                        mView.getAliSuccess(meBean);
                    }
                });
    }

    @Override
    public void getBIndInfo(Context context, String type, String data) {
        mModel.getBindInfo(context, type, data)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<JSONObject>(mView) {
                    @Override
                    public void onSuccesss(JSONObject jsonObject) {
                        // The callback captures type from the enclosing call, so the view can tell
                        // which binding a reply belongs to even though every bind reply comes
                        // through the one bindInfo method.
                        mView.bindInfo(type, jsonObject);
                    }
                });
    }

    public void exitLogin(Context context) {
        mModel.exitLogin(context)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<JSONObject>(mView) {
                    @Override
                    public void onSuccesss(JSONObject jsonObject) {
                        mView.exitLoginSuccess(jsonObject);
                    }
                });
    }

    @Override
    public void onCancelBind(Context mContext, int type) {
        mModel.onCancelBind(mContext,type)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<JSONObject>(mView) {
                    @Override
                    public void onSuccesss(JSONObject jsonObject) {
                        // The reply body is dropped, and the view only learns that the cancel
                        // succeeded.
                        mView.onCancelBindSuccess();
                    }
                });
    }
}
