/*
 * Sends the list, delete-keep, exchange and paging requests for the card screens. Each builds a
 * string map, serializes it with JsonUtils.requestJsonDate and posts it with Constants.tokenId.
 * getInfo, getShop and getBook all fix pageSize at "20" and pass pageNo through, so paging state
 * lives with the caller.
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

public class MyCardModel {
    /**
     * state is sent next to the paging fields as a filter and is passed through without checks.
     */
    public Observable<ResponseBody> getInfo(Context context, String page, String state) {
        Map<String, String> params = new HashMap<>();
        params.put("pageSize", "20");
        params.put("pageNo", page);
        params.put("state", state);
        return RetrofitUtils.getApiService(context).post(Constants.TransCode.TransCode10048, JsonUtils.requestJsonDate(params), Constants.tokenId);
    }

    /**
     * type and cid are both sent unchanged. The method does not check whether either one is empty.
     */
    public Observable<ResponseBody> getCanclKeep(Context context, String type, String cid) {
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        // cid is the saved item's id.
        params.put("cid", cid);
        return RetrofitUtils.getApiService(context).post(Constants.TransCode.TransCode10162, JsonUtils.requestJsonDate(params), Constants.tokenId);
    }

    public Observable<ResponseBody> getShop(Context context, String page) {
        Map<String, String> params = new HashMap<>();
        params.put("pageSize", "20");
        params.put("pageNo", page);
        return RetrofitUtils.getApiService(context).post(Constants.TransCode.TransCode10043, JsonUtils.requestJsonDate(params), Constants.tokenId);
    }

    /**
     * The body is identical to getShop's; only the transaction code differs, TransCode10044 here
     * and TransCode10043 there.
     */
    public Observable<ResponseBody> getBook(Context context, String page) {
        Map<String, String> params = new HashMap<>();
        params.put("pageSize", "20");
        params.put("pageNo", page);
        return RetrofitUtils.getApiService(context).post(Constants.TransCode.TransCode10044, JsonUtils.requestJsonDate(params), Constants.tokenId);
    }

    /**
     * The code argument is sent under the key "dhcode", not "code".
     */
    public Observable<ResponseBody> getExchangeInfo(Context context, String code) {
        Map<String, String> params = new HashMap<>();
        params.put("dhcode", code);
        return RetrofitUtils.getApiService(context).post(Constants.TransCode.TransCode10049, JsonUtils.requestJsonDate(params), Constants.tokenId);
    }
}
