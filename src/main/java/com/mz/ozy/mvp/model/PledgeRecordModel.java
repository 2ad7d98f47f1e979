/*
 * Builds and sends two requests, one that pages through records and one that cancels a lock. Each
 * method packs its arguments into a string map, converts the map to JSON with
 * JsonUtils.requestJsonDate and posts it under its own transaction code with Constants.tokenId.
 * The response observable goes back to the caller to subscribe to.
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

public class PledgeRecordModel {

    /**
     * 获取financing购买的邀请好友记录
     */
    public Observable<ResponseBody> getHyRecord(Context context, String pageNo){
        Map<String, String> params = new HashMap<>();
        params.put("pageNo", pageNo);//页码
        // The page size is fixed at twenty, so callers move through the records only by changing
        // pageNo, which is passed through exactly as given.
        params.put("pageSize", "20");//每页条数
        return RetrofitUtils.getApiService(context).post(Constants.TransCode.TransCode10042,
                JsonUtils.requestJsonDate(params), Constants.tokenId);
    }

    /**
     * 撤销
     */
    public Observable<ResponseBody> cancelLock(Activity context, int id, int type){
        Map<String, String> params = new HashMap<>();
        // Every value in the map is a String, so the int arguments are turned into decimal text;
        // id 57 with type 2 goes out as "57" and "2".
        params.put("id", String.valueOf(id));//订单id
        params.put("type", String.valueOf(type));//1为金额，2为数量
        return RetrofitUtils.getApiService(context).post(Constants.TransCode.TransCode10041,
                JsonUtils.requestJsonDate(params), Constants.tokenId);
    }
}
