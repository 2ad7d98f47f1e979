/*
 * Loads one page of Wpk detail through WpkDetailModel and passes the WpkDetailBean to
 * getWpkDetailSuccess, with the stream bound to the view's lifecycle through RxUtil.
 */
package com.mz.ozy.mvp.presenter;

import android.app.Activity;

import com.mz.ozy.base.BasePresenterImpl;
import com.mz.ozy.bean.WpkDetailBean;
import com.mz.ozy.mvp.model.WpkDetailModel;
import com.mz.ozy.mvp.view.WpkDetailContract;
import com.mz.ozy.net.MyObserver;
import com.mz.ozy.utils.RxUtil;

public class WpkDetailPresenter extends BasePresenterImpl<WpkDetailContract.View> implements WpkDetailContract.Presenter {

    private WpkDetailModel mModel = new WpkDetailModel();

    @Override
    public void getWpkDetail(Activity context, String pageNo) {
        // MyObserver is built with a fixed false as its second argument, the same value
        // TbRecordPresenter uses; pageNo reaches the model unchanged.
        mModel.getWpkDetail(context, pageNo).compose(RxUtil.<WpkDetailBean>rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<WpkDetailBean>(mView,false) {
                    @Override
                    public void onSuccesss(WpkDetailBean wpkDetailBean) {
                        mView.getWpkDetailSuccess(wpkDetailBean);
                    }
                });
    }
}
