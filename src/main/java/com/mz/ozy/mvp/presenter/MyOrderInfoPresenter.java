/*
 * Drives the order detail screen. Each request method builds a small string map from the order
 * number or id, posts it through RetrofitUtils' API service under a transaction code chosen by an
 * int selector argument, and passes the parsed bean to a matching mView success callback. Every
 * chain first applies RxUtil's scheduler helper bound to the view lifecycle. Error overrides run
 * MyObserver's own handling before calling the view's error callback with an empty string. The
 * class holds no fields of its own.
 */
package com.mz.ozy.mvp.presenter;

import android.app.Activity;
import android.content.Context;

import com.mz.ozy.base.BasePresenterImpl;
import com.mz.ozy.bean.AssetsBean;
import com.mz.ozy.bean.MyOrderInfoBean;
import com.mz.ozy.bean.NetBean;
import com.mz.ozy.constants.Constants;
import com.mz.ozy.mvp.model.AssetsModel;
import com.mz.ozy.mvp.view.MyOrderInfoContract;
import com.mz.ozy.net.MyObserver;
import com.mz.ozy.net.RetrofitUtils;
import com.mz.ozy.utils.JsonUtils;
import com.mz.ozy.utils.MD5Util;
import com.mz.ozy.utils.RxUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * @相关说明:我的订单详情 pressenter实现层
 */

public class MyOrderInfoPresenter extends BasePresenterImpl<MyOrderInfoContract.View> implements MyOrderInfoContract.Presenter {

