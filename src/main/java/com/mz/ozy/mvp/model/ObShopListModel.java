/*
 * Requests one page of the shop list under TransCode10320 with Constants.tokenId, using paging
 * fields only.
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

public class ObShopListModel {
    /**
     * This is the same TransCode10320 as the filtered lists, but with no orderBy, type, content or
     * orderType keys.
     */
    public Observable<ResponseBody> getList(Context context, String page) {
        Map<String, String> params = new HashMap<>();
        params.put("pageNo", page);
        params.put("pageSize", "20");
        return RetrofitUtils.getApiService(context).post(Constants.TransCode.TransCode10320, JsonUtils.requestJsonDate(params), Constants.tokenId);
    }
}
