/*
 * Drives the shopping cart screen: it loads the cart list, changes or removes a cart entry, and
 * submits chosen entries to get an order back. Each method builds a string map, serializes it with
 * JsonUtils.requestJsonDate and posts it to the Retrofit API service under its own TransCode
 * together with the shared Constants.tokenId. Responses go through RxUtil's scheduler helper bound
 * to the view's lifecycle and return to the inherited mView. mView must be attached before any
 * call, because every request dereferences it while the request is being built.
 */
package com.mz.ozy.mvp.presenter;

import android.app.Activity;

import com.mz.ozy.base.BasePresenterImpl;
import com.mz.ozy.bean.FirmOrderBean;
import com.mz.ozy.bean.NetBean;
import com.mz.ozy.bean.ShoppingCartListBean;
import com.mz.ozy.constants.Constants;
import com.mz.ozy.mvp.view.CarContract;
import com.mz.ozy.net.MyObserver;
import com.mz.ozy.net.RetrofitUtils;
import com.mz.ozy.utils.JsonUtils;
import com.mz.ozy.utils.RxUtil;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class CarPresenter extends BasePresenterImpl<CarContract.View> implements CarContract.Presenter {
    @Override
    public void initData(Activity activity, String page, boolean showLoading) {
        // The request asks for page "0" with 20 entries whatever page string is passed in.
        Map<String, String> params = new HashMap<>();
        params.put("pageNo", "0");
        params.put("pageSize", "20");
        RetrofitUtils.getApiService(activity).post(Constants.TransCode.TransCode10118,
                JsonUtils.requestJsonDate(params), Constants.tokenId)
                .compose(RxUtil.<ShoppingCartListBean>rxSchedulerHelper(mView.<NetBean>bindToLifecycle()))
                .subscribe(new MyObserver<ShoppingCartListBean>(mView, showLoading) {
                    @Override
                    public void onSuccesss(ShoppingCartListBean result) {
                        mView.onInitSuccess(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base observer handles the error first, then the view is told with an
                        // empty message.
                        super.onError(e);
                        mView.onInitError("");
                    }
                });
    }

    @Override
    public void operateGoods(Activity activity, String id, final String type) {
        Map<String, String> param = new HashMap<>();
        param.put("carId", id);
        param.put("type", type);
        RetrofitUtils.getApiService(activity).post(Constants.TransCode.TransCode10119,
                JsonUtils.requestJsonDate(param), Constants.tokenId)
                .compose(RxUtil.<NetBean>rxSchedulerHelper(mView.<NetBean>bindToLifecycle()))
                .subscribe(new MyObserver<NetBean>(mView, false) {
                    @Override
                    public void onSuccesss(NetBean result) {
                        // Type "0" reports a deletion, while "1" and "2" both report a count
                        // change and pass the same code back. Any other type gets no view
                        // callback, and there is no onError override here.
                        if ("0".equals(type)){
                            mView.onDeleteGoodsSuccess();
                        } else if ("1".equals(type)){
                            mView.onEditGoodsCountSuccess("1");
                        } else if ("2".equals(type)){
                            mView.onEditGoodsCountSuccess("2");
                        }
                    }
                });
    }

    @Override
    public void editGoodsCount(Activity activity, String id, String count) {
        Map<String, String> param = new HashMap<>();
    }

    @Override
    public void submit(Activity activity, final String list, String type, String gId, int num) {
        // list is final because the success callback hands it back to the view beside the returned
        // order.
        Map<String, String> param = new HashMap<>();
        param.put("list", list);
        param.put("type", type);
        param.put("gId", gId);
        // num is sent as its decimal string, so 3 becomes "3".
        param.put("num", String.valueOf(num));
        RetrofitUtils.getApiService(activity).post(Constants.TransCode.TransCode10120,
                JsonUtils.requestJsonDate(param), Constants.tokenId)
                .compose(RxUtil.<FirmOrderBean>rxSchedulerHelper(mView.<NetBean>bindToLifecycle()))
                .subscribe(new MyObserver<FirmOrderBean>(mView, false) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The observer gets false as its second argument, so the view's loading
                        // state is raised here directly when the subscription starts.
                        super.onSubscribe(d);
                        mView.showLoading();
                    }

                    @Override
                    public void onSuccesss(FirmOrderBean result) {

                        mView.onSubmitSuccess(result, list);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.onSubmitError("");
                    }
                });
    }
}
