/*
 * Sends the requests behind a recommended-product detail screen: detail, spec list, favourite and
 * a purchase booking. Each method fills a string map, converts it with JsonUtils.requestJsonDate
 * and posts it with Constants.tokenId. The spec list and favourite calls match
 * PrivateDetailModel's keys and transaction codes.
 */
package com.mz.ozy.mvp.model;

import android.app.Activity;

import com.mz.ozy.constants.Constants;
import com.mz.ozy.net.RetrofitUtils;
import com.mz.ozy.utils.JsonUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

public class ScheduledDetailModel {

    /**
     * 获取推荐商品详情
     */
    public Observable<ResponseBody> obtainShopDetailInfo(Activity context, String id){
        Map<String, String> params = new HashMap<>();
        params.put("id", id);//商品id
        // This detail uses transaction code 10113, while PrivateDetailModel fetches its detail
        // under 10088 with the same "id" key.
        return RetrofitUtils.getApiService(context).post(Constants.TransCode.TransCode10113,
                JsonUtils.requestJsonDate(params), Constants.tokenId);
    }

    /**
     * 根据商品id获取规格列表
     */
    public Observable<ResponseBody> obtainSpecList(Activity context, String id){
        Map<String, String> params = new HashMap<>();
        params.put("id", id);//商品id
        // Same code and key as PrivateDetailModel.obtainSpecList, so both screens read specs the
        // same way.
        return RetrofitUtils.getApiService(context).post(Constants.TransCode.TransCode10114,
                JsonUtils.requestJsonDate(params), Constants.tokenId);
    }

    /**
     * 商品收藏
     */
    public Observable<ResponseBody> onGoodsFollow(Activity context, String cid){
        Map<String, String> params = new HashMap<>();
        params.put("cid", cid);//商品id
        // type is fixed at "0", the same value PrivateDetailModel sends for its favourite call.
        params.put("type", "0");//类型0
        return RetrofitUtils.getApiService(context).post(Constants.TransCode.TransCode10162,
                JsonUtils.requestJsonDate(params), Constants.tokenId);
    }

    /**
     * 推荐商品购买预约
     */
    public Observable<ResponseBody> onBuy(Activity context, String id, String attribute_id){
        Map<String, String> params = new HashMap<>();
        // The product id goes under "productid" here, while PrivateDetailModel.onBuy uses "id";
        // both send attribute_id.
        params.put("productid", id);//商品id
        params.put("attribute_id", attribute_id);//规格attribute_id
        return RetrofitUtils.getApiService(context).post(Constants.TransCode.TransCode10080,
                JsonUtils.requestJsonDate(params), Constants.tokenId);
    }


}
