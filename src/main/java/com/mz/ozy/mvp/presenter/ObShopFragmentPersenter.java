/*
 * Fetches a filtered goods list through ObShopFragmentModel, binds it to the view lifecycle with
 * RxUtil, and hands the ObShopBean to getListSuccess. One model is created per presenter. Errors
 * fall to MyObserver because onError is not overridden.
 */
package com.mz.ozy.mvp.presenter;

import android.content.Context;

import com.mz.ozy.base.BasePresenterImpl;
import com.mz.ozy.bean.ObShopBean;
import com.mz.ozy.mvp.model.ObShopFragmentModel;
import com.mz.ozy.mvp.view.ObShopFragmentContract;
import com.mz.ozy.net.MyObserver;
import com.mz.ozy.utils.RxUtil;

public class ObShopFragmentPersenter extends BasePresenterImpl<ObShopFragmentContract.View> implements ObShopFragmentContract.Persenter {
    private ObShopFragmentModel mModel;

    public ObShopFragmentPersenter() {
        this.mModel = new ObShopFragmentModel();
    }

    @Override
    public void getList(Context context, String attId, String goodsName, final String goodsTp, String stSort, String schgMode) {
        mModel.getList(context, attId, goodsName, goodsTp, stSort, schgMode)
                .compose(RxUtil.<ObShopBean>rxSchedulerHelper(mView.<ObShopBean>bindToLifecycle()))
                .subscribe(new MyObserver<ObShopBean>(mView) {
                    @Override
                    public void onSuccesss(ObShopBean bean) {
                        mView.getListSuccess(bean);
                    }
                });
    }
}
