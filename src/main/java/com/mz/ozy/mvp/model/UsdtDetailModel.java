/*
 * Requests one page of records of a given type under code 10017, the same code that TbRecordModel
 * posts to.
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

public class UsdtDetailModel {
	
	public Observable<ResponseBody> getUsdtDetail(Context context, String type,String pageNo){
		Map<String, String> map = new HashMap<>();
		map.put("pageNo",pageNo);
		map.put("pageSize","20");
		// pageSize is fixed at 20, so only pageNo and type change from call to call.
		map.put("type",type);
		return RetrofitUtils.getApiService(context)
				.post(Constants.TransCode.TransCode10017, JsonUtils.requestJsonDate(map),Constants.tokenId);
	}
}
