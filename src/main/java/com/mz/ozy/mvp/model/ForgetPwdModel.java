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
    public Observable<ResponseBody> onForgetPwd(Context ctx , String value1, String value2, String value3, String value4) {
        // The four values map in order to username, userphone, code and password.
        Map<String ,String> params = new HashMap<>();
        params.put("username",value1);
        params.put("userphone",value2);
        params.put("code",value3);
        // Only the new password is MD5-hashed on the device, so the server receives the digest and
        // not the plain text.
        params.put("password",MD5Util.getMD5String(value4));
        return RetrofitUtils.getApiService(ctx).post(Constants.TransCode.TransCode10003, JsonUtils.requestJsonDate(params),Constants.tokenId);
    }


    /**
     * 短信验证码
     */
    public Observable<ResponseBody> getCode(Context ctx , String value1, String value2) {
        // The user name and phone number are sent together with the verification-code request.
        Map<String ,String> params = new HashMap<>();
        params.put("username",value1);
        params.put("userphone",value2);
        // The fixed actionType "P" marks this code request as belonging to the password reset
        // flow.
        params.put("actionType","P");
        return RetrofitUtils.getApiService(ctx).post(Constants.TransCode.TransCode10001, JsonUtils.requestJsonDate(params),Constants.tokenId);
    }
}
