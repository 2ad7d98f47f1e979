/*
 * Reports a dynamic item by posting its did and the report text as JSON with Constants.tokenId.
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

public class ReportModel {

    /**
     * 动态举报
     */
    public Observable<ResponseBody> reportFriend(Context context, String did, String content){
        Map<String, String> params = new HashMap<>();
        // did and content are put as given, with no empty check, so an empty reason is still sent.
        params.put("did", did);//动态id
        params.put("content", content);//举报内容
        return RetrofitUtils.getApiService(context).post(Constants.TransCode.TransCode10156,
                JsonUtils.requestJsonDate(params), Constants.tokenId);

    }
}
