/*
 * Wraps four queries, each posted as a map of strings together with Constants.tokenId. getInfo and
 * getInfoDetail pair a paged list with a lookup of one item by id. getPopInfo and getPopDetailInfo
 * do the same for a second list, and that list's detail lookup is paged as well.
 */
package com.mz.ozy.mvp.model;

import android.app.Activity;
import android.content.Context;

import com.mz.ozy.constants.Constants;
import com.mz.ozy.net.RetrofitUtils;
import com.mz.ozy.utils.JsonUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

public class ShogModel {
	
	public Observable<ResponseBody> getInfo(Activity context,String pageNo){
		Map<String, String> map = new HashMap<>();
		map.put("pageNo",pageNo);
		// The page size is fixed at 20 here and in the other paged calls, so callers control only
		// pageNo, which they pass as a string such as "1".
		map.put("pageSize","20");
		return RetrofitUtils.getApiService(context)
				.post(Constants.TransCode.TransCode10067, JsonUtils.requestJsonDate(map),Constants.tokenId);
	}
	
	public Observable<ResponseBody> getPopInfo(Activity context,String pageNo){
		Map<String, String> map = new HashMap<>();
		map.put("pageNo",pageNo);
		map.put("pageSize","20");
		return RetrofitUtils.getApiService(context)
				.post(Constants.TransCode.TransCode10075, JsonUtils.requestJsonDate(map),Constants.tokenId);
	}
	
	
	public Observable<ResponseBody> getPopDetailInfo(Context context, String id, String pageNo){
		Map<String, String> map = new HashMap<>();
		map.put("id",id);
		map.put("pageNo",pageNo);
		map.put("pageSize","20");
		return RetrofitUtils.getApiService(context)
				.post(Constants.TransCode.TransCode10076, JsonUtils.requestJsonDate(map),Constants.tokenId);
	}
	
	
	public Observable<ResponseBody> getInfoDetail(Context context, String id){
		Map<String, String> map = new HashMap<>();
		map.put("id",id);
		return RetrofitUtils.getApiService(context)
				.post(Constants.TransCode.TransCode10068, JsonUtils.requestJsonDate(map),Constants.tokenId);
	}
}
