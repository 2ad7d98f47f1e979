/*
 * Saves an address entry behind a password check. The JSON body carries the MD5 digest of the
 * password together with the address and remarks. The token is not put in the body; it is passed
 * to post as its own argument.
 */
package com.mz.ozy.mvp.model;

import android.content.Context;

import com.mz.ozy.constants.Constants;
import com.mz.ozy.net.RetrofitUtils;
import com.mz.ozy.utils.JsonUtils;
import com.mz.ozy.utils.MD5Util;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import static com.mz.ozy.constants.Constants.TransCode.*;

public class AddressManagerModel {

    // type is accepted but not sent
    public Observable<ResponseBody> saveAddress(Context context,String password,String type,
                                                String address,String remarks) {

        Map<String, String> map = new HashMap<>();
        // The digest is taken before the map is filled, so the plain password never enters the
        // request body.
        map.put("password", MD5Util.getMD5String(password));
        map.put("address", address);
        map.put("remarks", remarks);

        String jsonString = JsonUtils.requestJsonDate(map);

        return RetrofitUtils.getApiService(context).post(TransCode10040, jsonString, Constants.tokenId);
    }
}
