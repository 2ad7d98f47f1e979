/*
 * Fetches the hot-search list by posting an empty parameter map, serialized with
 * JsonUtils.requestJsonDate, with Constants.tokenId. The Activity serves only as the Context for
 * the API service.
 */
package com.mz.ozy.mvp.model;

import android.app.Activity;

import com.mz.ozy.constants.Constants;
import com.mz.ozy.net.RetrofitUtils;
import com.mz.ozy.utils.JsonUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

/**
 * 热门搜索网络请求层
 */

public class HotSearchModel {

    public Observable<ResponseBody> onHotSearch(Activity mActivity) {
        final Map<String ,String> params = new HashMap<>();
        return RetrofitUtils.getApiService(mActivity).post(Constants.TransCode.TransCode10124, JsonUtils.requestJsonDate(params),Constants.tokenId);
    }
}
