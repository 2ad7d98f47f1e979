/*
 * Requests one page of the community level list through the shared API service, with
 * Constants.tokenId as the token.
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

public class MyInviteModel {
    /**
     * Sends TransCode10032, the same code as MeModel.getBusInfo. Here pageNo and pageSize "20" are
     * added.
     */
    public Observable<ResponseBody> getCommunityLevelList(Context context, String page) {
        Map<String, String> params = new HashMap<>();
        params.put("pageNo", page);
        params.put("pageSize", "20");
        return RetrofitUtils.getApiService(context).post(Constants.TransCode.TransCode10032, JsonUtils.requestJsonDate(params), Constants.tokenId);
    }
}
