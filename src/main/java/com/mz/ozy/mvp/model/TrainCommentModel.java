/*
 * Requests one page of comments for an item id and type under code 10125.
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

public class TrainCommentModel {
	
	public Observable<ResponseBody> queryCommentList(Context context,String id, String type,int pageNo){
		Map<String, String> map = new HashMap<>();
		map.put("id",id);
		map.put("type", type);
		// pageNo arrives as an int and is turned into text, so 2 becomes "2". pageSize is fixed at
		// 20.
		map.put("pageNo", String.valueOf(pageNo));
		map.put("pageSize", "20");
		return RetrofitUtils.getApiService(context)
				.post(Constants.TransCode.TransCode10125, JsonUtils.requestJsonDate(map),Constants.tokenId);
	}
}
