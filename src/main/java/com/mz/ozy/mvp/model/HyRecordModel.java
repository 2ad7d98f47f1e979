/*
 * Requests one page of records, 20 per page, starting from the given pageNo, with the body built
 * by JsonUtils.requestJsonDate and sent with Constants.tokenId. JDDetailModel.getJDDetail posts
 * the same transaction code with the same keys.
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

/**
 * 昊源收益
 */

public class HyRecordModel {
    public Observable<ResponseBody> getHyRecord(Context ctx, String pageNo) {
        Map<String ,String> params = new HashMap<>();
        params.put("pageNo",pageNo);
        params.put("pageSize","20");
        return RetrofitUtils.getApiService(ctx).post(Constants.TransCode.TransCode10012, JsonUtils.requestJsonDate(params),Constants.tokenId);
    }
}
