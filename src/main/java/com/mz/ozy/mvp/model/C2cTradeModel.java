/*
 * Loads pages of trade listings and submits an order against one listing. Both methods build a
 * map, serialise it with JsonUtils and post it with the session token. Listings are fetched 20 per
 * page, and type and pageNo are passed through as strings.
 */
package com.mz.ozy.mvp.model;

import android.content.Context;
import android.text.TextUtils;

import com.mz.ozy.constants.Constants;
import com.mz.ozy.net.RetrofitUtils;
import com.mz.ozy.utils.JsonUtils;
import com.mz.ozy.utils.MD5Util;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import static com.mz.ozy.constants.Constants.TransCode.*;

public class C2cTradeModel {

    public Observable<ResponseBody> geAssetsInfo(Context context, String type, String pageNo) {
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        map.put("pageNo", pageNo);
        map.put("pageSize", "20");

        String jsonString = JsonUtils.requestJsonDate(map);
        return RetrofitUtils.getApiService(context).post(TransCode10100, jsonString, Constants.tokenId);
    }


    public Observable<ResponseBody> submitOrder(Context context, String id, String type,
                                                String num, String password) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("type", type);
        map.put("num", num);
        // The password is optional: null or "" leaves the key out, and any other value is replaced
        // by its MD5 digest. For example, an empty password sends only id, type and num.
        if (!TextUtils.isEmpty(password))
            map.put("password", MD5Util.getMD5String(password));

        String jsonString = JsonUtils.requestJsonDate(map);

        return RetrofitUtils.getApiService(context).post(TransCode10101, jsonString, Constants.tokenId);
    }
}
