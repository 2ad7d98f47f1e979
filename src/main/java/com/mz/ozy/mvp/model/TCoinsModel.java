/*
 * Sends three requests. getCode posts a phone number under code 10001, getTbInfo posts an empty
 * map under code 10014, and onTb posts a type, an account, an amount and a password under code
 * 10016. Each builds its own map and adds Constants.tokenId.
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

public class TCoinsModel {
	
	public Observable<ResponseBody> getCode(Context context,String userphone){
		Map<String, String> map = new HashMap<>();
		map.put("userphone",userphone);
		// actionType is fixed at "T", so every code 10001 request from this method carries the
		// same tag next to the phone number.
		map.put("actionType","T");
		return RetrofitUtils.getApiService(context)
				.post(Constants.TransCode.TransCode10001, JsonUtils.requestJsonDate(map),Constants.tokenId);
	}
	
	
	public Observable<ResponseBody> getTbInfo(Context context){
		HashMap<String, String> map = new HashMap<>();
		return RetrofitUtils.getApiService(context)
				.post(Constants.TransCode.TransCode10014, JsonUtils.requestJsonDate(map),Constants.tokenId);
	}
	/**
	 * type, account, amt and password are all passed on as strings under code 10016, the same code
	 * that TransferModel.obtainTransfer posts to.
	 */
	public Observable<ResponseBody> onTb(Context context,String type, String account, String amt,String password){
		Map<String, String> map = new HashMap<>();
		map.put("type",type);
		map.put("account", account);
		map.put("amt",amt);
		map.put("password",password);
		return RetrofitUtils.getApiService(context)
				.post(Constants.TransCode.TransCode10016, JsonUtils.requestJsonDate(map),Constants.tokenId);
	}
}
