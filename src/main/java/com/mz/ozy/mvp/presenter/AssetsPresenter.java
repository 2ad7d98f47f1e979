/*
 * Loads asset information and sends the obtainBuyHy request through AssetsModel. Each request is
 * composed with the view's lifecycle transformer and its result forwarded to one view callback.
 */
package com.mz.ozy.mvp.presenter;

import android.app.Activity;

import com.mz.ozy.base.BasePresenterImpl;
import com.mz.ozy.bean.AssetsBean;
import com.mz.ozy.mvp.model.AssetsModel;
import com.mz.ozy.mvp.view.AssetsContract;
import com.mz.ozy.net.MyObserver;
import com.mz.ozy.utils.RxUtil;

import org.json.JSONObject;

public class AssetsPresenter extends BasePresenterImpl<AssetsContract.View> implements AssetsContract.Presenter {
    private AssetsModel mModel = new AssetsModel();
    /**
     * isShow is passed to the MyObserver constructor, so each caller chooses it per request. The
     * model call itself takes only the activity.
     */
    @Override
    public void geAssetsInfo(Activity activity, boolean isShow) {
        mModel.geAssetsInfo(activity)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<AssetsBean>(mView,isShow) {
                    @Override
                    public void onSuccesss(AssetsBean assetsBean) {
                        mView.geAssetsInfoSuccess(assetsBean);
                    }
                });

    }

    /**
     * num and password reach the model as given. The raw JSON reply goes to the view's
     * obtainBuyHy, which has the same name as this method.
     */
    @Override
    public void obtainBuyHy(Activity activity, String num, String password) {
        mModel.obtainBuyHy(activity,num,password)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<JSONObject>(mView) {
                    @Override
                    public void onSuccesss(JSONObject jsonObject) {
                        mView.obtainBuyHy(jsonObject);
                    }
                });

    }
}
