/*
 * Sends the requests for sign-up: a captcha image fetch, a verification code request and the
 * registration itself. The posting methods build a string map, convert it with
 * JsonUtils.requestJsonDate and post it with Constants.tokenId, while getCaptcha goes through a
 * separate service method with no body.
 */
package com.mz.ozy.mvp.model;

import android.content.Context;

import com.mz.ozy.constants.Constants;
import com.mz.ozy.net.RetrofitUtils;
import com.mz.ozy.utils.JsonUtils;
import com.mz.ozy.utils.MD5Util;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

public class RegisterModel {

    /**
     * 注册
     */
    public Observable<ResponseBody> onRegister(Context context, String username, String userphone, String code,
                                                 String password, String paypwd, String pusername) {

        Map<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("userphone", userphone);
        params.put("code", code);
        // Both passwords are replaced by their MD5Util digests before they are put, so the map
        // never holds the plain text.
        params.put("password", MD5Util.getMD5String(password));
        params.put("paypwd", MD5Util.getMD5String(paypwd));
        params.put("pusername", pusername);
        return RetrofitUtils.getApiService(context).post(Constants.TransCode.TransCode10002,
                JsonUtils.requestJsonDate(params), Constants.tokenId);
    }

    /**
     * 获取验证码
     */
    public Observable<ResponseBody> getCode(Context context, String username, String veriCode) {
        Map<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("veriCode", veriCode);
        // actionType is fixed at "R" for this request; only username and veriCode come from the
        // caller.
        params.put("actionType", "R");
        return RetrofitUtils.getApiService(context).post(Constants.TransCode.TransCode10001,
                JsonUtils.requestJsonDate(params), Constants.tokenId);
    }

    /**
     * Unlike the posts above, this takes no parameters and sends no JSON body or token.
     */
    public Observable<ResponseBody> getCaptcha(Context context) {
        return RetrofitUtils.getApiService(context).getCaptcha();
    }
}
