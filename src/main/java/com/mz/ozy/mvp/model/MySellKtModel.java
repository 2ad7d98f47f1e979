/*
 * Sends an order-list query and an order cancel request through the shared API service. Each
 * builds a string map, serializes it with JsonUtils.requestJsonDate and passes Constants.tokenId.
 */
package com.mz.ozy.mvp.model;

import android.content.Context;

import com.mz.ozy.constants.Constants;
import com.mz.ozy.net.RetrofitUtils;
import com.mz.ozy.utils.JsonUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

public class MySellKtModel {
    /**
     * The key "ordertype" is all lower case, while "orderState" is camel case. Keys must be kept
     * exactly as written here.
     */
    public Observable<ResponseBody> geAssetsInfo(Context context, String type, String orderType, String orderState, String page) {
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        params.put("ordertype", orderType);
        params.put("orderState", orderState);
        params.put("pageNo", page);
        params.put("pageSize", "20");
        return RetrofitUtils.getApiService(context).post(Constants.TransCode.TransCode10104, JsonUtils.requestJsonDate(params), Constants.tokenId);
    }

    /**
     * The int id is turned into its decimal string, so orderId 42 is sent as "42".
     */
    public Observable<ResponseBody> cancelOrder(Context context, int orderId) {
        Map<String, String> params = new HashMap<>();
        params.put("id", String.valueOf(orderId));
        return RetrofitUtils.getApiService(context).post(Constants.TransCode.TransCode10105, JsonUtils.requestJsonDate(params), Constants.tokenId);
    }
}
