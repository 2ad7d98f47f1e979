/*
 * Fetches one page of the detail list under a fixed page size of twenty, posting the page number
 * as JSON with Constants.tokenId.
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

public class ReciprocityModel {

    public Observable<ResponseBody> queryExpertDetail(Context context, int pageNo){
        Map<String, String> params = new HashMap<>();
        // Appending "" turns the int into its decimal text, so page 2 is sent as "2".
        params.put("pageNo", pageNo + "");
        params.put("pageSize", "20");
        return RetrofitUtils.getApiService(context).post(Constants.TransCode.TransCode10078,
                JsonUtils.requestJsonDate(params), Constants.tokenId);
    }
}
