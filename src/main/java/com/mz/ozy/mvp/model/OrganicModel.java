/*
 * Sends list and detail requests for two paged lists through the shared API service, each with
 * Constants.tokenId. getInfo and getPopInfo return pages of 20 items. getPopDetailInfo adds an id
 * to those paging fields, and getInfoDetail sends only an id.
 */
package com.mz.ozy.mvp.model;

import android.app.Activity;
import android.content.Context;

import com.mz.ozy.constants.Constants;
import com.mz.ozy.net.RetrofitUtils;
import com.mz.ozy.utils.JsonUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

public class OrganicModel {
    /**
     * Takes an Activity but passes it to getApiService like any Context. pageNo is passed through
     * as given.
     */
    public Observable<ResponseBody> getInfo(Activity activity, String page) {
        Map<String, String> params = new HashMap<>();
        params.put("pageNo", page);
        params.put("pageSize", "20");
        return RetrofitUtils.getApiService(activity).post(Constants.TransCode.TransCode10315, JsonUtils.requestJsonDate(params), Constants.tokenId);
    }

    public Observable<ResponseBody> getPopInfo(Activity activity, String page) {
        Map<String, String> params = new HashMap<>();
        params.put("pageNo", page);
        params.put("pageSize", "20");
        return RetrofitUtils.getApiService(activity).post(Constants.TransCode.TransCode10075, JsonUtils.requestJsonDate(params), Constants.tokenId);
    }

    /**
     * id and the paging fields travel together, so the detail list is paged separately for each
     * id.
     */
    public Observable<ResponseBody> getPopDetailInfo(Context context, String id, String page) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("pageNo", page);
        params.put("pageSize", "20");
        return RetrofitUtils.getApiService(context).post(Constants.TransCode.TransCode10076, JsonUtils.requestJsonDate(params), Constants.tokenId);
    }

    /**
     * Sends only the id, under TransCode10073, with no paging fields.
     */
    public Observable<ResponseBody> getInfoDetail(Context ctx, String id) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        return RetrofitUtils.getApiService(ctx).post(Constants.TransCode.TransCode10073, JsonUtils.requestJsonDate(params), Constants.tokenId);
    }
}
