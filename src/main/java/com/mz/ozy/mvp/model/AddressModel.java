/*
 * Wraps the shipping-address requests: list, add, update, set default and delete. Each method
 * builds a map, turns it into a JSON string with JsonUtils.requestJsonDate, and posts it under its
 * own transaction-code constant. Constants.tokenId is passed to post as a separate argument rather
 * than as a body field. onAdd and onUpdate send the same consignee, phone, detail and three
 * area-id keys; onUpdate adds the record id, and only onAdd sends isdefault.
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

import static com.mz.ozy.constants.Constants.TransCode.*;

public class AddressModel {

    /*
     * 地址列表
     */
    public Observable<ResponseBody> onList(Context context) {
        // The map stays empty, so the list request has no caller fields at all.
        Map<String, String> map = new HashMap<>();

        String jsonString = JsonUtils.requestJsonDate(map);

        return RetrofitUtils.getApiService(context).post(TransCode10029, jsonString, Constants.tokenId);
    }

    /*
    * 添加地址
     */
    public Observable<ResponseBody> onAdd(Context context, String name, String phone,
                                          String detail, String area0, String area1, String area2,String isDefault) {
        Map<String, String> map = new HashMap<>();
        map.put("consignee", name);
        map.put("contactnumber", phone);
        // The detailed address goes under the key xxaddress, and area0, area1 and area2 map to
        // area0id, area1id and area2id in that order.
        map.put("xxaddress", detail);
        map.put("area0id", area0);
        map.put("area1id", area1);
        map.put("area2id", area2);
        map.put("isdefault", isDefault);
        String jsonString = JsonUtils.requestJsonDate(map);

        return RetrofitUtils.getApiService(context).post(TransCode10025, jsonString, Constants.tokenId);
    }

    /*
    * 地址修改
     */
    public Observable<ResponseBody> onUpdate(Context context, String id, String name, String phone,
                                             String detail, String area0, String area1, String area2) {
        Map<String, String> map = new HashMap<>();
        // Unlike onAdd, this puts the record id first and sends no isdefault key.
        map.put("id", id);
        map.put("consignee", name);
        map.put("contactnumber", phone);
        map.put("xxaddress", detail);
        map.put("area0id", area0);
        map.put("area1id", area1);
        map.put("area2id", area2);
        String jsonString = JsonUtils.requestJsonDate(map);

        return RetrofitUtils.getApiService(context).post(TransCode10027, jsonString, Constants.tokenId);
    }

    public Observable<ResponseBody> onDefault(Context context, String id) {
        // Only the address id is sent, and the transaction code alone distinguishes this call from
        // onDel.
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        String jsonString = JsonUtils.requestJsonDate(map);

        return RetrofitUtils.getApiService(context).post(TransCode10026, jsonString, Constants.tokenId);
    }

    public Observable<ResponseBody> onDel(Context context, String id) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        String jsonString = JsonUtils.requestJsonDate(map);

        return RetrofitUtils.getApiService(context).post(TransCode10028, jsonString, Constants.tokenId);
    }

}