    /**
     * Loads the order detail. Type 0 posts under TransCode10021 and any other value posts under
     * TransCode10099, so type 1 and type -1 both take the second branch. Both branches send the
     * same one-key map and deliver a MyOrderInfoBean to onInitSuccess, so only the endpoint
     * differs.
     */
    @Override
    public void initData(Activity activity, String orderNo, int type) {

        if (type == 0) {
            final Map<String, String> map = new HashMap<>();
            // The order number goes under the key "tesq", the same key that confirm and
            // cancelOrder use.
            map.put("tesq", orderNo);
            // JsonUtils.requestJsonDate builds the request body from the map. Constants.tokenId is
            // read at call time, so the token that is current when this runs is the one sent.
            RetrofitUtils.getApiService(activity).post(Constants.TransCode.TransCode10021, JsonUtils.requestJsonDate(map), Constants.tokenId)
                    .compose(RxUtil.<MyOrderInfoBean>rxSchedulerHelper(mView.<MyOrderInfoBean>bindToLifecycle()))
                    .subscribe(new MyObserver<MyOrderInfoBean>(mView) {
                        @Override
                        public void onSuccesss(MyOrderInfoBean orderListBean) {
                            mView.onInitSuccess(orderListBean);
                        }

                        // super.onError runs first so MyObserver's shared error handling still
                        // happens. The view then gets onInitError with an empty message and
                        // chooses its own text.
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            mView.onInitError("");
                        }
                    });

        } else {
            final Map<String, String> map = new HashMap<>();
            map.put("tesq", orderNo);
            RetrofitUtils.getApiService(activity).post(Constants.TransCode.TransCode10099, JsonUtils.requestJsonDate(map), Constants.tokenId)
                    .compose(RxUtil.<MyOrderInfoBean>rxSchedulerHelper(mView.<MyOrderInfoBean>bindToLifecycle()))
                    .subscribe(new MyObserver<MyOrderInfoBean>(mView) {
                        @Override
                        public void onSuccesss(MyOrderInfoBean orderListBean) {
                            mView.onInitSuccess(orderListBean);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            mView.onInitError("");
                        }
                    });
        }
    }

    /**
     * Fetches asset info through AssetsModel instead of a direct post. There is no onError
     * override, so a failure reaches only MyObserver's handling and the view gets no assets
     * callback.
     */
    @Override
    public void geAssetsInfo(Context context) {
        new AssetsModel().geAssetsInfo(context).compose(RxUtil.<AssetsBean>rxSchedulerHelper(mView.<AssetsBean>bindToLifecycle()))
                .subscribe(new MyObserver<AssetsBean>(mView,false) {
                    @Override
                    public void onSuccesss(AssetsBean assetsBean) {
                        mView.geAssetsInfoSuccess(assetsBean);
                    }
                });
    }

    /**
     * Pays for an order. Version 0 picks one of two endpoints by mode, and any other version uses
     * TransCode10086. In every branch the password is sent as the string from MD5Util.getMD5String
     * rather than as typed, and success passes the raw JSONObject to onPaySuccess.
     */
    @Override
    public void onPay(Context context, String orderId, String payPassword, int payType, int mode, int version) {
        if (version == 0) {
            Map map = new HashMap();
            String transCode;
            // Mode 1 sends the pay method under "type" to TransCode10059. Any other mode sends it
            // under "payType" to TransCode10117; for example, mode 2 with payType 3 sends payType
            // "3" to 10117.
            if (mode == 1){
                map.put("type", payType + "");
                transCode = Constants.TransCode.TransCode10059;
            }else {
                map.put("payType", payType + "");
                transCode = Constants.TransCode.TransCode10117;
            }
            // The id and hashed password are added after the branch, so both endpoints receive
            // them whatever the mode.
            map.put("id", orderId);
            map.put("payPwd", MD5Util.getMD5String(payPassword));
            RetrofitUtils.getApiService(context).post(transCode, JsonUtils.requestJsonDate(map), Constants.tokenId)
                    .compose(RxUtil.<JSONObject>rxSchedulerHelper(mView.<JSONObject>bindToLifecycle()))
                    .subscribe(new MyObserver<JSONObject>(mView,true) {
                        @Override
                        public void onSuccesss(JSONObject JSONObject) {
                            mView.onPaySuccess(JSONObject);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            mView.onPayError("");
                        }
                    });
        } else {
            // Here the method always goes under "payType". String.valueOf gives the same text as
            // payType + "" in the other branch.
            final Map<String, String> map = new HashMap<>();
            map.put("id", orderId);
            map.put("payType", String.valueOf(payType));
            map.put("payPwd", MD5Util.getMD5String(payPassword));
            // Unlike the version 0 branch, the observer is given TransCode10086 through
            // setTransCode before it is subscribed. setTransCode returns the observer that
            // subscribe receives.
            RetrofitUtils.getApiService(context).post(Constants.TransCode.TransCode10086, JsonUtils.requestJsonDate(map), Constants.tokenId)
                    .compose(RxUtil.<JSONObject>rxSchedulerHelper(mView.<JSONObject>bindToLifecycle()))
                    .subscribe(new MyObserver<JSONObject>(mView, true) {

                        @Override
                        public void onSuccesss(JSONObject jsonObject) {
                            mView.onPaySuccess(jsonObject);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            mView.onPayError("");
                        }
                    }.setTransCode(Constants.TransCode.TransCode10086));
        }
    }

    /**
     * Confirms the order. Type 0 uses TransCode10045, the same code as MyOrderPresenter.confirm,
     * and other types use TransCode10304. Both report a NetBean to onConfirmSuccess, or an empty
     * message to onConfirmError.
     */
    @Override
    public void confirm(Activity activity, String orderNo, int type) {
        if (type == 0) {
            final Map<String, String> map = new HashMap<>();
            map.put("tesq", orderNo);
            RetrofitUtils.getApiService(activity).post(Constants.TransCode.TransCode10045, JsonUtils.requestJsonDate(map), Constants.tokenId)
                    .compose(RxUtil.<NetBean>rxSchedulerHelper(mView.<NetBean>bindToLifecycle()))
                    .subscribe(new MyObserver<NetBean>(mView, false) {
                        @Override
                        public void onSuccesss(NetBean netBean) {
                            mView.onConfirmSuccess(netBean);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            mView.onConfirmError("");
                        }
                    });
        } else {
            final Map<String, String> map = new HashMap<>();
            map.put("tesq", orderNo);
            RetrofitUtils.getApiService(activity).post(Constants.TransCode.TransCode10304, JsonUtils.requestJsonDate(map), Constants.tokenId)
                    .compose(RxUtil.<NetBean>rxSchedulerHelper(mView.<NetBean>bindToLifecycle()))
                    .subscribe(new MyObserver<NetBean>(mView,false) {
                        @Override
                        public void onSuccesss(NetBean netBean) {
                            mView.onConfirmSuccess(netBean);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            mView.onConfirmError("");
                        }
                    });
        }
    }

    /**
     * Type 0 uses TransCode10031, shared with MyOrderPresenter.cancelOrder, and other types use
     * TransCode10301. The result and error paths mirror confirm but go through the cancel
     * callbacks.
     */
    @Override
    public void cancelOrder(Activity activity, String orderNo, int type) {
        if (type == 0) {
            final Map<String, String> map = new HashMap<>();
            map.put("tesq", orderNo);
            RetrofitUtils.getApiService(activity).post(Constants.TransCode.TransCode10031, JsonUtils.requestJsonDate(map), Constants.tokenId)
                    .compose(RxUtil.<NetBean>rxSchedulerHelper(mView.<NetBean>bindToLifecycle()))
                    .subscribe(new MyObserver<NetBean>(mView,false) {
                        @Override
                        public void onSuccesss(NetBean netBean) {
                            mView.onCancelOrderSuccess(netBean);
                        }
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            mView.onCancelOrderError("");
                        }
                    });
        } else {
            final Map<String, String> map = new HashMap<>();
            map.put("tesq", orderNo);
            RetrofitUtils.getApiService(activity).post(Constants.TransCode.TransCode10301, JsonUtils.requestJsonDate(map), Constants.tokenId)
                    .compose(RxUtil.<NetBean>rxSchedulerHelper(mView.<NetBean>bindToLifecycle()))
                    .subscribe(new MyObserver<NetBean>(mView,false) {
                        @Override
                        public void onSuccesss(NetBean netBean) {
                            mView.onCancelOrderSuccess(netBean);
                        }
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            mView.onCancelOrderError("");
                        }
                    });

        }
    }

    @Override
    public void delOrder(Activity activity, String orderNo) {
        Map map = new HashMap();
    }

}
