/*
 * Requests one filtered, sorted page of the shop list under TransCode10320, serialized with
 * JsonUtils.requestJsonDate and posted with Constants.tokenId.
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

public class ObShopFragmentModel {
    /**
     * All six fields are put on every call, even when a filter value is null or empty. pageSize is
     * always "20".
     */
    public Observable<ResponseBody> getList(Context context, String page, String orderBy, String type, String content, String orderType) {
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
