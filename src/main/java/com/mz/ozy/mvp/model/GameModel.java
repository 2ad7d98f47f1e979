/*
 * Fetches asset information by posting an empty parameter map, serialized with
 * JsonUtils.requestJsonDate, with Constants.tokenId, and returns the response body Observable.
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
 * 游戏的网络层
 */

public class GameModel {
    public Observable<ResponseBody> geAssetsInfo(Context ctx) {
        final Map<String ,String> params = new HashMap<>();
        return RetrofitUtils.getApiService(ctx).post(Constants.TransCode.TransCode10045, JsonUtils.requestJsonDate(params),Constants.tokenId);
    }
}
