/*
 * Builds the account-settings requests: fetching the profile, updating a field, logging out, and
 * unbinding, authorising and binding a payout account. Each method fills a HashMap of form fields
 * and always adds the session token from Constants.tokenId under the key "t". It then posts the
 * map through RetrofitUtils.getApiService(context) with a transaction-code constant that selects
 * the operation. The token is read from the static field at every call, so a request carries
 * whatever value the field holds at that moment. Each method returns the Observable of the raw
 * ResponseBody and leaves parsing to the caller.
 */
package com.mz.ozy.mvp.model;

import android.content.Context;

import com.mz.ozy.constants.Constants;
import com.mz.ozy.net.RetrofitUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import static com.mz.ozy.constants.Constants.TransCode.*;

public class AccountSetModel {

    public Observable<ResponseBody> onMe(Context context) {
        Map<String, String> map = new HashMap<>();
        map.put("t", Constants.tokenId);
        return RetrofitUtils.getApiService(context).post(TransCode10003, map);
    }

    public Observable<ResponseBody> onUpdate(Context context, int type, String value) {
        Map<String, String> map = new HashMap<>();
        // type is sent as its decimal text, so 1 becomes "1"; the value argument goes under the
        // key "name".
        map.put("type", type + "");
        map.put("name", value);
        map.put("t", Constants.tokenId);
        return RetrofitUtils.getApiService(context).post(TransCode10005, map);
    }

    public Observable<ResponseBody> onLogout(Context context) {
        Map<String, String> map = new HashMap<>();
        map.put("t", Constants.tokenId);
        return RetrofitUtils.getApiService(context).post(TransCode10010, map);
    }

    /*
     * 解绑
     * type	否	Int	0支付宝 1银行卡
     */
    public Observable<ResponseBody> onCancelBind(Context context, int type) {
        Map<String, String> map = new HashMap<>();
        // The int is turned into text by string concatenation, so 0 gives "0" and 1 gives "1".
        map.put("type", type + "");
        map.put("t", Constants.tokenId);
        return RetrofitUtils.getApiService(context).post(TransCode10044, map);
    }

    /*
     * 获取支付宝授权串
     */
    public Observable<ResponseBody> onGetAlipayAuth(Context context) {
        Map<String, String> map = new HashMap<>();
        map.put("t", Constants.tokenId);
        return RetrofitUtils.getApiService(context).post(TransCode10038, map);
    }

    /*
     *  绑定
     * type	否	Int	0支付宝 1银行
     * id	否	string	支付宝或银行卡ID
     */
    public Observable<ResponseBody> onAuthBind(Context context, int type, String id) {
        Map<String, String> map = new HashMap<>();
        // type and id travel together in one form map, so binding with type 1 sends "type"="1",
        // the given id, and the token.
        map.put("type", type + "");
        map.put("id", id);
        map.put("t", Constants.tokenId);
        return RetrofitUtils.getApiService(context).post(TransCode10046, map);
    }
}
