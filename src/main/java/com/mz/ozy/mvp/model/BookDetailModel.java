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

import static com.mz.ozy.constants.Constants.TransCode.*;

public class BookDetailModel {
    
    public Observable<ResponseBody> geAssetsInfo(Context context, String city, String area) {
        Map<String, String> map = new HashMap<>();
        map.put("city", city);
        map.put("area", area);

        String jsonString = JsonUtils.requestJsonDate(map);
        return RetrofitUtils.getApiService(context).post(TransCode10087, jsonString, Constants.tokenId);
    }


    public Observable<ResponseBody> getInfo(Activity context, String city, String area, String id, String attribute_id) {
        Map<String, String> map = new HashMap<>();
        map.put("city", city);
        map.put("area", area);
        map.put("id", id);
        map.put("attribute_id", attribute_id);

        String jsonString = JsonUtils.requestJsonDate(map);

        return RetrofitUtils.getApiService(context).post(TransCode10092, jsonString, Constants.tokenId);
    }

    /*
     * 图书00_预定体验提交
     */
    public Observable<ResponseBody> onBookPrivate(Context context, String id, String attribute_id, String cardid, String cid, String bid, String yman, String mealdata, String mealtime, String gender, String name, String phone, String remark) {
        // Per the field list below, cardid is the only required field, and cid is meant to be 0.
        Map<String, String> map = new HashMap<>();
        /*id 否 String 产品上记得ID
        attribute_id 否 String 规格ID
        cardid 是 Int 卡ID（查出来的）
        cid 否 Int 这个传0
        bid 否 Int 这个"服务时间"
        yman 否 String 人数
        mealdata 否 String 就餐日期
        mealtime 否 String 就餐时间
        gender 否 String 先生女士
        name 否 String 用户名
        phone 否 String 联系电话
        remark 否 String 备注*/
        map.put("id", id);
        map.put("attribute_id", attribute_id);
        // An empty or null cardid is left out rather than sent as a blank value.
        if (!TextUtils.isEmpty(cardid))
            map.put("cardid", cardid);
        map.put("cid", cid);
        map.put("bid", bid);
        map.put("yman", yman);
        map.put("mealdata", mealdata);
        map.put("mealtime", mealtime);
        map.put("gender", gender);
        map.put("name", name);
        map.put("phone", phone);
        // An empty or null remark is also left out; every other field is always sent, even when
        // null.
        if (!TextUtils.isEmpty(remark))
            map.put("remark", remark);

        String jsonString = JsonUtils.requestJsonDate(map);

        return RetrofitUtils.getApiService(context).post(TransCode10093, jsonString, Constants.tokenId);
    }
}
