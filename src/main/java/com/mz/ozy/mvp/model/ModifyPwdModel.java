/*
 * Sends the password-change, about and verification-code requests through the shared API service's
 * post, each with Constants.tokenId as the token argument. obtainModifyPwd and getCode serialize a
 * string map with JsonUtils.requestJsonDate, while about sends no map at all. obtainModifyPwd
 * carries a code field, and getCode calls TransCode10001 with actionType "U".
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

public class ModifyPwdModel {

    /**
     * 设置修改密码
     * @param context
     * @param type
     * @param code
     * @param password
     * @return
     */
    public Observable<ResponseBody> obtainModifyPwd(Context context, String type, String code,String password) {
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        params.put("code", code);//验证码;
        params.put("password", password);//新的密码;
        return RetrofitUtils.getApiService(context).post(Constants.TransCode.TransCode10011, JsonUtils.requestJsonDate(params), Constants.tokenId);
    }

    /**
     * 关于咱们
     * @param context
     * @return
     */
    public Observable<ResponseBody> about(Context context) {
        // This is the only call here that passes an empty string as the body. It does not
        // serialize an empty map through requestJsonDate, so its body is not built the way the
        // other calls build theirs.
        return RetrofitUtils.getApiService(context).post(Constants.TransCode.TransCode10066, "", Constants.tokenId);
    }

    /**
     * 获取验证码
     * @param context
     * @param userName
     * @return
     */
    public Observable<ResponseBody> getCode(Context context, String userName) {
        Map<String, String> params = new HashMap<>();
        params.put("username", userName);
        // MeModel.onGetCode uses the same TransCode10001 with "P" and sends the token inside the
        // body. Here the token goes as post's argument instead.
        params.put("actionType", "U");
        return RetrofitUtils.getApiService(context).post(Constants.TransCode.TransCode10001, JsonUtils.requestJsonDate(params), Constants.tokenId);
    }
}
