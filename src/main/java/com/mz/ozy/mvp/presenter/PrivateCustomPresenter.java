/*
 * Drives the customization flow: loading asset and attribute info, booking an order, paying for
 * it, and listing or cancelling online and home orders. The first three calls go through
 * PrivateCustomModel. The rest build a parameter map here and post it directly with
 * RetrofitUtils.getApiService, JsonUtils.requestJsonDate and Constants.tokenId, choosing the
 * endpoint by a TransCode constant. Every call composes RxUtil.rxSchedulerHelper with the view's
 * lifecycle binding and subscribes a MyObserver whose onSuccesss forwards the parsed reply to a
 * matching view callback. mView must be attached before any call, since it is dereferenced when
 * the request is built.
 */
package com.mz.ozy.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.mz.ozy.base.BasePresenterImpl;
import com.mz.ozy.bean.FamilyFeastBean;
import com.mz.ozy.bean.OnlineFamilyBean;
import com.mz.ozy.bean.OnlineListBean;
import com.mz.ozy.bean.OrderBean;
import com.mz.ozy.constants.Constants;
import com.mz.ozy.mvp.model.PrivateCustomModel;
import com.mz.ozy.mvp.view.PrivateCustomContract;
import com.mz.ozy.net.MyObserver;
import com.mz.ozy.net.RetrofitUtils;
import com.mz.ozy.utils.JsonUtils;
import com.mz.ozy.utils.MD5Util;
import com.mz.ozy.utils.RxUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

