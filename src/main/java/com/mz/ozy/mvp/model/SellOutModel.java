/*
 * Builds the requests for an asset sale. geAssetsInfo fetches information for one type under code
 * 10102, and submit posts the sale under code 10103. Each call turns its map into a request with
 * JsonUtils.requestJsonDate and posts it with the value that Constants.tokenId holds at call time.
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

public class SellOutModel {
	
	public Observable<ResponseBody> geAssetsInfo(Context context, String type){
		Map<String, String> map = new HashMap<>();
		map.put("type",type);
		return RetrofitUtils.getApiService(context)
				.post(Constants.TransCode.TransCode10102, JsonUtils.requestJsonDate(map),Constants.tokenId);
	}
	
	public Observable<ResponseBody> submit(Context context,String type, String sellNum, String password, String floatRate){
		Map<String, String> map = new HashMap<>();
		map.put("type",type);
		map.put("sellNum",sellNum);
		// The password goes through MD5Util.getMD5String before it is put in the map, so only that
		// result is sent.
		map.put("password", MD5Util.getMD5String(password));
		map.put("floatRate",floatRate);
		return RetrofitUtils.getApiService(context)
				.post(Constants.TransCode.TransCode10103, JsonUtils.requestJsonDate(map),Constants.tokenId);
	}
}
