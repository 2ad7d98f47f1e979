/*
 * Sends role requests. getRoleLevelList posts an empty map under code 10019, addRole sends uname
 * and username under code 10031, and switchRoles posts the chosen uid under code 10020. Each one
 * reads Constants.tokenId at call time.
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

public class SwitchRoleModel {
	
	public Observable<ResponseBody> getRoleLevelList(Context context){
		HashMap<String, String> map = new HashMap<>();
		return RetrofitUtils.getApiService(context)
				.post(Constants.TransCode.TransCode10019, JsonUtils.requestJsonDate(map),Constants.tokenId);
	}
	
	
	public Observable<ResponseBody> addRole(Context context,String uname, String username){
		Map<String, String> map = new HashMap<>();
		map.put("uname",uname);
		map.put("username",username);
		return RetrofitUtils.getApiService(context)
				.post(Constants.TransCode.TransCode10031, JsonUtils.requestJsonDate(map),Constants.tokenId);
	}
	
	
	
	public Observable<ResponseBody> switchRoles(Context context,String uid){
		Map<String, String> map = new HashMap<>();
		// uid is sent as a string with no check. HashMap allows a null value here, and it is
		// passed on to JsonUtils.requestJsonDate.
		map.put("uid",uid);
		return RetrofitUtils.getApiService(context)
				.post(Constants.TransCode.TransCode10020, JsonUtils.requestJsonDate(map),Constants.tokenId);
	}
}
