/*
 * Fetches a paged list and a single item's detail through ShogModel and passes each reply bean to
 * the view. Both requests pass false as MyObserver's second argument and tie their stream to
 * mView.bindToLifecycle(), so the view must be attached first.
 */
package com.mz.ozy.mvp.presenter;

import android.app.Activity;
import android.content.Context;

import com.mz.ozy.base.BasePresenterImpl;
import com.mz.ozy.bean.ShogBean;
import com.mz.ozy.bean.ShogDetailBean;
import com.mz.ozy.mvp.model.ShogModel;
import com.mz.ozy.mvp.view.ShogaContract;
import com.mz.ozy.net.MyObserver;
import com.mz.ozy.utils.RxUtil;

public class ShogaPresenter extends BasePresenterImpl<ShogaContract.View> implements ShogaContract.Presenter {
    private ShogModel shogModel;


    public ShogaPresenter() {
        shogModel = new ShogModel();
    }

    @Override
    public void getInfo(Activity activity,String pageNo) {
        // pageNo is passed through as a string; which page to ask for is decided by the caller,
        // not tracked here.
        shogModel.getInfo(activity,pageNo)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<ShogBean>(mView,false) {
                    @Override
                    public void onSuccesss(ShogBean bean) {
                        mView.getInfo(bean);
                    }
                });
    }
    @Override
    public void getInfoDetailSuccess(Context context,String tId) {
        // Starts the detail request for tId; the reply goes to the view method of the same name,
        // getInfoDetailSuccess.
        shogModel.getInfoDetail(context,tId)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<ShogDetailBean>(mView,false) {
                    @Override
                    public void onSuccesss(ShogDetailBean bean) {
                        mView.getInfoDetailSuccess(bean);
                    }
                });
    }
}
