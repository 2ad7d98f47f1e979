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
 * Purchase, storage-query and pledge requests. These carry payment passwords.
 */
public class PledgeModel {

    /**
     * 购买融资
     * @param context
     * @param amount
     * @param finanPwd
     * @return
     */
    public Observable<ResponseBody> obtainBuyHy(Context context, String amount, String finanPwd) {
        Map<String, String> params = new HashMap<>();
        params.put("amount", amount);//服务金额;
        // Here the password is sent as passed in, while confirmStore hashes its password before
        // sending.
        params.put("password", finanPwd);//支付密码;
        return RetrofitUtils.getApiService(context).post(Constants.TransCode.TransCode10020, JsonUtils.requestJsonDate(params), Constants.tokenId);
    }

    /**
     * 存储信息查询
     * @param context
     * @return
     */
    public Observable<ResponseBody> getStorageInfo(Context context) {
        HashMap<String, String> params = new HashMap<>();
        return RetrofitUtils.getApiService(context).post(Constants.TransCode.TransCode10019, JsonUtils.requestJsonDate(params), Constants.tokenId);
    }

    /**
     * 质押提交
     * @param activity
     * @param amount
     * @param pwd 密码，提交前做 MD5
     * @return
     */
    public Observable<ResponseBody> confirmStore(Activity activity, String amount, String pwd) {
        Map<String, String> params = new HashMap<>();
        params.put("amt", amount);
        // The password is MD5-hashed and sent as "pwd", so callers must pass the plain value and
        // not one already hashed.
        params.put("pwd", MD5Util.getMD5String(pwd));
        return RetrofitUtils.getApiService(activity).post(Constants.TransCode.TransCode10040, JsonUtils.requestJsonDate(params), Constants.tokenId);
    }
}
