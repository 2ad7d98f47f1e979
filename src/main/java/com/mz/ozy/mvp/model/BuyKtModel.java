package com.mz.ozy.mvp.model;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.mz.ozy.constants.Constants;
import com.mz.ozy.net.RetrofitUtils;
import com.mz.ozy.utils.JsonUtils;
import com.mz.ozy.utils.MD5Util;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

/**
 * The buyer's side of a C2C order; the same requests as SellKtModel (the order id travels as "id").
 */
public class BuyKtModel {

    public Observable<ResponseBody> geAssetsInfo(Activity activity, String id) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        return RetrofitUtils.getApiService(activity).post(Constants.TransCode.TransCode10106,
                JsonUtils.requestJsonDate(params), Constants.tokenId);
    }

    /** Marks the order paid; the pay password typed in BuyKtActivity's confirm dialog is sent, none when empty. */
    public Observable<ResponseBody> onPay(Context context, String id, String payPwd) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        if (!TextUtils.isEmpty(payPwd))
            params.put("password", MD5Util.getMD5String(payPwd));
        return RetrofitUtils.getApiService(context).post(Constants.TransCode.TransCode10107,
                JsonUtils.requestJsonDate(params), Constants.tokenId);
    }

    public Observable<ResponseBody> cancelOrder(Context context, String id) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        return RetrofitUtils.getApiService(context).post(Constants.TransCode.TransCode10105,
                JsonUtils.requestJsonDate(params), Constants.tokenId);
    }
}
