/*
 * Sends the shop header-data request and the filtered list request. Each goes through
 * JsonUtils.requestJsonDate and the shared API service with Constants.tokenId, and the class keeps
 * no state between calls.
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

public class ObShopModel {
    /**
     * Sends an empty body under TransCode10204.
     */
    public Observable<ResponseBody> getObData(Context context) {
        HashMap<String, String> params = new HashMap<>();
        return RetrofitUtils.getApiService(context).post(Constants.TransCode.TransCode10204, JsonUtils.requestJsonDate(params), Constants.tokenId);
    }

    /**
     * The body and code match ObShopFragmentModel.getList exactly. A change to one of the two
     * usually means the other needs checking too.
     */
    public Observable<ResponseBody> getDataList(Context context, String page, String orderBy, String type, String content, String orderType) {
        Map<String, String> params = new HashMap<>();
        params.put("pageNo", page);
        params.put("pageSize", "20");
        params.put("orderBy", orderBy);
        params.put("type", type);
        params.put("content", content);
        params.put("orderType", orderType);
        return RetrofitUtils.getApiService(context).post(Constants.TransCode.TransCode10320, JsonUtils.requestJsonDate(params), Constants.tokenId);
    }
}
