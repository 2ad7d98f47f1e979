/*
 * Builds login-related requests: username login by code or password, third-party authorization and
 * auth login, plus version and update checks. Each fills a map, serializes it with
 * JsonUtils.requestJsonDate and posts it. onLogin passes null in the token position, while every
 * other method passes Constants.tokenId.
 */
package com.mz.ozy.mvp.model;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.mz.ozy.constants.Constants;
import com.mz.ozy.net.RetrofitUtils;
import com.mz.ozy.utils.JsonUtils;
import com.mz.ozy.utils.MD5Util;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

/**
 * 登录
 */

public class LoginModel {

    // type 1 sends codeOrPassword as a verification code, otherwise as a password
    public Observable<ResponseBody> onLogin(Context ctx, String username, int type, String codeOrPassword, String ignored) {
        Map<String ,String> params = new HashMap<>();
        params.put("username",username);
        // Only exactly 1 selects code login on one transaction code. Any other value, such as 0 or
        // 2, falls through to password login on a different code.
        if (type == 1) {
            params.put("code",codeOrPassword);
            return RetrofitUtils.getApiService(ctx).post(Constants.TransCode.TransCode10002, JsonUtils.requestJsonDate(params),null);
        } else {
            // Only the MD5 hash from MD5Util is placed in the map, never the typed password.
            params.put("password",MD5Util.getMD5String(codeOrPassword));
            return RetrofitUtils.getApiService(ctx).post(Constants.TransCode.TransCode10004, JsonUtils.requestJsonDate(params),null);
        }
    }

    public Observable<ResponseBody> onGetAlipayAuth(Context ctx) {
        final Map<String ,String> params = new HashMap<>();
        return RetrofitUtils.getApiService(ctx).post(Constants.TransCode.TransCode10062, JsonUtils.requestJsonDate(params),Constants.tokenId);
    }

    public Observable<ResponseBody> onAuthLogin(Context ctx, int type, String authCode, String openId) {
        final Map<String ,String> params = new HashMap<>();
        params.put("type",type+"");
        // auth_code and openid are each optional and are omitted when null or empty, so a request
        // may carry either one, both, or only type.
        if (!TextUtils.isEmpty(authCode)) {
            params.put("auth_code",authCode);
        }
        if (!TextUtils.isEmpty(openId)) {
            params.put("openid",openId);
        }
        return RetrofitUtils.getApiService(ctx).post(Constants.TransCode.TransCode10063, JsonUtils.requestJsonDate(params),Constants.tokenId);
    }

    public Observable<ResponseBody> checkUpdateVersion(Activity mActivity) {
        final Map<String ,String> params = new HashMap<>();
        return RetrofitUtils.getApiService(mActivity).post(Constants.TransCode.TransCode10046, JsonUtils.requestJsonDate(params),Constants.tokenId);
    }

    /**
     * Posts an empty map under the same transaction code that FindDynamicsModel.queryFiendDynamics
     * uses for its feed query.
     */
    public Observable<ResponseBody> checkUpNew(Context mActivity) {
        final Map<String ,String> params = new HashMap<>();
        return RetrofitUtils.getApiService(mActivity).post(Constants.TransCode.TransCode10010, JsonUtils.requestJsonDate(params),Constants.tokenId);
    }
}
