/*
 * Collects the exchange requests: paged exchange info, a query with no fields, and several
 * exchange submissions. Every method serialises a map with JsonUtils and posts it with the session
 * token as a separate argument. Each method that takes pwd sends only its MD5 digest. The
 * onExchange overloads go to different transaction codes, and the three-argument form also sends
 * coinCode. The onKtExchange overloads also use different codes: the four-argument form sends amt,
 * type and the digest, while the two-argument form sends type alone.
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

import static com.mz.ozy.constants.Constants.TransCode.*;

public class ExchangeModel {

    /*
     * 兑换
     */
    public Observable<ResponseBody> getExchangeInfo(Context context, String pageNo, String type) {
        Map<String, String> map = new HashMap<>();
        // No pageSize is sent here; pageNo and type pass through as the strings given.
        map.put("pageNo", pageNo);
        map.put("type", type);
        String jsonString = JsonUtils.requestJsonDate(map);
        return RetrofitUtils.getApiService(context).post(TransCode10011, jsonString, Constants.tokenId);
    }

    /*
     * 兑换新功
     */
    public Observable<ResponseBody> getXgExchangeInfo(Context context) {
        Map<String, String> map = new HashMap<>();
        // The map is empty, so this request carries no caller fields.
        String jsonString = JsonUtils.requestJsonDate(map);
        return RetrofitUtils.getApiService(context).post(TransCode10022, jsonString, Constants.tokenId);
    }



    /**
     * 兑换
     */
    public Observable<ResponseBody> onExchange(Context context, String amt, String coinCode, String pwd) {
        Map<String, String> map = new HashMap<>();
        map.put("amt", amt);
        map.put("coinCode", coinCode);
        // getMD5String receives pwd exactly as passed, and the map holds only the digest.
        map.put("pwd", MD5Util.getMD5String(pwd));
        String jsonString = JsonUtils.requestJsonDate(map);

        return RetrofitUtils.getApiService(context).post(TransCode10028, jsonString, Constants.tokenId);
    }

    /**
     * EX 兑换
     */
    public Observable<ResponseBody> onExchange(Context context, String amt, String pwd) {
        Map<String, String> map = new HashMap<>();
        map.put("amt", amt);
        // This is the same body as the three-argument overload without coinCode, sent under a
        // different transaction code.
        map.put("pwd", MD5Util.getMD5String(pwd));
        String jsonString = JsonUtils.requestJsonDate(map);

        return RetrofitUtils.getApiService(context).post(TransCode10012, jsonString, Constants.tokenId);
    }

    /**
     * XXQ 兑换
     */
    public Observable<ResponseBody> onXxqExchange(Context context, String amt, String pwd) {
        Map<String, String> map = new HashMap<>();
        map.put("amt", amt);
        map.put("pwd", MD5Util.getMD5String(pwd));
        String jsonString = JsonUtils.requestJsonDate(map);

        return RetrofitUtils.getApiService(context).post(TransCode10023, jsonString, Constants.tokenId);
    }

    public Observable<ResponseBody> onKtExchange(Context context, String type, String amt, String pwd) {
        Map<String, String> map = new HashMap<>();
        map.put("amt", amt);
        map.put("type", type);
        map.put("pwd", MD5Util.getMD5String(pwd));
        String jsonString = JsonUtils.requestJsonDate(map);

        return RetrofitUtils.getApiService(context).post(TransCode10014, jsonString, Constants.tokenId);
    }

    /**
     * Only type is sent, with no amount or password, so no digest step is needed.
     */
    public Observable<ResponseBody> onKtExchange(Context context, String type) {
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        String jsonString = JsonUtils.requestJsonDate(map);

        return RetrofitUtils.getApiService(context).post(TransCode10013, jsonString, Constants.tokenId);
    }
}
