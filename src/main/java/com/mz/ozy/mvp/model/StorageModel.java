/*
 * Sends storage and purchase requests. geAssetsInfo and getStorageInfo post empty maps, so only
 * the transaction code and the token tell the requests apart. obtainBuyHy and confirmStore each
 * carry an amount and a password. Every call reads Constants.tokenId when it runs, and each call
 * builds its own map, so no state is shared between calls.
 */
package com.mz.ozy.mvp.model;

import android.app.Activity;
import android.content.Context;

import com.mz.ozy.constants.Constants;
import com.mz.ozy.net.RetrofitUtils;
import com.mz.ozy.utils.JsonUtils;
import com.mz.ozy.utils.MD5Util;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

public class StorageModel {
	
	public Observable<ResponseBody> geAssetsInfo(Context context){
		HashMap<String, String> map = new HashMap<>();
		return RetrofitUtils.getApiService(context)
				.post(Constants.TransCode.TransCode10013, JsonUtils.requestJsonDate(map),Constants.tokenId);
	}
	
	public Observable<ResponseBody> obtainBuyHy(Context context,String amount, String password){
		Map<String, String> map = new HashMap<>();
		map.put("amount",amount);
		map.put("password", password);
		return RetrofitUtils.getApiService(context)
				.post(Constants.TransCode.TransCode10020, JsonUtils.requestJsonDate(map),Constants.tokenId);
	}
	
	public Observable<ResponseBody> getStorageInfo(Context context){
		HashMap<String, String> map = new HashMap<>();
		return RetrofitUtils.getApiService(context)
				.post(Constants.TransCode.TransCode10010, JsonUtils.requestJsonDate(map),Constants.tokenId);
	}
	
	public Observable<ResponseBody> confirmStore(Activity context,String amt, String pwd){
		Map<String, String> map = new HashMap<>();
		map.put("amt",amt);
		// confirmStore sends the amount under amt and the password only after
		// MD5Util.getMD5String, under code 10011.
		map.put("pwd", MD5Util.getMD5String(pwd));
		return RetrofitUtils.getApiService(context)
				.post(Constants.TransCode.TransCode10011, JsonUtils.requestJsonDate(map),Constants.tokenId);
	}
}
