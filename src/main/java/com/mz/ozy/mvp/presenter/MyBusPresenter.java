/*
 * Serves the business info screen through MeModel: it fetches account data, profile info and the
 * business info, and uploads one name and value pair. Every method runs the model's Observable
 * through RxUtil.rxSchedulerHelper with the view's lifecycle binding. It then hands the success
 * value to one view callback, and only onSuccesss is overridden.
 */
package com.mz.ozy.mvp.presenter;

import android.app.Activity;
import android.content.Context;

import com.mz.ozy.base.BasePresenterImpl;
import com.mz.ozy.bean.AccountBean;
import com.mz.ozy.bean.MeBean;
import com.mz.ozy.bean.MyBusBean;
import com.mz.ozy.mvp.model.MeModel;
import com.mz.ozy.mvp.view.MyBusContract;
import com.mz.ozy.net.MyObserver;
import com.mz.ozy.utils.RxUtil;

import org.json.JSONObject;

public class MyBusPresenter extends BasePresenterImpl<MyBusContract.View> implements MyBusContract.Presenter {

    /**
     * A model created with the presenter and used by all four requests.
     */
    private MeModel mModel = new MeModel();

    @Override
    public void upAccountHeader(Context context) {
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
    public void getMeInfo(Activity activity) {
        // Unlike MePresenter.getMeInfo, this version takes no loading flag and uses MyObserver's
        // one-argument constructor.
        mModel.getMeInfo(activity)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<MeBean>(mView) {
                    @Override
                    public void onSuccesss(MeBean meBean) {
                        mView.getgetMeInfoSuccess(meBean);
                    }
                });
    }

    @Override
    public void getInfo(Activity activity) {
        mModel.getBusInfo(activity)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<MyBusBean>(mView) {
                    @Override
                    public void onSuccesss(MyBusBean myBusBean) {
                        mView.getInfoSuccess(myBusBean);
                    }
                });
    }

    @Override
    public void upload(Context context, String name, String value) {
        // Each call sends a single name and value pair, so changing two fields takes two calls,
        // each with its own uploadSuccess callback.
        mModel.getUpBusInfo(context, name, value)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<JSONObject>(mView) {
                    @Override
                    public void onSuccesss(JSONObject jsonObject) {
                        mView.uploadSuccess(jsonObject);
                    }
                });
    }
}
