/*
 * Fetches the user's asset information and submits a purchase. Both methods post a JSON body built
 * by JsonUtils, with the token passed as a separate argument.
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

public class AssetsModel {

    /*
     * 获取个人资产信息
     */
    public Observable<ResponseBody> geAssetsInfo(Context context) {
        Map<String, String> map = new HashMap<>();
        // The map is empty, so the info request sends no caller fields.
        String jsonString = JsonUtils.requestJsonDate(map);
        return RetrofitUtils.getApiService(context).post(TransCode10038, jsonString, Constants.tokenId);
    }

    /*
     * 购买互元
     */
    public Observable<ResponseBody> obtainBuyHy(Context context, String num, String password) {
        Map<String, String> map = new HashMap<>();
        map.put("amount", num);
        // The password goes into the body exactly as it was passed in.
        map.put("password", password);
        String jsonString = JsonUtils.requestJsonDate(map);

        return RetrofitUtils.getApiService(context).post(TransCode10020, jsonString, Constants.tokenId);
    }
}
