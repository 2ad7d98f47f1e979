/*
 * Builds request parameter maps for the dynamics feed and passes each to the shared API service
 * from RetrofitUtils, returning an Observable of the raw response body. The feed query posts its
 * map directly, with the token inside it under "t". Delete and comment instead wrap the map with
 * JsonUtils.requestJsonDate and pass Constants.tokenId as a separate argument.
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

/**
 * 发现 - 动态 网络交互层
 */
public class FindDynamicsModel {

    //有用的
    public static final int TYPE_USEFUL = 0;
    // 附近的
    public static final int TYPE_NEARBY = 1;

    /**
     * TYPE_USEFUL and TYPE_NEARBY are the declared values for type, but any int is sent as its
     * decimal string, e.g. 1 becomes "1". Longitude and latitude are put as given, with no null or
     * empty check.
     */
    public Observable<ResponseBody> queryFiendDynamics(Context ctx,int type,int pageNo,String longitude,String latitude) {
        Map<String,String> params = new HashMap<>();
        params.put("type", String.valueOf(type));
        params.put("pageNo",String.valueOf(pageNo));
        params.put("longitude",longitude);
        params.put("latitude",latitude);
        params.put("t", Constants.tokenId);

        return RetrofitUtils.getApiService(ctx).post(Constants.TransCode.TransCode10010, params);
    }
    /**
     * 删除动态
     */
    public Observable<ResponseBody> deleteDynamics(Context ctx,int did){
        Map<String,String> params = new HashMap<>();
        params.put("did", String.valueOf(did));
        return RetrofitUtils.getApiService(ctx).post(Constants.TransCode.TransCode10163, JsonUtils.requestJsonDate(params),Constants.tokenId);
    }

    /**
     * 评论动态
     */
    public Observable<ResponseBody> commentDynamics(Context ctx,int type,String cid,String pid,String uuid,String content){
        Map<String,String> params = new HashMap<>();
        params.put("type", String.valueOf(type));
        params.put("cid",cid);
        // pid and uuid are optional. TextUtils.isEmpty is true for both null and "", so either
        // case leaves the key out of the request, while cid and content are always put.
        if (!TextUtils.isEmpty(pid)){
            params.put("pid",pid);
        }
        if (!TextUtils.isEmpty(uuid)){
            params.put("uuid",uuid);
        }
        params.put("content",content);
        return RetrofitUtils.getApiService(ctx).post(Constants.TransCode.TransCode10158, JsonUtils.requestJsonDate(params),Constants.tokenId);
    }

}
