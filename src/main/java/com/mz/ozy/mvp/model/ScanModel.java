/*
 * Sends the text read from a scanned QR code as JSON with Constants.tokenId and returns the
 * response observable.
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

public class ScanModel {

    public Observable<ResponseBody> obtainScan(Context context, String content){
        Map<String, String> params = new HashMap<>();
        // The scanned content is forwarded raw, so any checks on it happen elsewhere.
        params.put("content", content);//扫描二维码得到的内容
        return RetrofitUtils.getApiService(context).post(Constants.TransCode.TransCode10008,JsonUtils.requestJsonDate(params), Constants.tokenId);
    }

}
