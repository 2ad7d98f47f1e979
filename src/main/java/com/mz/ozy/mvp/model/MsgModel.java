/*
 * Sends the message-list, message-detail and agreement-detail requests, plus a profile request.
 * Each one is a string map serialized by JsonUtils.requestJsonDate and posted with
 * Constants.tokenId. The methods share no state, so they can be called in any order.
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

public class MsgModel {
    /**
     * Builds the same request as MeModel.getMeInfo: TransCode10006 with an empty body.
     */
    public Observable<ResponseBody> getMeInfo(Context context) {
        HashMap<String, String> params = new HashMap<>();
        return RetrofitUtils.getApiService(context).post(Constants.TransCode.TransCode10006, JsonUtils.requestJsonDate(params), Constants.tokenId);
    }

    /**
     * type filters the list, and pageNo is passed through as given, with 20 entries per page.
     */
    public Observable<ResponseBody> getMsgList(Context context, String type, String page) {
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        params.put("pageNo", page);
        params.put("pageSize", "20");
        return RetrofitUtils.getApiService(context).post(Constants.TransCode.TransCode10202, JsonUtils.requestJsonDate(params), Constants.tokenId);
    }

    public Observable<ResponseBody> getMsgDetail(Context context, String id) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        return RetrofitUtils.getApiService(context).post(Constants.TransCode.TransCode10203, JsonUtils.requestJsonDate(params), Constants.tokenId);
    }

    /**
     * Uses the same "id" key as getMsgDetail, but under TransCode10027, so the two differ only in
     * the code sent.
     */
    public Observable<ResponseBody> getAgmentDetail(Context context, String id) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        return RetrofitUtils.getApiService(context).post(Constants.TransCode.TransCode10027, JsonUtils.requestJsonDate(params), Constants.tokenId);
    }
}
