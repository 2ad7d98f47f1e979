/*
 * Submits one exchange with an amount and a pay password, posted as a JSON body together with the
 * session token.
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

public class ExchangeObModel {

    /*
     * 兑换
     */
    public Observable<ResponseBody> onExchange(Context context, String amt, String payPwd) {
        Map<String, String> map = new HashMap<>();
        map.put("amt", amt);
        // payPwd goes into the body as received, under the key payPwd.
        map.put("payPwd", payPwd);

        String jsonString = JsonUtils.requestJsonDate(map);

        return RetrofitUtils.getApiService(context).post(TransCode10316, jsonString, Constants.tokenId);
    }
}
