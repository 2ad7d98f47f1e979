/*
 * Fetches one page of records under code 10017, the same code that UsdtDetailModel posts to.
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

public class TbRecordModel {
	
	public Observable<ResponseBody> getTbRecord(Context context, String pageNo,String actionType,
	                                            int type){
		Map<String, String> map = new HashMap<>();
		// The map holds pageNo and a pageSize fixed at 20. pageNo stays a string, such as "1".
		map.put("pageNo",pageNo);
		map.put("pageSize","20");
		return RetrofitUtils.getApiService(context)
				.post(Constants.TransCode.TransCode10017, JsonUtils.requestJsonDate(map),Constants.tokenId);
	}
}
