/*
 * Lists records page by page under code 10319 and acts on one record, identified by its tesq
 * value. cancleOrder posts that value under code 10322, and onPayOrder posts it under code 10321.
 * Both action methods build the same map with one key and differ only in the transaction code.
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

public class VipRecordModel {
	
	public Observable<ResponseBody> getList(Context context,String pageNo){
		Map<String, String> map = new HashMap<>();
		map.put("pageNo",pageNo);
		// pageSize is fixed at 20, and pageNo is passed through as a string.
		map.put("pageSize","20");
		return RetrofitUtils.getApiService(context)
				.post(Constants.TransCode.TransCode10319, JsonUtils.requestJsonDate(map),Constants.tokenId);
	}
	
	public Observable<ResponseBody> cancleOrder(Context context,String tesq){
		Map<String, String> map = new HashMap<>();
		map.put("tesq",tesq);
		return RetrofitUtils.getApiService(context)
				.post(Constants.TransCode.TransCode10322, JsonUtils.requestJsonDate(map),Constants.tokenId);
	}
	
	public Observable<ResponseBody> onPayOrder(Context context,String tesq){
		Map<String, String> map = new HashMap<>();
		map.put("tesq",tesq);
		return RetrofitUtils.getApiService(context)
				.post(Constants.TransCode.TransCode10321, JsonUtils.requestJsonDate(map),Constants.tokenId);
	}
}
