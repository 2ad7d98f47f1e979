/*
 * Submits a phone-binding request: type, phone number, verification code and id go into a JSON
 * body posted with the session token.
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

public class BindPhoneModel {

    public Observable<ResponseBody> onBind(Context context, int type, String username, String code, String id) {
        Map<String, String> map = new HashMap<>();
        map.put("type", type + "");
        // The username argument is sent under the key mobilePhone.
        map.put("mobilePhone", username);
        map.put("code", code);
        map.put("id", id);

        String jsonString = JsonUtils.requestJsonDate(map);
        return RetrofitUtils.getApiService(context).post(TransCode10064, jsonString, Constants.tokenId);
    }
}
