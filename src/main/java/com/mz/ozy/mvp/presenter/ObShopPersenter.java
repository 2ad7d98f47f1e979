/*
 * Runs two independent requests on one ObShopModel. getObData delivers an ObShopTitleBean to
 * showObData, and getListData delivers a filtered ObShopBean to showListData. Neither call waits
 * for the other, so the view may receive the two results in either order. Both are bound to the
 * view lifecycle and leave errors to MyObserver.
 */
package com.mz.ozy.mvp.presenter;

import android.content.Context;

import com.mz.ozy.base.BasePresenterImpl;
import com.mz.ozy.bean.ObShopBean;
import com.mz.ozy.bean.ObShopTitleBean;
import com.mz.ozy.mvp.model.ObShopModel;
import com.mz.ozy.mvp.view.ObShopContract;
import com.mz.ozy.net.MyObserver;
import com.mz.ozy.utils.RxUtil;

public class ObShopPersenter extends BasePresenterImpl<ObShopContract.View> implements ObShopContract.Persenter {
    private ObShopModel mModel;

    public ObShopPersenter() {
        mModel = new ObShopModel();
    }

    @Override
    public void getObData(Context context) {
        mModel.getObData(context)
                .compose(RxUtil.<ObShopTitleBean>rxSchedulerHelper(mView.<ObShopTitleBean>bindToLifecycle()))
                .subscribe(new MyObserver<ObShopTitleBean>(mView) {
                    @Override
                    public void onSuccesss(ObShopTitleBean bean) {
                        mView.showObData(bean);
                    }
                });
    }

    /**
     * The five filter strings pass through unchanged, but the model method called here is
     * getDataList.
     */
    @Override
    public void getListData(Context context, String attId, String goodsName, String goodsTp, String stSort, String schgMode) {
        mModel.getDataList(context, attId, goodsName, goodsTp, stSort, schgMode)
                .compose(RxUtil.<ObShopBean>rxSchedulerHelper(mView.<ObShopBean>bindToLifecycle()))
                .subscribe(new MyObserver<ObShopBean>(mView) {
                    @Override
                    public void onSuccesss(ObShopBean bean) {
                        mView.showListData(bean);
                    }
                });
    }
}
