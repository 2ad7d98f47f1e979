/*
 * Submits scheduled orders and pays for them without a model class. Each method builds its own
 * parameter map and posts it through RetrofitUtils with a transaction code, a JSON body from
 * JsonUtils.requestJsonDate, and Constants.tokenId. Both requests override onError: they first
 * call super, then send the view an error callback with an empty message. onPay MD5-hashes the
 * payment password before it goes into the request.
 */
package com.mz.ozy.mvp.presenter;

import android.app.Activity;
import android.content.Context;

import com.mz.ozy.base.BasePresenterImpl;
import com.mz.ozy.bean.OrderBean;
import com.mz.ozy.constants.Constants;
import com.mz.ozy.mvp.view.ScheduledOrderContract;
import com.mz.ozy.net.MyObserver;
import com.mz.ozy.net.RetrofitUtils;
import com.mz.ozy.utils.JsonUtils;
import com.mz.ozy.utils.MD5Util;
import com.mz.ozy.utils.RxUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ScheduledOrderPresenter extends BasePresenterImpl<ScheduledOrderContract.View> implements ScheduledOrderContract.Presenter {

    @Override
    public void detailSubmit(Activity activity, String list, String addressId, String remark) {

        // Values go into the map as given. HashMap accepts nulls, so a null addressId or remark
        // reaches requestJsonDate unchanged.
        Map<String, String> params = new HashMap<>();
        params.put("list", list);
        params.put("addressId", addressId);
        params.put("remark", remark);

        RetrofitUtils.getApiService(activity)
                .post(Constants.TransCode.TransCode10085, JsonUtils.requestJsonDate(params), Constants.tokenId)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<OrderBean>(mView, true) {

                    @Override
                    public void onSuccesss(OrderBean bean) {
                        mView.onSubmitSuccess(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Calling super first keeps MyObserver's default error handling. The view
                        // is then told through onSubmitError, with an empty message.
                        super.onError(e);
                        mView.onSubmitError("");
                    }
                });

    }

    /**
     * payType is sent as its decimal string, so 2 becomes "2".
     */
    public void onPay(Context mContext, String orderId, int payType, String payPwd) {

        Map<String, String> params = new HashMap<>();
        params.put("id", orderId);
        params.put("payType", String.valueOf(payType));
        // Only the MD5 digest of the password is placed in the request, never the plain text.
        params.put("payPwd", MD5Util.getMD5String(payPwd));


        RetrofitUtils.getApiService(mContext)
                .post(Constants.TransCode.TransCode10086, JsonUtils.requestJsonDate(params), Constants.tokenId)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<JSONObject>(mView, true) {

                    @Override
                    public void onSuccesss(JSONObject bean) {
                        mView.onPaySuccess(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Same pattern as detailSubmit: default handling first, then onPayError
                        // with an empty message. This observer is also tagged with TransCode10086,
                        // the same code it posts with.
                        super.onError(e);
                        mView.onPayError("");
                    }
                }.setTransCode(Constants.TransCode.TransCode10086));

    }


}
