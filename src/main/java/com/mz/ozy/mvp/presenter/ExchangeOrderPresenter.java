/*
 * Places an order for a single product by building the request map itself and posting it under
 * TransCode10081 with the shared Constants.tokenId, rather than going through a model class. A
 * decoded OrderBean goes to onSubmitSuccess, and any error goes to onSubmitError after the base
 * observer has handled it.
 */
package com.mz.ozy.mvp.presenter;

import android.app.Activity;

import com.mz.ozy.base.BasePresenterImpl;
import com.mz.ozy.bean.OrderBean;
import com.mz.ozy.constants.Constants;
import com.mz.ozy.mvp.view.ExchangeOrderContract;
import com.mz.ozy.net.MyObserver;
import com.mz.ozy.net.RetrofitUtils;
import com.mz.ozy.utils.JsonUtils;
import com.mz.ozy.utils.MD5Util;
import com.mz.ozy.utils.RxUtil;

import java.util.HashMap;
import java.util.Map;

public class ExchangeOrderPresenter extends BasePresenterImpl<ExchangeOrderContract.View> implements ExchangeOrderContract.Presenter {
    @Override
    public void detailSubmit(Activity mActivity, String productId, String specId, String adressId, String freightId, String remarks, String payPws, String cardId) {
        Map<String,String> param=new HashMap<>();
        param.put("productid",productId);
        param.put("attribute_id",specId);
        param.put("addressId",adressId);
        param.put("freightId",freightId);
        param.put("remark",remarks);
        // The password is MD5-hashed here, so the view passes the typed value; every other field,
        // null ones included, goes into the map unchanged under keys that must match the server's
        // field names.
        param.put("payPwd",MD5Util.getMD5String(payPws));
        param.put("cardid",cardId);

        RetrofitUtils.getApiService(mActivity).post(Constants.TransCode.TransCode10081, JsonUtils.requestJsonDate(param),Constants.tokenId)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<OrderBean>(mView,true) {
                    @Override
                    public void onSuccesss(OrderBean bean) {
                        mView.onSubmitSuccess(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs first so MyObserver's own error handling still
                        // happens; the view then gets an empty message rather than the exception
                        // text.
                        super.onError(e);
                        mView.onSubmitError("");
                    }
                });
    }
}
