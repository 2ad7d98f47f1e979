/*
 * Builds the two requests of the password-reset flow: getCode asks for an SMS code for a username
 * and phone, and onForgetPwd submits that code with the new password. Both serialize their map
 * with JsonUtils.requestJsonDate and send Constants.tokenId.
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

/**
 * 忘记密码网络请求层
 */

public class ForgetPwdModel {

    /**
     * 忘记密码
     */
    public Observable<ResponseBody> onForgetPwd(Context ctx , String username, String userphone, String code, String password) {
        Map<String ,String> params = new HashMap<>();
        params.put("username",username);
        params.put("userphone",userphone);
        params.put("code",code);
        // Only the MD5 hash from MD5Util is placed in the map, never the plain new password.
        params.put("password",MD5Util.getMD5String(password));
        return RetrofitUtils.getApiService(ctx).post(Constants.TransCode.TransCode10003, JsonUtils.requestJsonDate(params),Constants.tokenId);
    }


    /**
     * 短信验证码
     */
    public Observable<ResponseBody> getCode(Context ctx , String username, String userphone) {
        Map<String ,String> params = new HashMap<>();
        params.put("username",username);
        params.put("userphone",userphone);
        // actionType is fixed to "P" for this flow.
        params.put("actionType","P");
        return RetrofitUtils.getApiService(ctx).post(Constants.TransCode.TransCode10001, JsonUtils.requestJsonDate(params),Constants.tokenId);
    }
}
