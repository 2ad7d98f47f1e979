/*
 * Loads a paged list and a single item's detail through OrganicModel and hands each result to the
 * attached view. Both requests follow the same path: the model's observable is composed with
 * RxUtil.rxSchedulerHelper using the view's lifecycle binding, then subscribed with a MyObserver
 * whose onSuccesss forwards the bean to the matching view callback. mView is dereferenced when the
 * request is built, so a view must be attached first.
 */
package com.mz.ozy.mvp.presenter;

import android.app.Activity;
import android.content.Context;

import com.mz.ozy.base.BasePresenterImpl;
import com.mz.ozy.bean.ShogBean;
import com.mz.ozy.bean.ShogDetailBean;
import com.mz.ozy.mvp.model.OrganicModel;
import com.mz.ozy.mvp.view.OrganicContract;
import com.mz.ozy.net.MyObserver;
import com.mz.ozy.utils.RxUtil;

public class OrganicPresenter extends BasePresenterImpl<OrganicContract.View> implements OrganicContract.Presenter {

    /**
     * Despite its name this holds an OrganicModel, created once and reused for both requests.
     */
    private OrganicModel shogModel = new OrganicModel();

    @Override
    public void getInfo(Activity context, String page) {
        shogModel.getInfo(context, page)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<ShogBean>(mView, false) {
                    @Override
                    public void onSuccesss(ShogBean bean) {
                        mView.getInfo(bean);
                    }
                });
    }

    @Override
    public void getInfoDetailSuccess(Context context, String id) {
        shogModel.getInfoDetail(context, id)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<ShogDetailBean>(mView, false) {
                    @Override
                    public void onSuccesss(ShogDetailBean bean) {

                        mView.getInfoDetailSuccess(bean);
                    }
                });
    }
}
