/*
 * getLotteryState and onLottery build identical requests: an empty map serialized with
 * JsonUtils.requestJsonDate and posted under the same transaction code with Constants.tokenId.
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
 * 点亮功能实现网络层
 */

public class LotteryModel {
    public Observable<ResponseBody> getLotteryState(Context ctx) {
        final Map<String ,String> params = new HashMap<>();
        return RetrofitUtils.getApiService(ctx).post(Constants.TransCode.TransCode10029, JsonUtils.requestJsonDate(params),Constants.tokenId);
    }

    /**
     * The request body and transaction code match getLotteryState exactly.
     */
    public Observable<ResponseBody> onLottery(Context ctx) {
        final Map<String ,String> params = new HashMap<>();
        return RetrofitUtils.getApiService(ctx).post(Constants.TransCode.TransCode10029, JsonUtils.requestJsonDate(params),Constants.tokenId);
    }
}
