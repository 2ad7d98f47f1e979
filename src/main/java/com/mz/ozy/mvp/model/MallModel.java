/*
 * Fetches mall data by posting an empty JSON map with Constants.tokenId under the same transaction
 * code as GoodsListModel.getGoodsCategory, so the two requests are identical.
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

/**
 * 商城的网络层
 */

public class MallModel {
    public Observable<ResponseBody> getMallInfo(Context ctx) {
        final Map<String ,String> params = new HashMap<>();
        return RetrofitUtils.getApiService(ctx).post(Constants.TransCode.TransCode10121, JsonUtils.requestJsonDate(params),Constants.tokenId);
    }
}
