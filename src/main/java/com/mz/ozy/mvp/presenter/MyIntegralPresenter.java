/*
 * Sends four requests through MyIntegralModel: profile info, onSign, onMakeUp with a date string,
 * and onInfo for the MyIntegralBean summary. Each chain is composed with RxUtil.rxSchedulerHelper
 * under the view's lifecycle binding, and only its success value reaches the view. onSign and
 * onMakeUp hand back raw JSON, while the two reads are parsed into beans.
 */
package com.mz.ozy.mvp.presenter;

import android.app.Activity;
import android.content.Context;

import com.mz.ozy.base.BasePresenterImpl;
import com.mz.ozy.bean.MeBean;
import com.mz.ozy.bean.MyIntegralBean;
import com.mz.ozy.mvp.model.MyIntegralModel;
import com.mz.ozy.mvp.view.MyIntegralContract;
import com.mz.ozy.net.MyObserver;
import com.mz.ozy.utils.RxUtil;

import org.json.JSONObject;

public class MyIntegralPresenter extends BasePresenterImpl<MyIntegralContract.View> implements MyIntegralContract.Presenter {

    /**
     * One model instance serves all four requests.
     */
    private MyIntegralModel mModel = new MyIntegralModel();

    @Override
    public void getMeInfo(Activity activity, boolean showLoading) {
        // The caller's showLoading is passed to MyObserver, while onInfo below always uses false.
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
    public void onSign(Context mContext) {
        // Takes no argument beyond the context, and the raw JSON reply goes to onSignSuccess for
        // the view to read.
        mModel.onSign(mContext)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<JSONObject>(mView) {
                    @Override
                    public void onSuccesss(JSONObject jsonObject) {
                        mView.onSignSuccess(jsonObject);
                    }
                });
    }

    @Override
    public void onMakeUp(Context mContext, String dateTime) {
        // The dateTime string is forwarded as given, with no date parsing or range check here.
        mModel.onMakeUp(mContext, dateTime)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<JSONObject>(mView) {
                    @Override
                    public void onSuccesss(JSONObject jsonObject) {
                        mView.onMakeUpSuccess(jsonObject);
                    }
                });
    }

    @Override
    public void onInfo(Context mContext) {
        // Takes only the context, and the parsed MyIntegralBean goes whole to onInfoSuccess.
        mModel.onInfo(mContext)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<MyIntegralBean>(mView, false) {
                    @Override
                    public void onSuccesss(MyIntegralBean myIntegralBean) {
                        mView.onInfoSuccess(myIntegralBean);
                    }
                });
    }
}
