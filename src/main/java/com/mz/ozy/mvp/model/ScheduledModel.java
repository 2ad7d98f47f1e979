/*
 * Fetches guide entries for a city and area, optionally narrowed by pid, by posting them as JSON
 * with Constants.tokenId.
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

public class ScheduledModel {

    /**
     *攻略获取
     */

    public Observable<ResponseBody> geAssetsInfo(Context context, String city, String area, String pid){

        Map<String, String> params = new HashMap<>();
        params.put("city", city);
        params.put("area", area);
        // city and area are always sent, while pid is left out when null or empty. A blank pid
        // therefore asks for all entries instead of sending an empty filter.
        if(!TextUtils.isEmpty(pid)) {//pid 一级菜单id，为空时不传
            params.put("pid", pid);
        }
        return RetrofitUtils.getApiService(context).post(Constants.TransCode.TransCode10082,
                JsonUtils.requestJsonDate(params), Constants.tokenId);
    }
}
