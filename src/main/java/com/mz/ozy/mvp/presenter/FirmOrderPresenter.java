/*
 * Drives checkout: it submits orders, pays for one, and fetches vouchers and freight for a list of
 * items. Every method builds a parameter map, wraps it with JsonUtils.requestJsonDate and posts it
 * under its own TransCode with the shared Constants.tokenId, then forwards the decoded bean to the
 * view. Order submission and payment override onError to notify the view as well, while the
 * voucher and freight queries rely on MyObserver alone.
 */
package com.mz.ozy.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.mz.ozy.base.BasePresenterImpl;
import com.mz.ozy.bean.FreightBean;
import com.mz.ozy.bean.OrderBean;
import com.mz.ozy.bean.VoucherBean;
import com.mz.ozy.constants.Constants;
import com.mz.ozy.mvp.view.FirmOrderContract;
import com.mz.ozy.net.MyObserver;
import com.mz.ozy.net.RetrofitUtils;
import com.mz.ozy.utils.JsonUtils;
import com.mz.ozy.utils.MD5Util;
import com.mz.ozy.utils.RxUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class FirmOrderPresenter extends BasePresenterImpl<FirmOrderContract.View> implements FirmOrderContract.Presenter {

    @Override
    public void submit(Activity mActivity, String productId, String size, String amount) {
        Map<String,String> params=new HashMap<>();
    }

    @Override
    public void detailSubmit(Activity mActivity, String buyList, String list, String addresId, String freightId, String ordesBeizhu, String preType, String voucherId) {
        Map<String,String> params=new HashMap<>();
        // TextUtils.isEmpty is true for both null and "", so in either case the buyList key is
        // left out of the request instead of being sent empty, while every key below is always
        // put, even when its value is null.
        if(!TextUtils.isEmpty(buyList)) {
            params.put("buyList", buyList);
        }
        params.put("list",list);
        params.put("addressId",addresId);//收货地址
        params.put("freightId",freightId);
        params.put("remark", ordesBeizhu);//备注（可不填）
        params.put("preType",preType);//预立项类型
        // The voucher id is sent under preActivId, the same key queryFreight sends, so both
        // requests carry the coupon under one name.
        params.put("preActivId",voucherId);//优惠券(预立项用)
        RetrofitUtils.getApiService(mActivity).post(Constants.TransCode.TransCode10116, JsonUtils.requestJsonDate(params),Constants.tokenId)
        .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
        .subscribe(new MyObserver<OrderBean>(mView,true) {
            @Override
            public void onSuccesss(OrderBean bean) {
                mView.onSubmitSuccess(bean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The view receives the exception's toString, which carries its class name and
                // message, not the empty string used by ExchangeOrderPresenter.
                mView.onSubmitError(e.toString());
            }
        });

    }

    @Override
    public void submitJf(Activity mActivity, String list, String addresId, String ordesBeizhu, String buyList) {
        Map<String,String> params=new HashMap<>();
        if(!TextUtils.isEmpty(buyList)) {
            params.put("buyList", buyList);
        }
        params.put("list",list);
        params.put("addressId",addresId);//收货地址

        params.put("remark", ordesBeizhu);//备注（可不填）
        RetrofitUtils.getApiService(mActivity).post(Constants.TransCode.TransCode10205, JsonUtils.requestJsonDate(params),Constants.tokenId)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<OrderBean>(mView,true) {
                    @Override
                    public void onSuccesss(OrderBean bean) {
                        mView.onSubmitJfSuccess(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.onSubmitError(e.toString());
                    }
                });
    }

    /**
     * payType is sent as its decimal string, so 2 becomes "2", and payPwd is MD5-hashed before it
     * goes into the map.
     */
    public void onPay( Context context,String id,int payType,String payPwd) {
        Map<String,String> params=new HashMap<>();
        params.put("id",id);
        params.put("payType",String.valueOf(payType));
        params.put("payPwd",MD5Util.getMD5String(payPwd));
        RetrofitUtils.getApiService(context).post(Constants.TransCode.TransCode10117, JsonUtils.requestJsonDate(params),Constants.tokenId)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<JSONObject>(mView,true) {
                    @Override
                    public void onSuccesss(JSONObject bean) {
                        mView.onPaySuccess(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.onPayError("");
                    }
                }.setTransCode(Constants.TransCode.TransCode10117));
    }

    /**
     * Asks under TransCode10123 for the vouchers that apply to the given list; with no onError
     * override, the view gets no extra notice on failure.
     */
    public void queryVoucher(Context mActivity, String list) {
        Map<String,String> params=new HashMap<>();
        params.put("list",list);
        RetrofitUtils.getApiService(mActivity).post(Constants.TransCode.TransCode10123, JsonUtils.requestJsonDate(params),Constants.tokenId)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<VoucherBean>(mView,true) {
                    @Override
                    public void onSuccesss(VoucherBean bean) {
                        mView.queryVoucherSuccess(bean);
                    }
                });
    }

    /**
     * Prices freight for the list, with preActivId passed through as given, and hands the
     * resulting FreightBean to queryFreightSuccess.
     */
    public void queryFreight(Context mActivity, String preActivId, String list) {
        Map<String,String> params=new HashMap<>();
        params.put("preActivId",preActivId);
        params.put("list",list);
        RetrofitUtils.getApiService(mActivity).post(Constants.TransCode.TransCode10126, JsonUtils.requestJsonDate(params),Constants.tokenId)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<FreightBean>(mView,true) {
                    @Override
                    public void onSuccesss(FreightBean bean) {
                        mView.queryFreightSuccess(bean);
                    }
                });
    }
}
