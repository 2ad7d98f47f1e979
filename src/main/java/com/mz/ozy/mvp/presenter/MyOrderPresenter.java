/*
 * Backs the order list screen with a paged, state-filtered fetch and with confirm, cancel, asset
 * and payment actions for single orders. initData resets mPage to 1 and sets the filter mType, and
 * loadMoreData advances mPage. Both go through loadData, whose callbacks read mPage to choose
 * between first-page and next-page view callbacks. The action methods post one request each and
 * never touch the paging state.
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
import com.mz.ozy.mvp.view.MyOrderContract;
import com.mz.ozy.net.MyObserver;
import com.mz.ozy.net.RetrofitUtils;
import com.mz.ozy.utils.JsonUtils;
import com.mz.ozy.utils.MD5Util;
import com.mz.ozy.utils.RxUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class MyOrderPresenter extends BasePresenterImpl<MyOrderContract.View> implements MyOrderContract.Presenter {
    /**
     * The state filter is sent as "state", and an empty string means no filter at all. It starts
     * as "0".
     */
    private String mType = "0";//0--待成交 1-- 已完成 2--已取消 8 --已失效 (全部不传.)
    /**
     * The field starts at 0, so page 1 is requested only after initData sets it or a first
     * loadMoreData raises it to 1.
     */
    private int mPage;

    @Override
    public void initData(Activity activity, int type, boolean isShowProgress) {
        this.mPage = 1;
        // Screen codes 10 to 14 map to server states, and 10 clears the filter. Any other code
        // leaves mType as it was, so the previous filter is reused with page 1.
        switch (type) {
            case 10://全部订单
                mType = "";
                break;
            case 11://待成交
                mType = "0";
                break;
            case 12://已完成
                mType = "1";
                break;
            case 13://已取消
                mType = "2";
                break;
            case 14://已失效
                mType = "8";
                break;
            default:
                break;
        }
        loadData(activity, isShowProgress);
    }

    @Override
    public void loadMoreData(Activity activity) {
        // mPage is raised before the request, and loadData's error path undoes the raise, so a
        // failed page is asked for again. For example, mPage 2 becomes 3, the request fails, mPage
        // drops back to 2, and the next call requests 3 again.
        this.mPage++;
        loadData(activity, false);
    }



    @Override
    public void confirm(Activity activity, String orderNo) {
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
    }

    @Override
    public void cancelOrder(Activity activity, String orderNo) {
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
    }

    @Override
    public void delOrder(Activity activity, String orderNo) {
    }


    /**
     * Pages are fixed at 20 rows. When mType is empty, only pageNo and pageSize are sent.
     */
    private void loadData(Activity activity, boolean isShowProgress) {
        Map<String, String> map = new HashMap<>();
        map.put("pageNo", String.valueOf(mPage));
        map.put("pageSize", "20");//每页显示20条
        if (!TextUtils.isEmpty(mType))
            map.put("state", mType);
        RetrofitUtils.getApiService(activity).post(Constants.TransCode.TransCode10020, JsonUtils.requestJsonDate(map), Constants.tokenId)
                .compose(RxUtil.<MyOrderBean>rxSchedulerHelper(mView.<MyOrderBean>bindToLifecycle()))
                .subscribe(new MyObserver<MyOrderBean>(mView, isShowProgress) {
                    @Override
                    public void onSuccesss(MyOrderBean orderListBean) {
                        // mPage is read when the response arrives, not when the request was sent.
                        // Page 1 always goes to onInitSuccess, even when it is empty. For later
                        // pages, a null page, a null item list or an empty list triggers
                        // onLoadDataEnd instead of appending.
                        if (mPage == 1) {
                            mView.onInitSuccess(orderListBean);
                        } else {
                            if (orderListBean.getPage() == null || orderListBean.getPage().getPageItems() == null || orderListBean.getPage().getPageItems().isEmpty()) {//没数据了
                                mView.onLoadDataEnd();
                            } else {
                                mView.onLoadMoreDataSuccess(orderListBean);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed first page is reported as an init error. A failed later page
                        // first rolls mPage back by one and then notifies the view.
                        if (mPage == 1) {
                            mView.onInitError("");
                        } else {
                            mPage--;
                            mView.onLoadMoreDataError("");
                        }
                    }
                });
    }

    /**
     * There is no onError override, so asset failures reach only MyObserver's handling.
     */
    public void geAssetsInfo(Activity activity) {
        new AssetsModel().geAssetsInfo(activity).compose(RxUtil.<AssetsBean>rxSchedulerHelper(mView.<AssetsBean>bindToLifecycle()))
                .subscribe(new MyObserver<AssetsBean>(mView, false) {
                    @Override
                    public void onSuccesss(AssetsBean assetsBean) {
                        mView.geAssetsInfoSuccess(assetsBean);
                    }
                });
    }

    /**
     * The payload rules match the detail screen's version 0 path. orderType 1 sends "type" to
     * TransCode10059, and any other value sends "payType" to TransCode10117, each with the id and
     * the MD5Util string of the password.
     */
    public void onPay(Context context, String orderId, String payPassword, int payType, int orderType) {
        Map map = new HashMap();
        String transCode;
        if (orderType == 1) {
            map.put("type", payType + "");
            transCode = Constants.TransCode.TransCode10059;
        } else {
            map.put("payType", payType + "");
            transCode = Constants.TransCode.TransCode10117;
        }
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
    }
}
