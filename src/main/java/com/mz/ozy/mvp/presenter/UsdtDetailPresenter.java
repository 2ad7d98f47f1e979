/*
 * Fetches a page of Usdt detail records for a type through UsdtDetailModel. It passes the
 * UsdtDetailBean to getUsdtDetailSuccess, with the stream bound to the view's lifecycle through
 * RxUtil.
 */
package com.mz.ozy.mvp.presenter;

import android.app.Activity;

import com.mz.ozy.base.BasePresenterImpl;
import com.mz.ozy.bean.UsdtDetailBean;
import com.mz.ozy.mvp.model.UsdtDetailModel;
import com.mz.ozy.mvp.view.UsdtDetailContract;
import com.mz.ozy.net.MyObserver;
import com.mz.ozy.utils.RxUtil;

public class UsdtDetailPresenter extends BasePresenterImpl<UsdtDetailContract.View> implements UsdtDetailContract.Presenter {

    
    private UsdtDetailModel mModel = new UsdtDetailModel();

    @Override
    public void getUsdtDetail(Activity context, String type, String pageNo, boolean isLoading) {
        // isLoading is not sent to the model; it reaches only MyObserver, as its second
        // constructor argument. Each caller therefore chooses it per request, where
        // TbRecordPresenter fixes it at false.
        mModel.getUsdtDetail(context, type, pageNo).compose(RxUtil.<UsdtDetailBean>rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<UsdtDetailBean>(mView,isLoading) {
                    @Override
                    public void onSuccesss(UsdtDetailBean usdtDetailBean) {
                        mView.getUsdtDetailSuccess(usdtDetailBean);
                    }
                });
    }
}
