/*
 * Fetches one page of records under code 10031, the same code that SwitchRoleModel.addRole posts
 * to. pageSize is fixed at 20, and the caller supplies pageNo as a string.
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

public class WpkDetailModel {
	
	public Observable<ResponseBody>getWpkDetail(Context context,String pageNo){
		Map<String, String> map = new HashMap<>();
		map.put("pageNo",pageNo);
		map.put("pageSize","20");
		return RetrofitUtils.getApiService(context)
				.post(Constants.TransCode.TransCode10031, JsonUtils.requestJsonDate(map),Constants.tokenId);
	}
}
