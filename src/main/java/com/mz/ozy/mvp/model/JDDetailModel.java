/*
 * Requests one page of records, 20 per page, from pageNo. It posts the same transaction code and
 * keys as HyRecordModel.getHyRecord, serialized with JsonUtils.requestJsonDate and sent with
 * Constants.tokenId.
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
 * 战友提成明细网络层
 */

public class JDDetailModel {
    public Observable<ResponseBody> getJDDetail(Context ctx, String pageNo) {
        Map<String ,String> params = new HashMap<>();
        params.put("pageNo",pageNo);
        params.put("pageSize","20");
        return RetrofitUtils.getApiService(ctx).post(Constants.TransCode.TransCode10012, JsonUtils.requestJsonDate(params),Constants.tokenId);
    }
}
