/*
 * Fetches one page of the QC detail records by posting pageNo and a fixed page size as JSON with
 * Constants.tokenId.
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

public class QCDetailModel {

    /**
     *  签出池明细
     */
    public Observable<ResponseBody> getQCDetail(Context context, String pageNo){

        Map<String, String> params = new HashMap<>();
        params.put("pageNo", pageNo);//页码
        // pageSize is always "20", so only pageNo changes between requests.
        params.put("pageSize", "20");//每页条数
        return RetrofitUtils.getApiService(context).post(Constants.TransCode.TransCode10011,
                JsonUtils.requestJsonDate(params), Constants.tokenId);
    }
}
