package com.mz.ozy.mvp.model;

import android.content.Context;

import com.mz.ozy.constants.Constants;
import com.mz.ozy.net.RetrofitUtils;
import com.mz.ozy.utils.JsonUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

/**
 * The *_TYPE constants run from 0 to 4 and name the kinds of object that can be followed.
 */
public class FollowModel {

    /**
     * 文档
     */
    public static final int PAPER_TYPE = 0;
    /**
     * 达人
     */
    public static final int DAREN_TYPE = 1;
    /**
     * 动态
     */
    public static final int DYNAMIC_TYPE = 2;
    /**
     * 店铺
     */
    public static final int SHOP_TYPE = 3;
    /**
     * 课程
     */
    public static final int COURSE_TYPE = 4;

    /**
     * 关注对象
     */
    public Observable<ResponseBody> followTheObject(Context ctx,int cid,int dataType) {
        // Both ints are sent as decimal strings, for example 12 becomes "12"; dataType goes under
        // "type", as in ArticleModel.followTheObject.
        Map<String, String> map = new HashMap<>();
        map.put("cid", cid+"");
        map.put("type", dataType+"");
        // The session token is passed separately from the JSON body.
        return RetrofitUtils.getApiService(ctx).post(Constants.TransCode.TransCode10159, JsonUtils.requestJsonDate(map),Constants.tokenId);
    }


}
