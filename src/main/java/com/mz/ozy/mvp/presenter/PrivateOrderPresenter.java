/*
 * Confirms a customized order and pays for it, posting straight to the API through RetrofitUtils
 * rather than through a model. detailSubmit builds the order from ids plus optional remark and
 * card values. onPay settles an order by id with a payment type and hashed password. Both attach
 * RxUtil.rxSchedulerHelper with the view's lifecycle binding and report success or failure to the
 * view. On error each calls super.onError first and then passes an empty message to the view.
 */
package com.mz.ozy.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.mz.ozy.base.BasePresenterImpl;
import com.mz.ozy.bean.OrderBean;
import com.mz.ozy.constants.Constants;
import com.mz.ozy.mvp.view.PrivateOrderContract;
import com.mz.ozy.net.MyObserver;
import com.mz.ozy.net.RetrofitUtils;
import com.mz.ozy.utils.JsonUtils;
import com.mz.ozy.utils.MD5Util;
import com.mz.ozy.utils.RxUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

//定制确认订单
public class PrivateOrderPresenter extends BasePresenterImpl<PrivateOrderContract.View> implements PrivateOrderContract.Presenter {

    @Override
    public void detailSubmit(Activity activity, String id, String attributeId, String addressId,
                             String freightId, String remark, String cardId) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("attribute_id", attributeId);
        params.put("addressId", addressId);
        params.put("freightId", freightId);
        // remark and cardId are added only when non-empty. id, attribute_id, addressId and
        // freightId always go in, even as null values, which HashMap accepts. cardId is sent under
        // the lowercase key "cardid".
        if (!TextUtils.isEmpty(remark))
            params.put("remark", remark);
        if (!TextUtils.isEmpty(cardId))
            params.put("cardid", cardId);

        RetrofitUtils.getApiService(activity)
                .post(Constants.TransCode.TransCode10090, JsonUtils.requestJsonDate(params), Constants.tokenId)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<OrderBean>(mView, true) {
                    @Override
                    public void onSuccesss(OrderBean bean) {
                        mView.onSubmitSuccess(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.onSubmitError("");
                    }
                });
    }

    @Override
    public void onPay(Context context, String orderId, String payType, String payPwd) {
        Map<String, String> params = new HashMap<>();
        params.put("id", orderId);
        params.put("payType", payType);
        // The password is replaced by MD5Util.getMD5String's result before it is sent. The
        // observer is tagged with TransCode10091 to match the endpoint, which detailSubmit's
        // observer is not.
        params.put("payPwd", MD5Util.getMD5String(payPwd));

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
