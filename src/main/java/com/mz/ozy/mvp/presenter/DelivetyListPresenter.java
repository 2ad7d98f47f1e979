/*
 * Pages through the user's order list filtered by order state, and runs single-order actions:
 * confirming, cancelling and paying, plus an assets lookup. The list state lives in mPage and
 * mType. initData resets the page to 1 and picks the filter, loadMoreData advances the page, and
 * both go through loadData. The callbacks in loadData branch on mPage to tell a first load from a
 * further page, and they step the page back on failure. Order actions post the order's tesq under
 * their own TransCode and report success, or an error with an empty message, to the view.
 */
package com.mz.ozy.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.mz.ozy.base.BasePresenterImpl;
import com.mz.ozy.bean.AssetsBean;
import com.mz.ozy.bean.MyOrderBean;
import com.mz.ozy.bean.NetBean;
import com.mz.ozy.constants.Constants;
import com.mz.ozy.mvp.model.AssetsModel;
import com.mz.ozy.mvp.view.DeliveryListContract;
import com.mz.ozy.net.MyObserver;
import com.mz.ozy.net.RetrofitUtils;
import com.mz.ozy.utils.JsonUtils;
import com.mz.ozy.utils.MD5Util;
import com.mz.ozy.utils.RxUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class DelivetyListPresenter extends BasePresenterImpl<DeliveryListContract.View> implements DeliveryListContract.Presenter {
    /**
     * Number of the last requested page; it is 0 until initData sets it to 1.
     */
    private int mPage;
    /**
     * State filter sent as "state"; when it is empty, no filter key is sent.
     */
    private String mType = "0";

    @Override
    public void initData(Activity activity, int id, boolean showLoading) {
        // Each fresh load restarts at page 1. An id outside 10 to 14 matches no case and keeps the
        // previous filter, which is "0" before any change.
        mPage = 1;
        // map the tab id to the order state filter; an empty state means all orders
        switch (id) {
            case 10:
                mType = "";
                break;
            case 11:
                mType = "0";
                break;
            case 12:
                mType = "1";
                break;
            case 13:
                mType = "2";
                break;
            case 14:
                mType = "8";
                break;
        }
        loadData(activity, showLoading);
    }

    @Override
    public void loadMoreData(Activity activity) {
        // The page is moved on before the request and is moved back on failure, so the next
        // load-more asks for the same page again.
        mPage++;
        loadData(activity, false);
    }

    @Override
    public void confirm(Activity activity, String tesq) {
        Map<String, String> param = new HashMap<>();
        param.put("tesq", tesq);
        RetrofitUtils.getApiService(activity).post(Constants.TransCode.TransCode10304,
                JsonUtils.requestJsonDate(param), Constants.tokenId)
                .compose(RxUtil.<NetBean>rxSchedulerHelper(mView.<NetBean>bindToLifecycle()))
                .subscribe(new MyObserver<NetBean>(mView, false) {

                    @Override
                    public void onSuccesss(NetBean result) {
                        mView.onConfirmSuccess(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.onConfirmError("");
                    }
                });
    }

    @Override
    public void delOrder(Activity activity, String id) {

    }

    @Override
    public void cancelOrder(Activity activity, String tesq) {
        Map<String, String> param = new HashMap<>();
        param.put("tesq", tesq);
        RetrofitUtils.getApiService(activity).post(Constants.TransCode.TransCode10301,
                JsonUtils.requestJsonDate(param), Constants.tokenId)
                .compose(RxUtil.<NetBean>rxSchedulerHelper(mView.<NetBean>bindToLifecycle()))
                .subscribe(new MyObserver<NetBean>(mView, false) {

                    @Override
                    public void onSuccesss(NetBean result) {
                        mView.onCancelOrderSuccess(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.onCancelOrderError("");
                    }
                });
    }

    private void loadData(Activity activity, boolean showLoading) {
        Map<String, String> param = new HashMap<>();

        // For tab 12 on its first page this sends pageNo "1", pageSize "20" and state "1"; tab 10
        // sends no state key at all.
        param.put("pageNo", String.valueOf(mPage));
        param.put("pageSize", "20");
        if (!TextUtils.isEmpty(mType)){
            param.put("state", mType);
        }
        RetrofitUtils.getApiService(activity).post(Constants.TransCode.TransCode10098,
                JsonUtils.requestJsonDate(param), Constants.tokenId)
                .compose(RxUtil.<MyOrderBean>rxSchedulerHelper(mView.<NetBean>bindToLifecycle()))
                .subscribe(new MyObserver<MyOrderBean>(mView, showLoading) {

                    @Override
                    public void onSuccesss(MyOrderBean result) {
                        // mPage is read when the response arrives, not when the request was sent,
                        // so the branch follows whatever page value is current at that moment.
                        if (mPage == 1){
                            mView.onInitSuccess(result);
                        } else if (result.getPage() == null || result.getPage().getPageItems() == null || result.getPage().getPageItems().isEmpty()){

                            mView.onLoadDataEnd();
                        } else {
                            mView.onLoadMoreDataSuccess(result);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (mPage == 1){
                            mView.onInitError("");
                        } else {
                            // Example: a failed request for page 3 sets mPage back to 2, so the
                            // next loadMoreData asks for page 3 again.
                            mPage--;
                            mView.onLoadMoreDataError("");
                        }
                    }
                });
    }


    public void geAssetsInfo(Activity context) {
        // A new AssetsModel is built on every call. There is no onError override, so failures
        // reach only the base observer's handling.
        AssetsModel assetsModel = new AssetsModel();
        assetsModel.geAssetsInfo(context)
                .compose(RxUtil.<AssetsBean>rxSchedulerHelper(mView.<NetBean>bindToLifecycle()))
                .subscribe(new MyObserver<AssetsBean>(mView,false) {

                    @Override
                    public void onSuccesss(AssetsBean data) {
                        mView.geAssetsInfoSuccess(data);
                    }

                });
    }

    public void onPay(Context context, String id, int payType, String psw) {
        Map<String, String> param = new HashMap<>();
        param.put("id", id);
        param.put("payType", String.valueOf(payType));
        // The payment password is sent as its MD5Util hash, not as typed, and payType is sent as
        // its decimal string.
        param.put("payPwd", MD5Util.getMD5String(psw));
        // The observer is created with true and tagged with the same TransCode10086 that the post
        // uses.
        RetrofitUtils.getApiService(context).post(Constants.TransCode.TransCode10086,
                JsonUtils.requestJsonDate(param), Constants.tokenId)
                .compose(RxUtil.<JSONObject>rxSchedulerHelper(mView.<JSONObject>bindToLifecycle()))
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
                }.setTransCode(Constants.TransCode.TransCode10086));
    }
}