//新增定制
public class PrivateCustomPresenter extends BasePresenterImpl<PrivateCustomContract.View>
        implements PrivateCustomContract.Presenter {

    /**
     * The single model instance used by geAssetsInfo, getInfo and onBookPrivate; the remaining
     * methods do not go through it.
     */
    private PrivateCustomModel shogModel = new PrivateCustomModel();

    @Override
    public void geAssetsInfo(Activity context, String city, String area, boolean isloading) {
        // isloading is not fixed here as it is elsewhere. It is passed straight through as
        // MyObserver's second argument, so the caller decides that flag for each request.
        shogModel.geAssetsInfo(context, city, area)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<FamilyFeastBean>(mView, isloading) {
                    @Override
                    public void onSuccesss(FamilyFeastBean bean) {
                        mView.geAssetsInfoSuccess(bean);
                    }
                });
    }


    @Override
    public void getInfo(Activity context, String city, String area, String id, String attribute_id) {

        shogModel.getInfo(context, city, area, id, attribute_id)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<OnlineFamilyBean>(mView, false) {
                    @Override
                    public void onSuccesss(OnlineFamilyBean bean) {
                        mView.getInfo(bean);
                    }
                });
    }

    public void onBookPrivate(Context context, String id, String attribute_id, String cardid,
                              String cid, String bid, String yman, String mealdata, String mealtime,
                              String gender, String name, String phone, String remark) {
        // The twelve booking values are passed to the model in the order they arrive, with
        // MyObserver's flag set to true, and the reply is parsed as OrderBean.
        shogModel.onBookPrivate(context, id, attribute_id, cardid, cid, bid, yman,
                mealdata, mealtime, gender, name, phone, remark)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<OrderBean>(mView, true) {
                    @Override
                    public void onSuccesss(OrderBean bean) {
                        mView.onBookPrivateSuccess(bean);
                    }
                });
    }


    @Override
    public void onPay(Context context, String orderId, String payType, String payPwd, int onlinePay) {
        // onlinePay selects the endpoint: exactly 0 posts to TransCode10094, and any other value,
        // such as 1, -1 or 2, posts to TransCode10091. The parameter maps are identical in both
        // branches.
        if (onlinePay == 0) {
            Map<String, String> params = new HashMap<>();
            params.put("id", orderId);
            params.put("payType", payType);
            // The password is replaced with the result of MD5Util.getMD5String before it goes into
            // the request body.
            params.put("payPwd", MD5Util.getMD5String(payPwd));

            // The observer is tagged through setTransCode with the same TransCode it posts to, so
            // in each branch the code on the observer matches the endpoint.
            RetrofitUtils.getApiService(context)
                    .post(Constants.TransCode.TransCode10094, JsonUtils.requestJsonDate(params), Constants.tokenId)
                    .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                    .subscribe(new MyObserver<JSONObject>(mView, true) {
                        @Override
                        public void onSuccesss(JSONObject object) {
                            mView.onPaySuccess(object);
                        }

                        // super.onError runs first so that MyObserver's own error handling still
                        // happens. The view is then told the payment failed, with an empty message
                        // string.
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            mView.onPayError("");
                        }
                    }.setTransCode(Constants.TransCode.TransCode10094));
        } else {
            Map<String, String> params = new HashMap<>();
            params.put("id", orderId);
            params.put("payType", payType);
            params.put("payPwd", MD5Util.getMD5String(payPwd));

            // This sends the same request as the branch above, but to TransCode10091, again with
            // the observer's TransCode set to match.
            RetrofitUtils.getApiService(context)
                    .post(Constants.TransCode.TransCode10091, JsonUtils.requestJsonDate(params), Constants.tokenId)
                    .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                    .subscribe(new MyObserver<JSONObject>(mView, true) {
                        @Override
                        public void onSuccesss(JSONObject object) {
                            mView.onPaySuccess(object);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            mView.onPayError("");
                        }
                    }.setTransCode(Constants.TransCode.TransCode10091));
        }
    }

    /**
     * pageSize is fixed at the string "20", and only pageNo varies between calls, so callers page
     * through results 20 at a time.
     */
    public void queryOnlineOrder(Context context, String pageNo) {
        Map<String, String> params = new HashMap<>();
        params.put("pageNo", pageNo);
        params.put("pageSize", "20");
        RetrofitUtils.getApiService(context)
                .post(Constants.TransCode.TransCode10095, JsonUtils.requestJsonDate(params), Constants.tokenId)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<OnlineListBean>(mView, true) {
                    @Override
                    public void onSuccesss(OnlineListBean bean) {
                        mView.queryOnlineOrderSuccess(bean);
                    }
                });
    }

    public void queryHomeOrder(Context context, String state, String pageNo) {
        Map<String, String> params = new HashMap<>();
        // state is optional: a null or empty value leaves the key out of the request entirely
        // rather than sending an empty filter.
        if (!TextUtils.isEmpty(state))
            params.put("state", state);
        params.put("pageNo", pageNo);
        params.put("pageSize", "20");

        // This posts to TransCode10302 and parses the reply as OnlineListBean, the same type as
        // online orders, but reports through queryHomeOrderSuccess.
        RetrofitUtils.getApiService(context)
                .post(Constants.TransCode.TransCode10302, JsonUtils.requestJsonDate(params), Constants.tokenId)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<OnlineListBean>(mView, true) {
                    @Override
                    public void onSuccesss(OnlineListBean bean) {
                        mView.queryHomeOrderSuccess(bean);
                    }
                });
    }

    public void cancelBook(Context context, String id) {
        Map<String, String> params = new HashMap<>();

        // Online bookings are cancelled with the key "id" at TransCode10097, and the reply is
        // parsed as OnlineListBean.
        params.put("id", id);

        RetrofitUtils.getApiService(context)
                .post(Constants.TransCode.TransCode10097, JsonUtils.requestJsonDate(params), Constants.tokenId)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<OnlineListBean>(mView, true) {
                    @Override
                    public void onSuccesss(OnlineListBean bean) {
                        mView.cancelBookSuccess(bean);
                    }
                });
    }

    public void cancelBookHome(Context context, String id) {
        Map<String, String> params = new HashMap<>();

        // Home bookings send the same id under the key "tesq" to TransCode10303, so the two cancel
        // methods are not interchangeable.
        params.put("tesq", id);

        RetrofitUtils.getApiService(context)
                .post(Constants.TransCode.TransCode10303, JsonUtils.requestJsonDate(params), Constants.tokenId)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<OnlineListBean>(mView, true) {
                    @Override
                    public void onSuccesss(OnlineListBean bean) {
                        mView.cancelBookHomeSuccess(bean);
                    }
                });
    }
}
