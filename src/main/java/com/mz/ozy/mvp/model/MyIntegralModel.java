/*
 * Sends the integral-screen requests: profile, sign, make-up and info. Each posts a
 * JsonUtils.requestJsonDate body with Constants.tokenId, and the class keeps no state between
 * calls.
 */
package com.mz.ozy.mvp.model;

import android.content.Context;

import com.mz.ozy.constants.Constants;
import com.mz.ozy.net.RetrofitUtils;
import com.mz.ozy.utils.JsonUtils;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.ResponseBody;

public class MyIntegralModel {
    /**
     * Builds the same request as MeModel.getMeInfo, TransCode10006 with an empty body.
     */
    public Observable<ResponseBody> getMeInfo(Context context) {
        HashMap<String, String> params = new HashMap<>();
        return RetrofitUtils.getApiService(context).post(Constants.TransCode.TransCode10006, JsonUtils.requestJsonDate(params), Constants.tokenId);
    }

    public Observable<ResponseBody> onSign(Context context) {
        HashMap<String, String> params = new HashMap<>();
        return RetrofitUtils.getApiService(context).post(Constants.TransCode.TransCode10151, JsonUtils.requestJsonDate(params), Constants.tokenId);
    }

    /**
     * dateTime is sent as a plain string, so its format is entirely up to the caller.
     */
    public Observable<ResponseBody> onMakeUp(Context context, String dateTime) {
        HashMap<String, String> params = new HashMap<>();
        params.put("dateTime", dateTime);
        return RetrofitUtils.getApiService(context).post(Constants.TransCode.TransCode10152, JsonUtils.requestJsonDate(params), Constants.tokenId);
    }

    /**
     * Sends an empty body under TransCode10150 and takes its Context as ctx.
     */
    public Observable<ResponseBody> onInfo(Context ctx) {
        HashMap<String, String> params = new HashMap<>();
        return RetrofitUtils.getApiService(ctx).post(Constants.TransCode.TransCode10150, JsonUtils.requestJsonDate(params), Constants.tokenId);
    }
}
