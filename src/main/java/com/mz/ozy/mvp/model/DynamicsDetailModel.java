/*
 * Reads, comments on and deletes a dynamic post. Each method builds a map, serialises it with
 * JsonUtils and posts it with the session token. The two commentDynamics overloads share one
 * transaction code and the same optional-field rules. The overload taking an int type also sends
 * that type; the other sends no type key at all.
 */
package com.mz.ozy.mvp.model;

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

public class DynamicsDetailModel {

    public Observable<ResponseBody> queryDynamicsDetail(Context context, int did) {
        Map<String, String> params = new HashMap<>();
        // did is sent as decimal text, so 7 becomes "7".
        params.put("did", String.valueOf(did));

        String jsonString = JsonUtils.requestJsonDate(params);
        return RetrofitUtils.getApiService(context).post(TransCode10164, jsonString, Constants.tokenId);
    }

    public Observable<ResponseBody> commentDynamics(Context context, String cid, String pid, String uuid, String content) {
        Map<String, String> params = new HashMap<>();
        params.put("cid", cid);
        // pid and uuid are added only when non-empty.
        if (!TextUtils.isEmpty(pid)) {
            params.put("pid", pid);
        }
        if (!TextUtils.isEmpty(uuid)) {
            params.put("uuid", uuid);
        }
        params.put("content", content);//评论内容
        String jsonString = JsonUtils.requestJsonDate(params);
        return RetrofitUtils.getApiService(context).post(TransCode10158, jsonString, Constants.tokenId);
    }


    /*
     * 动态评论
     */
    public Observable<ResponseBody> commentDynamics(Context context, int type, String cid, String pid, String uuid, String content) {
        Map<String, String> params = new HashMap<>();
        params.put("type", String.valueOf(type));
        params.put("cid", cid);
        // The same null-or-empty test as the overload above applies, so passing both pid and uuid
        // empty sends only type, cid and content.
        if (!TextUtils.isEmpty(pid)) {
            params.put("pid", pid);
        }
        if (!TextUtils.isEmpty(uuid)) {
            params.put("uuid", uuid);
        }
        params.put("content", content);//评论内容

        String jsonString = JsonUtils.requestJsonDate(params);
        return RetrofitUtils.getApiService(context).post(TransCode10158, jsonString, Constants.tokenId);
    }

    /*
    * 删除动态
     */
    public Observable<ResponseBody> deleteDynamics(Context context, int did) {
        Map<String, String> params = new HashMap<>();
        // Only did is sent, converted as in queryDynamicsDetail; the transaction code alone
        // separates deletion from the detail lookup.
        params.put("did", String.valueOf(did));

        String jsonString = JsonUtils.requestJsonDate(params);
        return RetrofitUtils.getApiService(context).post(TransCode10163, jsonString, Constants.tokenId);
    }

}
