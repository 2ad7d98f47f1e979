/*
 * Queries expert data: the expert list, one expert's detail, a home page by did, and a de-friend
 * action. queryExpertList posts a form map that carries the token as "t". The other three
 * serialise their map with JsonUtils and pass the token separately. The paged detail and home-page
 * requests always ask for 20 rows.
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

public class ExpertModel {

    /**
     * ozzy专家
     */
    public Observable<ResponseBody> queryExpertList(Context context) {
        Map<String, String> map = new HashMap<>();
        map.put("t", Constants.tokenId);
        return RetrofitUtils.getApiService(context).post(TransCode10005, map);
    }

    public Observable<ResponseBody> queryExpertDetail(Context context, String id, int pageNo, int pageSize) {
        Map<String, String> params = new HashMap<>();
        // Concatenating with "" leaves a non-null id unchanged, while a null id becomes the text
        // "null".
        params.put("id", id + "");
        // pageNo is sent as decimal text, so 2 becomes "2".
        params.put("pageNo", pageNo + "");
        params.put("pageSize", "20");
        String jsonString = JsonUtils.requestJsonDate(params);
        return RetrofitUtils.getApiService(context).post(TransCode10153, jsonString, Constants.tokenId);
    }

    public Observable<ResponseBody> queryHomePage(Context context, String did, int pageNo, int pageSize) {
        Map<String, String> map = new HashMap<>();
        map.put("did", did);
        map.put("pageNo", pageNo + "");
        map.put("pageSize", "20");
        String jsonString = JsonUtils.requestJsonDate(map);
        return RetrofitUtils.getApiService(context).post(TransCode10154, jsonString, Constants.tokenId);
    }

    public Observable<ResponseBody> deFriend(Context context, String did) {
        // Only did is sent, under its own transaction code.
        Map<String, String> map = new HashMap<>();
        map.put("did", did);
        String jsonString = JsonUtils.requestJsonDate(map);
        return RetrofitUtils.getApiService(context).post(TransCode10155, jsonString, Constants.tokenId);
    }

}
