/*
 * Sends two requests, one that posts a dynamic item or a reply and one that fetches a single
 * item's detail. Each method builds a string map, converts it with JsonUtils.requestJsonDate and
 * posts it under its own transaction code with Constants.tokenId.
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

public class PostDynamicModel {

    /**
    * 发表动态
    */
    public Observable<ResponseBody> onPostDynamic(Context context, String tid, String commentPics,
                                                  String content, String reAddress){
        Map<String, String> params = new HashMap<>();
        // TextUtils.isEmpty is true for both null and "", so in either case the key is left out of
        // the JSON instead of being sent blank. One method therefore covers both posting without
        // tid and replying with tid.
        if(!TextUtils.isEmpty(tid)) {//动态id,回复的时候不能为空，发帖时不能传
            params.put("tid", tid);
        }
        if(!TextUtils.isEmpty(commentPics)) {//图片，为空时不传
            params.put("commentPics", commentPics);
        }
        // content and reAddress are always put, even when null or empty; only tid and commentPics
        // are optional.
        params.put("content", content);//评论内容
        params.put("reAddress", reAddress);//所在地
        return RetrofitUtils.getApiService(context).post(Constants.TransCode.TransCode10157,
                    JsonUtils.requestJsonDate(params), Constants.tokenId);
    }

    /**
     * 查询动态详情
     */
    public Observable<ResponseBody> queryDynamicsDetail(Context context, String did){
        Map<String, String> params = new HashMap<>();
        params.put("did", did);//动态id单个的展示
        return RetrofitUtils.getApiService(context).post(Constants.TransCode.TransCode10164,
                JsonUtils.requestJsonDate(params), Constants.tokenId);
    }
}
