/*
 * Builds goods-listing requests: keyword search, topic search, category and second-level title
 * lists, and the topic list. Each method fills a String map, serializes it with
 * JsonUtils.requestJsonDate and posts it with Constants.tokenId. The paged searches fix the page
 * size at "20", so callers only advance pageNo.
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

public class GoodsListModel {
    /**
     * amtType is not placed in the request.
     */
    public Observable<ResponseBody> onSearchGood(Context ctx , String content, String type, String amtType, String orderBy, String orderType, String pageNo) {
        // Values are stored exactly as given, with no null or empty check on any of them.
        Map<String ,String> params = new HashMap<>();
        params.put("content",content);
        params.put("type",type);
        params.put("orderBy",orderBy);
        params.put("orderType",orderType);
        params.put("pageNo",pageNo);
        params.put("pageSize","20");
        return RetrofitUtils.getApiService(ctx).post(Constants.TransCode.TransCode10112, JsonUtils.requestJsonDate(params),Constants.tokenId);
    }

    /**
     * zid and pageNo are the only inputs, and the same fixed page size of "20" applies as in the
     * keyword search.
     */
    public Observable<ResponseBody> onSearchGoodByTopic(Context ctx, String zid, String pageNo) {
        Map<String ,String> params = new HashMap<>();
        params.put("zid",zid);
        params.put("pageNo",pageNo);
        params.put("pageSize","20");
        return RetrofitUtils.getApiService(ctx).post(Constants.TransCode.TransCode10122, JsonUtils.requestJsonDate(params),Constants.tokenId);
    }

    /**
     * Category and topic requests carry no parameters, yet the empty map still goes through
     * JsonUtils.requestJsonDate like the non-empty ones.
     */
    public Observable<ResponseBody> getGoodsCategory(Context ctx) {
        final Map<String ,String> params = new HashMap<>();
        return RetrofitUtils.getApiService(ctx).post(Constants.TransCode.TransCode10121, JsonUtils.requestJsonDate(params),Constants.tokenId);
    }

    public Observable<ResponseBody> getTwoTitle(Context ctx , String id) {
        Map<String ,String> params = new HashMap<>();
        params.put("id",id);
        return RetrofitUtils.getApiService(ctx).post(Constants.TransCode.TransCode10206, JsonUtils.requestJsonDate(params),Constants.tokenId);
    }

    public Observable<ResponseBody> getGoodsTopic(Context ctx) {
        final Map<String ,String> params = new HashMap<>();
        return RetrofitUtils.getApiService(ctx).post(Constants.TransCode.TransCode10200, JsonUtils.requestJsonDate(params),Constants.tokenId);
    }

    /**
     * Builds exactly the same request as onSearchGood, with the same keys and transaction code.
     * amtType is accepted here too but is never placed in the map.
     */
    public Observable<ResponseBody> onSearchGoodByKey(Context ctx, String content, String type, String amtType, String orderBy, String orderType, String pageNo) {
        Map<String ,String> params = new HashMap<>();
        params.put("content",content);
        params.put("type",type);
        params.put("orderBy",orderBy);
        params.put("orderType",orderType);
        params.put("pageNo",pageNo);
        params.put("pageSize","20");
        return RetrofitUtils.getApiService(ctx).post(Constants.TransCode.TransCode10112, JsonUtils.requestJsonDate(params),Constants.tokenId);
    }
}
