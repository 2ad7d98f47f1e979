/*
 * Queries, pays for and cancels a booking by id, building each request itself rather than through
 * a model. A HashMap of parameters becomes a JSON payload through JsonUtils.requestJsonDate. It is
 * posted to the API service with a Constants TransCode and the shared Constants.tokenId. Each
 * subscription passes true to MyObserver and forwards the parsed bean or JSON to a view callback.
 */
package com.mz.ozy.mvp.presenter;

import android.content.Context;

import com.mz.ozy.base.BasePresenterImpl;
import com.mz.ozy.bean.BookDetailBean;
import com.mz.ozy.bean.OnlineListBean;
import com.mz.ozy.constants.Constants;
import com.mz.ozy.mvp.model.BookDetailModel;
import com.mz.ozy.mvp.view.BookDetailContract;
import com.mz.ozy.net.MyObserver;
import com.mz.ozy.net.RetrofitUtils;
import com.mz.ozy.utils.JsonUtils;
import com.mz.ozy.utils.MD5Util;
import com.mz.ozy.utils.RxUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class BookDetailPresenter extends BasePresenterImpl<BookDetailContract.View> implements BookDetailContract.Presenter {
    private BookDetailModel mModel = new BookDetailModel();

    @Override
    public void queryDetail(Context context, String id) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        RetrofitUtils.getApiService(context).post(Constants.TransCode.TransCode10096,
                JsonUtils.requestJsonDate(params),
                Constants.tokenId)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<BookDetailBean>(mView,true) {
                    @Override
                    public void onSuccesss(BookDetailBean bookDetailBean) {
                        mView.queryDetailSuccess(bookDetailBean);
                    }
                });
    }


    /**
     * The password is replaced by its MD5 string before it goes into the map, so only the hash is
     * sent as payPwd.
     */
    @Override
    public void onPay(Context context, String id, String payType, String pwd) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("payType", payType);
        params.put("payPwd", MD5Util.getMD5String(pwd));
        // The observer is given the same TransCode10094 through setTransCode. That call is
        // chained, so subscribe receives the observer it returns.
        RetrofitUtils.getApiService(context).post(Constants.TransCode.TransCode10094,
                JsonUtils.requestJsonDate(params), Constants.tokenId)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<JSONObject>(mView,true) {
                    @Override
                    public void onSuccesss(JSONObject jsonObject) {
                        mView.onPaySuccess(jsonObject);
                    }

                    // MyObserver's own error handling runs first, then the view is told through
                    // onPayError with an empty string as the message.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.onPayError("");

                    }

                }.setTransCode(Constants.TransCode.TransCode10094));
    }


    /**
     * The cancel reply is parsed as an OnlineListBean, not a BookDetailBean, before
     * cancelBookSuccess receives it.
     */
    public void cancelBook(Context context, String id) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        RetrofitUtils.getApiService(context).post(Constants.TransCode.TransCode10097,
                JsonUtils.requestJsonDate(params), Constants.tokenId)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<OnlineListBean>(mView,true) {
                    @Override
                    public void onSuccesss(OnlineListBean jsonObject) {
                        mView.cancelBookSuccess(jsonObject);
                    }


                });
    }
}
