/*
 * Sends the requests for a SellKt order page: loading its info, paying, reading the account and
 * cancelling. Each method fills a string map, converts it with JsonUtils.requestJsonDate and posts
 * it with Constants.tokenId. The info, pay and cancel calls all identify the order by the same id
 * key.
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

public class SellKtModel {

    /**
     * 获取SellKt信息
     */
    public Observable<ResponseBody> geAssetsInfo(Context context, String id){
        Map<String, String> params = new HashMap<>();
        // The id is sent unchanged; the pay and cancel calls below send the same key.
        params.put("id", id);
        return RetrofitUtils.getApiService(context).post(Constants.TransCode.TransCode10106,
                JsonUtils.requestJsonDate(params), Constants.tokenId);
    }

    /**
     * 页面支付
     */
    public Observable<ResponseBody> onPay(Context context, String id, String password){
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        // The payment password is replaced by its MD5Util digest before it enters the map, so the
        // plain text is not put in the request.
        params.put("password", MD5Util.getMD5String(password)); //密码
        return RetrofitUtils.getApiService(context).post(Constants.TransCode.TransCode10107,
                JsonUtils.requestJsonDate(params), Constants.tokenId);
    }

    /**
     * 查询账户的支付宝,微信，银行卡基本信息
     */
    public Observable<ResponseBody> queryAccount(Context context){
        Map<String, String> params = new HashMap<>();
        // An empty map is sent, which makes this the same request as
        // ReceiveAccountModel.queryAccount.
        return RetrofitUtils.getApiService(context).post(Constants.TransCode.TransCode10123,
                JsonUtils.requestJsonDate(params), Constants.tokenId);
    }

    /**
     * 取消订单
     */
    public Observable<ResponseBody> cancelOrder(Context context, String id){
        Map<String, String> params = new HashMap<>();
        // Cancelling sends only the id, under its own transaction code.
        params.put("id", id);
        return RetrofitUtils.getApiService(context).post(Constants.TransCode.TransCode10105,
                JsonUtils.requestJsonDate(params), Constants.tokenId);
    }

}
