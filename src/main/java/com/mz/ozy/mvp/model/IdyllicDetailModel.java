/*
 * Builds one request: the id goes into a map that JsonUtils turns into the json field, posted with
 * the current Constants.tokenId to the shared ApiService. The caller subscribes to the returned
 * Observable to run it.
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

public class IdyllicDetailModel {

    /** Detail of one pasture article, the same request as IdyllicPastureModel.getInfoDetail. */
    public Observable<ResponseBody> getInfoDetail(Context context, String id) {
        Map<String, String> params = new HashMap<>();
        // The id is sent as text under the key id.
        params.put("id", id);
        return RetrofitUtils.getApiService(context).post(Constants.TransCode.TransCode10068,
                JsonUtils.requestJsonDate(params), Constants.tokenId);
    }
}
