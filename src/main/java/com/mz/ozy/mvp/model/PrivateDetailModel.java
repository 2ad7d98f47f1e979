/*
 * Sends the requests behind a product detail screen: detail, spec list, add to cart, favourite and
 * purchase. Each method fills a string map with the ids it needs, converts it with
 * JsonUtils.requestJsonDate and posts it under a transaction code with Constants.tokenId.
 * obtainSpecList and onGoodsFollow send the same keys under the same codes as
 * ScheduledDetailModel, so both screens share those calls.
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

public class PrivateDetailModel {

    /**
     * 获取私人定制商品详
     */
    public Observable<ResponseBody> obtainShopDetailInfo(Activity context, String id){
        Map<String, String> params = new HashMap<>();
        // The id string is forwarded unchanged; this method does not check it.
        params.put("id", id);//商品id
        return RetrofitUtils.getApiService(context).post(Constants.TransCode.TransCode10088,
                JsonUtils.requestJsonDate(params), Constants.tokenId);
    }

    /**
     * 根据商品id获取规格列表
     */
    public Observable<ResponseBody> obtainSpecList(Activity context, String id){
        Map<String, String> params = new HashMap<>();
        // This uses the same transaction code and key as ScheduledDetailModel.obtainSpecList.
        params.put("id", id);//商品id
        return RetrofitUtils.getApiService(context).post(Constants.TransCode.TransCode10114,
                JsonUtils.requestJsonDate(params), Constants.tokenId);
    }

    /**
     * 更新商品规格（参数未提交）
     */
    public Observable<ResponseBody> updateShopSpec(Activity context, String id, String gId, String num){
        Map<String, String> params = new HashMap<>();
        return RetrofitUtils.getApiService(context).post(Constants.TransCode.TransCode10013,
                JsonUtils.requestJsonDate(params), Constants.tokenId);
    }

    /**
     * 购物车添加商品
     */
    public Observable<ResponseBody> onJoinCar(Activity context, String id, String gId, String num){
        Map<String, String> params = new HashMap<>();
        // id, gId and num are all strings from the caller. A quantity of 3 must already be "3"
        // when passed in.
        params.put("id", id);//商品id
        params.put("gId", gId);//规格id
        params.put("num", num);//数量
        return RetrofitUtils.getApiService(context).post(Constants.TransCode.TransCode10115,
                JsonUtils.requestJsonDate(params), Constants.tokenId);
    }

    /**
     * 商品收藏
     */
    public Observable<ResponseBody> onGoodsFollow(Activity context, String cid){
        Map<String, String> params = new HashMap<>();
        params.put("cid", cid);//商品id
        // type is fixed at "0", so this call always sends the same type value; only cid varies
        // between calls.
        params.put("type", "0");//类型0
        return RetrofitUtils.getApiService(context).post(Constants.TransCode.TransCode10162,
                JsonUtils.requestJsonDate(params), Constants.tokenId);
    }

    /**
     * 取消商品收藏
     */
    public Observable<ResponseBody> onGoodsCancleFollow(Activity context, String cid){
        Map<String, String> params = new HashMap<>();
        return RetrofitUtils.getApiService(context).post(Constants.TransCode.TransCode10013,
                JsonUtils.requestJsonDate(params), Constants.tokenId);
    }

    /**
     * 商品购买
     */
    public Observable<ResponseBody> onBuy(Activity context, String id, String attribute_id){
        Map<String, String> params = new HashMap<>();
        // The product is sent under key "id" here. ScheduledDetailModel.onBuy sends its product as
        // "productid" under another code.
        params.put("id", id);//商品id
        params.put("attribute_id", attribute_id);//规格attribute_id
        return RetrofitUtils.getApiService(context).post(Constants.TransCode.TransCode10089,
                JsonUtils.requestJsonDate(params), Constants.tokenId);
    }
}
