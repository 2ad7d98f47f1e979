/*
 * Sends two requests, one for a paged list of recharge records per coin and one for a recharge.
 * Each puts its string arguments into a map, converts it with JsonUtils.requestJsonDate and posts
 * it with Constants.tokenId.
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

public class RechargeRecordModel {

    /**
     * 查询attestation充值记录
     */

    public Observable<ResponseBody> getRechargeRecord(Context context, String coinCode, String pageNo){

        Map<String, String> params = new HashMap<>();
        params.put("coinCode", coinCode);
        params.put("pageNo", pageNo);
        // The page size is fixed at twenty; coinCode narrows the list and pageNo picks the page.
        params.put("pageSize", "20");
        return RetrofitUtils.getApiService(context).post(Constants.TransCode.TransCode10009,
                JsonUtils.requestJsonDate(params), Constants.tokenId);
    }

    /**
     * 充值
     */

    public Observable<ResponseBody> getRecharge(Context context, String type, String amt){
        Map<String, String> params = new HashMap<>();
        // type and amt pass through as strings unchanged, so the caller formats the amount;
        // nothing here checks it or converts it to a number.
        params.put("type", type);
        params.put("amt", amt);
        return RetrofitUtils.getApiService(context).post(Constants.TransCode.TransCode10013,
                JsonUtils.requestJsonDate(params), Constants.tokenId);
    }

}
