/*
 * Requests a verification code for a username and an action type.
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

public class CodeModel {

    public Observable<ResponseBody> onGetCode(Context context, String username, String type) {
        Map<String, String> map = new HashMap<>();
        map.put("username", username);
        map.put("actionType", type);
        // Here the token goes inside the JSON body as "t", and the separate token argument to post
        // is null.
        map.put("t", Constants.tokenId);

        String jsonString = JsonUtils.requestJsonDate(map);
        return RetrofitUtils.getApiService(context).post(TransCode10001, jsonString, null);
    }
}
