/*
 * Issues home-screen requests: two merchant lists, the home info, a version check and logout.
 * getMyMer, getOrMer and getHomeInfo post a literal empty string as the body, while
 * checkUpdateVersion and exitLogin serialize an empty map with JsonUtils.requestJsonDate. All five
 * send Constants.tokenId.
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
 * 首页网络请求层
 */

public class HomeModel {

    public Observable<ResponseBody> getMyMer(Activity mActivity) {
        // The body is a plain empty string rather than output of JsonUtils.requestJsonDate, so
        // this call bypasses the serializer entirely.
        final String params = "";
        return RetrofitUtils.getApiService(mActivity).post(Constants.TransCode.TransCode10100, params,Constants.tokenId);
    }

    public Observable<ResponseBody> getOrMer(Activity mActivity) {
        final String params = "";
        return RetrofitUtils.getApiService(mActivity).post(Constants.TransCode.TransCode10073, params,Constants.tokenId);
    }

    /**
     * Same transaction code and empty serialized body as LoginModel.checkUpdateVersion.
     */
    public Observable<ResponseBody> checkUpdateVersion(Activity mActivity) {
        final Map<String ,String> params = new HashMap<>();
        return RetrofitUtils.getApiService(mActivity).post(Constants.TransCode.TransCode10046, JsonUtils.requestJsonDate(params),Constants.tokenId);
    }

    public Observable<ResponseBody> getHomeInfo(Context ctx) {
        String params = "";
        return RetrofitUtils.getApiService(ctx).post(Constants.TransCode.TransCode10111, params,Constants.tokenId);
    }

    public Observable<ResponseBody> exitLogin(Context ctx) {
        final Map<String ,String> params = new HashMap<>();
        return RetrofitUtils.getApiService(ctx).post(Constants.TransCode.TransCode10071, JsonUtils.requestJsonDate(params),Constants.tokenId);
    }
}
