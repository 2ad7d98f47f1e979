/*
 * Lists lock records page by page and cancels one record by id, both through
 * JsonUtils.requestJsonDate with Constants.tokenId.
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

/**
 * 昊园锁仓记录网络层
 */

public class LockRecordModel {
    /**
     * Although it shares its name with HyRecordModel.getHyRecord, this method posts a different
     * transaction code. The page size is fixed at "20".
     */
    public Observable<ResponseBody> getHyRecord(Context ctx, String pageNo) {
        Map<String ,String> params = new HashMap<>();
        params.put("pageNo",pageNo);
        params.put("pageSize","20");
        return RetrofitUtils.getApiService(ctx).post(Constants.TransCode.TransCode10026, JsonUtils.requestJsonDate(params),Constants.tokenId);
    }

    public Observable<ResponseBody> cancelLock(Activity mActivity, int id) {
        Map<String ,String> params = new HashMap<>();
        // The int id is sent as its decimal string, e.g. 7 becomes "7".
        params.put("id",id+"");
        return RetrofitUtils.getApiService(mActivity).post(Constants.TransCode.TransCode10027, JsonUtils.requestJsonDate(params),Constants.tokenId);
    }
}
