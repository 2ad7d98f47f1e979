/*
 * Loads sale information for a given type and submits a sale, both through SellOutModel, passing
 * the SellOutBean reply of each to the view. Both calls use the one-argument MyObserver and the
 * same lifecycle-bound scheduling, so mView must be attached before either runs.
 */
package com.mz.ozy.mvp.presenter;

import android.app.Activity;
import android.content.Context;

import com.mz.ozy.base.BasePresenterImpl;
import com.mz.ozy.bean.SellOutBean;
import com.mz.ozy.mvp.model.SellOutModel;
import com.mz.ozy.mvp.view.SellOutContract;
import com.mz.ozy.net.MyObserver;
import com.mz.ozy.utils.RxUtil;

public class SellOutPresenter extends BasePresenterImpl<SellOutContract.View> implements SellOutContract.Presenter {
    private SellOutModel mModel;

    public SellOutPresenter() {
        mModel = new SellOutModel();
    }

    @Override
    public void geAssetsInfo(Activity context, String type) {
        mModel.geAssetsInfo(context, type)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<SellOutBean>(mView) {
                    @Override
                    public void onSuccesss(SellOutBean assetsInfoBean) {
                        mView.geAssetsInfoSuccess(assetsInfoBean);
                    }
                });
    }

    @Override
    public void submit(Context context, String type, String sellNum, String password, String floatRate) {
        // type, sellNum, password and floatRate go to the model exactly as the caller gives them,
        // with no checking here; the reply is a SellOutBean, the same type the lookup returns.
        mModel.submit(context, type, sellNum, password, floatRate)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<SellOutBean>(mView) {
                    @Override
                    public void onSuccesss(SellOutBean assetsInfoBean) {
                        mView.submitSuccess(assetsInfoBean);
                    }
                });
    }
}
