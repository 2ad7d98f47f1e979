/*
 * Submits and pays for a virtual goods order without a model class. Each method builds a parameter
 * map, encodes it with JsonUtils.requestJsonDate and posts it through RetrofitUtils' api service,
 * using its own transaction code plus Constants.tokenId. detailSubmit uses TransCode10058, sends
 * the order fields and yields an OrderBean. onPay uses TransCode10059 and sends the order id, pay
 * type and an MD5 digest of the pay password. Both observers override onError, so the view hears
 * of failure as well as success.
 */
package com.mz.ozy.mvp.presenter;

import android.app.Activity;
import android.content.Context;

import com.mz.ozy.base.BasePresenterImpl;
import com.mz.ozy.bean.OrderBean;
import com.mz.ozy.constants.Constants;
import com.mz.ozy.mvp.view.VirtualOrderContract;
import com.mz.ozy.net.MyObserver;
import com.mz.ozy.net.RetrofitUtils;
import com.mz.ozy.utils.JsonUtils;
import com.mz.ozy.utils.MD5Util;
import com.mz.ozy.utils.RxUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class VirtualOrderPresenter extends BasePresenterImpl<VirtualOrderContract.View> implements VirtualOrderContract.Presenter {

    @Override
    public void detailSubmit(Activity context, String id, String attributeId, String addressId, String freightId, String remark) {
        // The keys are the request field names and mix attribute_id with camelCase addressId and
        // freightId; they must match what the service expects.
        Map maps = new HashMap();
        maps.put("id", id);
        maps.put("attribute_id", attributeId);
        maps.put("addressId", addressId);
        maps.put("freightId", freightId);
        maps.put("remark", remark);
        RetrofitUtils.getApiService(context).post(Constants.TransCode.TransCode10058,
                JsonUtils.requestJsonDate(maps),
                Constants.tokenId).compose(RxUtil.<OrderBean>rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<OrderBean>(mView, true) {
                    @Override
                    public void onSuccesss(OrderBean shopOrderBean) {
                        mView.onSubmitSuccess(shopOrderBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs first, so MyObserver's handling happens before
                        // onSubmitError; the view gets an empty string, not the exception text.
                        super.onError(e);
                        mView.onSubmitError("");
                    }
                });
    }

    public void onPay(Context context, String orderId, String pay_type, String pay_password) {
        Map maps = new HashMap();
        maps.put("id", orderId);
        maps.put("type", pay_type);
        // The map carries the MD5Util.getMD5String digest of the password instead of the raw text.
        maps.put("payPwd", MD5Util.getMD5String(pay_password));
        // Unlike detailSubmit's observer, this one is also given TransCode10059 through
        // setTransCode before subscribing.
        RetrofitUtils.getApiService(context).post(Constants.TransCode.TransCode10059,
                JsonUtils.requestJsonDate(maps),
                Constants.tokenId).compose(RxUtil.<JSONObject>rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<JSONObject>(mView, true) {
                    @Override
                    public void onSuccesss(JSONObject orderPayBean) {
                        mView.onPaySuccess(orderPayBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Same order as in detailSubmit: MyObserver's handling first, then
                        // onPayError with an empty message.
                        super.onError(e);
                        mView.onPayError("");
                    }
                }.setTransCode(Constants.TransCode.TransCode10059));
    }
}
