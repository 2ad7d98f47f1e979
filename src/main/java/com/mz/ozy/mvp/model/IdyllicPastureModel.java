/*
 * Four requests share one pattern: a String map serialized with JsonUtils.requestJsonDate and
 * posted with Constants.tokenId under its own transaction code. getInfo, getPopInfo and
 * getPopDetailInfo page through results 20 at a time from pageNo, while getInfoDetail takes only
 * an id.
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

public class IdyllicPastureModel {
    /**
     * The Activity is used only as the Context for RetrofitUtils.getApiService, the same as the
     * methods here that take a plain Context.
     */
    public Observable<ResponseBody> getInfo(Activity mActivity, String pageNo) {
        Map<String, String> params = new HashMap<>();
        params.put("pageNo", pageNo);
        params.put("pageSize", "20");
        return RetrofitUtils.getApiService(mActivity).post(Constants.TransCode.TransCode10069, JsonUtils.requestJsonDate(params), Constants.tokenId);
    }

    public Observable<ResponseBody> getPopInfo(Activity mActivity, String pageNo) {
        Map<String, String> params = new HashMap<>();
        params.put("pageNo", pageNo);
        params.put("pageSize", "20");
        return RetrofitUtils.getApiService(mActivity).post(Constants.TransCode.TransCode10075, JsonUtils.requestJsonDate(params), Constants.tokenId);
    }

    /**
     * id is the record being viewed and pageNo is the page number within it.
     */
    public Observable<ResponseBody> getPopDetailInfo(Context ctx, String id, String pageNo) {
        // Unlike getInfoDetail, this detail call is paged, so both id and pageNo must be sent for
        // every page.
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("pageNo", pageNo);
        params.put("pageSize", "20");
        return RetrofitUtils.getApiService(ctx).post(Constants.TransCode.TransCode10076, JsonUtils.requestJsonDate(params), Constants.tokenId);
    }

    /**
     * Sends only id, with no pageNo or pageSize.
     */
    public Observable<ResponseBody> getInfoDetail(Context ctx, String id) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        return RetrofitUtils.getApiService(ctx).post(Constants.TransCode.TransCode10068, JsonUtils.requestJsonDate(params), Constants.tokenId);
    }
}
