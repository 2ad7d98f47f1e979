/*
 * Serves a product detail screen: it loads the product, loads its spec list, favourites it, and
 * submits a purchase. Each call takes an Activity as the Context for RetrofitUtils, serialises its
 * map with JsonUtils, and posts it with the session token. The detail and spec requests send the
 * same single field, id, and differ only by transaction code.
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

import static com.mz.ozy.constants.Constants.TransCode.*;

public class ExchangeDetailModel {

    /*
     * 获取产品详情:
     */
    public Observable<ResponseBody> obtainShopDetailInfo(Activity context, String productId) {
        Map<String, String> map = new HashMap<>();
        map.put("id", productId);

        String jsonString = JsonUtils.requestJsonDate(map);

        return RetrofitUtils.getApiService(context).post(TransCode10079, jsonString, Constants.tokenId);
    }

    public Observable<ResponseBody> obtainSpecList(Activity context, String productId) {
        Map<String, String> map = new HashMap<>();
        map.put("id", productId);

        String jsonString = JsonUtils.requestJsonDate(map);

        return RetrofitUtils.getApiService(context).post(TransCode10114, jsonString, Constants.tokenId);
    }

    /*
     * 收藏
     */
    public Observable<ResponseBody> onGoodsFollow(Activity context, String cid) {
        Map<String, String> map = new HashMap<>();
        map.put("cid", cid);
        // type is fixed at "0", so this sends the same keys and transaction code as
        // ArticleModel.followTheObject called with type 0.
        map.put("type", "0");

        String jsonString = JsonUtils.requestJsonDate(map);

        return RetrofitUtils.getApiService(context).post(TransCode10162, jsonString, Constants.tokenId);
    }

    /*
     * 提交购买
     */
    public Observable<ResponseBody> onBuy(Activity context, String productid, String attribute_id) {
        Map<String, String> map = new HashMap<>();
        // The product is sent under productid here, not under id as in the two lookups above,
        // together with the chosen attribute_id.
        map.put("productid", productid);
        map.put("attribute_id", attribute_id);

        String jsonString = JsonUtils.requestJsonDate(map);

        return RetrofitUtils.getApiService(context).post(TransCode10080, jsonString, Constants.tokenId);
    }
}
