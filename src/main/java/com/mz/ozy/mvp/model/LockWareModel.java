/*
 * getStorageInfo posts an empty map, while obtainBuyHy and confirmStore each post to the same
 * transaction code with different key sets. All three serialize their maps with
 * JsonUtils.requestJsonDate and send Constants.tokenId.
 */
package com.mz.ozy.mvp.model;

import android.app.Activity;
import android.content.Context;

import com.mz.ozy.constants.Constants;
import com.mz.ozy.net.RetrofitUtils;
import com.mz.ozy.utils.JsonUtils;
import com.mz.ozy.utils.MD5Util;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

/**
 * 昊园锁仓网络层
 */

public class LockWareModel {

    /**
     * Sends amount and password under those keys exactly as given. Unlike confirmStore, no MD5Util
     * hash is applied in this method.
     */
    public Observable<ResponseBody> obtainBuyHy(Context ctx, String amount, String password) {
        Map<String ,String> params = new HashMap<>();
        params.put("amount",amount);
        params.put("password",password);
        return RetrofitUtils.getApiService(ctx).post(Constants.TransCode.TransCode10020, JsonUtils.requestJsonDate(params),Constants.tokenId);
    }

    public Observable<ResponseBody> getStorageInfo(Context ctx) {
        final Map<String ,String> params = new HashMap<>();
        return RetrofitUtils.getApiService(ctx).post(Constants.TransCode.TransCode10019, JsonUtils.requestJsonDate(params),Constants.tokenId);
    }

    /**
     * The password is MD5-hashed before sending. The cycle goes out as its decimal
     * string, for example 30 becomes "30".
     */
    public Observable<ResponseBody> confirmStore(Activity mActivity, String amt, int cycle, String pwd) {
        Map<String ,String> params = new HashMap<>();
        params.put("amt",amt);
        params.put("cycle",cycle+"");
        params.put("pwd",MD5Util.getMD5String(pwd));
        // Shares its transaction code with obtainBuyHy, but the body uses the keys amt, cycle and
        // pwd instead of amount and password.
        return RetrofitUtils.getApiService(mActivity).post(Constants.TransCode.TransCode10020, JsonUtils.requestJsonDate(params),Constants.tokenId);
    }
}
