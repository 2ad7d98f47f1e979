/*
 * Presenter for the home screen that turns five model requests into view callbacks, each stream
 * passed through RxUtil.rxSchedulerHelper with the view's bindToLifecycle transformer. getMyMer,
 * getOrMer and getHomeInfo all return a HomeMerBean but each reports to its own callback.
 * checkUpdateVersion returns a CheckBean and exitLogin a raw JSONObject. The only state is the
 * shared model instance.
 */
package com.mz.ozy.mvp.presenter;

import android.app.Activity;
import android.content.Context;

import com.mz.ozy.base.BasePresenterImpl;
import com.mz.ozy.bean.CheckBean;
import com.mz.ozy.bean.HomeMerBean;
import com.mz.ozy.mvp.model.HomeModel;
import com.mz.ozy.mvp.view.HomeContract;
import com.mz.ozy.net.MyObserver;
import com.mz.ozy.utils.RxUtil;

import org.json.JSONObject;

public class HomePresenter extends BasePresenterImpl<HomeContract.View> implements HomeContract.Presenter {

    private HomeModel mHomeModel = new HomeModel();

    @Override
    public void getMyMer(Activity context) {
        mHomeModel.getMyMer(context)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<HomeMerBean>(mView, false) {
                    @Override
                    public void onSuccesss(HomeMerBean merBean) {
                        mView.getMyMerSuccess(merBean);
                    }
                });
    }

    @Override
    public void checkUpdateVersion(Activity context) {
        mHomeModel.checkUpdateVersion(context)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<CheckBean>(mView) {
                    @Override
                    public void onSuccesss(CheckBean updateBean) {
                        mView.checkUpdateVersionSuccess(updateBean);
                    }
                });
    }

    @Override
    public void getOrMer(Activity context) {
        mHomeModel.getOrMer(context)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<HomeMerBean>(mView, false) {
                    @Override
                    public void onSuccesss(HomeMerBean merBean) {
                        mView.getOrSuccess(merBean);
                    }
                });
    }

    @Override
    public void getHomeInfo(Context context, boolean showProgress) {
        mHomeModel.getHomeInfo(context)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<HomeMerBean>(mView, showProgress) {
                    @Override
                    public void onSuccesss(HomeMerBean merBean) {
                        mView.getHomeInfoSuccess(merBean);
                    }
                });
    }

    public void exitLogin(Context context) {
        // The model's JSONObject reaches exitLoginSuccess without parsing, through the
        // one-argument MyObserver constructor.
        mHomeModel.exitLogin(context)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<JSONObject>(mView) {
                    @Override
                    public void onSuccesss(JSONObject object) {
                        mView.exitLoginSuccess(object);
                    }
                });
    }
}
