/*
 * Requests one page of balance history filtered by type, at a fixed 20 rows per page, as a JSON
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

public class BalanceDetailModel {

    public Observable<ResponseBody> getBalanceDetail(Context context, int type, String pageNo) {
        Map<String, String> map = new HashMap<>();
        // type is converted with String.valueOf, but pageNo is passed through unchanged, so the
        // caller must supply it already as text.
        map.put("type", String.valueOf(type));
        map.put("pageNo", pageNo);
        map.put("pageSize", "20");
        String jsonString = JsonUtils.requestJsonDate(map);

        return RetrofitUtils.getApiService(context).post(TransCode10013, jsonString, Constants.tokenId);
    }
}
