/*
 * Builds the appeal request for an order. The four values go into a map, JsonUtils turns the map
 * into the json field, and the request is posted with the current Constants.tokenId under
 * TransCode10108 through the shared ApiService.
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

public class AppealModel {

    /**
     * Appeal on a C2C order: contact phone, uploaded picture urls (comma separated) and reason.
     */
    public Observable<ResponseBody> onSuggest(Context context, String orderNo, String phone, String file, String remark) {
        Map<String, String> params = new HashMap<>();
        // The order number travels under the key id, not orderNo.
        params.put("id", orderNo);
        params.put("phone", phone);
        params.put("file", file);
        params.put("remark", remark);
        return RetrofitUtils.getApiService(context).post(Constants.TransCode.TransCode10108,
                JsonUtils.requestJsonDate(params), Constants.tokenId);
    }
}
