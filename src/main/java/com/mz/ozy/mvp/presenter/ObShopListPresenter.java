/*
 * Loads one page of goods through ObShopListModel, taking the page as a string, and delivers the
 * GoodsListBean to getListSuccess. The presenter keeps no page counter, so the caller decides
 * which page to ask for. Failures go to MyObserver's default handling.
 */
package com.mz.ozy.mvp.presenter;

import android.content.Context;

import com.mz.ozy.base.BasePresenterImpl;
import com.mz.ozy.bean.GoodsListBean;
import com.mz.ozy.mvp.model.ObShopListModel;
import com.mz.ozy.mvp.view.ObShopListContract;
import com.mz.ozy.net.MyObserver;
import com.mz.ozy.utils.RxUtil;

public class ObShopListPresenter extends BasePresenterImpl<ObShopListContract.View> implements ObShopListContract.Presenter {
    private ObShopListModel mModel;

    public ObShopListPresenter() {
        mModel = new ObShopListModel();
    }

    @Override
    public void getList(Context context, String page) {
        mModel.getList(context, page)
                .compose(RxUtil.<GoodsListBean>rxSchedulerHelper(mView.<GoodsListBean>bindToLifecycle()))
                .subscribe(new MyObserver<GoodsListBean>(mView) {
                    @Override
                    public void onSuccesss(GoodsListBean bean) {
                        mView.getListSuccess(bean);
                    }
                });
    }
}
