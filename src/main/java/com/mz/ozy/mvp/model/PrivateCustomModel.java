/*
 * Sends requests for a booking flow: listing merchants by city and area, getting one merchant's
 * booking info, then submitting a booking. Each method fills a string map, converts it with
 * JsonUtils.requestJsonDate and posts it under its own transaction code with Constants.tokenId.
 * getInfo reuses the city and area keys of the listing call and adds the merchant id and
 * attribute_id, and onBookPrivate sends that same id and attribute_id.
 */
package com.mz.ozy.mvp.model;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.mz.ozy.constants.Constants;
import com.mz.ozy.net.RetrofitUtils;
import com.mz.ozy.utils.JsonUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

public class PrivateCustomModel {

    /**
     * 根据城市区域查询商家
     */
    public Observable<ResponseBody> geAssetsInfo(Context context, String city, String area){
        // city and area are always put, as given and without checks; a caller wanting every area
        // passes an empty string, per the note below, not null.
        Map<String, String> params = new HashMap<>();
        params.put("city", city);//市
        params.put("area", area);//区，全部传空字符串
        return RetrofitUtils.getApiService(context).post(Constants.TransCode.TransCode10087,
                JsonUtils.requestJsonDate(params), Constants.tokenId);
    }

    /**
     * 获取商家预定信息
     */
    public Observable<ResponseBody> getInfo(Activity context, String city, String area, String id, String attribute_id){
        // This sends the same city and area values as the listing call, together with the chosen
        // merchant id and time-slot attribute_id.
        Map<String, String> params = new HashMap<>();
        params.put("city", city);//市
        params.put("area", area);//区，全部传空字符串
        params.put("id", id);//商家id
        params.put("attribute_id", attribute_id);//预定日期时间段的attributeid
        return RetrofitUtils.getApiService(context).post(Constants.TransCode.TransCode10092,
                JsonUtils.requestJsonDate(params), Constants.tokenId);
    }

    /**
     * 预定提交
     */
    public Observable<ResponseBody> onBookPrivate(Context context, String id, String attribute_id,
                                                  String cardid, String cid, String bid, String yman, String mealdata,
                                                  String mealtime, String gender, String name, String phone, String remark){
        // Ten of the twelve fields are always put. Only cardid and remark are dropped when null or
        // empty.
        Map<String, String> params = new HashMap<>();
        params.put("id", id);//商家id
        params.put("attribute_id", attribute_id);//预定日期时间段的attributeid
        // TextUtils.isEmpty covers null and "", so a booking without a card omits the cardid key
        // altogether.
        if(!TextUtils.isEmpty(cardid)) {
            params.put("cardid", cardid);
        }
        params.put("cid", cid);
        params.put("bid", bid);//什么类别
        params.put("yman", yman);//几位成员来
        // Date and time go as separate strings that the caller must format beforehand; nothing
        // here parses or checks them.
        params.put("mealdata", mealdata);//用餐日期（时间转为YYYY-MM-DD）
        params.put("mealtime", mealtime);//用餐时间（时间转为HH:mm）
        params.put("gender", gender);//1男 2女
        params.put("name", name);//姓名
        params.put("phone", phone);//电话
        // An empty remark is left out of the JSON rather than sent as an empty value.
        if(!TextUtils.isEmpty(remark)) {
            params.put("remark", remark);//备注
        }
        return RetrofitUtils.getApiService(context).post(Constants.TransCode.TransCode10093,
                JsonUtils.requestJsonDate(params), Constants.tokenId);
    }
}
