package com.mz.ozy.mvp.model;

import android.content.Context;

import com.mz.ozy.constants.Constants;
import com.mz.ozy.net.RetrofitUtils;
import com.mz.ozy.utils.JsonUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

public class AgreementModel {

    /**
     * Agreement text by type (1 service agreement, 2 privacy policy), the same request as
     * MeModel.getXy; the reply carries map.content.
     */
    public Observable<ResponseBody> onAgreement(Context context, String type) {
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        return RetrofitUtils.getApiService(context).post(Constants.TransCode.TransCode10060,
                JsonUtils.requestJsonDate(params), Constants.tokenId);
    }
}
