/*
 * Sends a request to set a password under code 10005. The map pairs the caller's invite code,
 * under the lowercase key invitecode, with the password run through MD5Util.getMD5String under
 * pwd. The map is then passed to JsonUtils.requestJsonDate and posted with the current
 * Constants.tokenId.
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

public class SetPassModel {
	
	public Observable<ResponseBody> setPassword(Context context,String inviteCode,String password,String rePassword){
		Map<String, String> map = new HashMap<>();
		map.put("invitecode",inviteCode);
		map.put("pwd", MD5Util.getMD5String(password));
		return RetrofitUtils.getApiService(context)
				.post(Constants.TransCode.TransCode10005, JsonUtils.requestJsonDate(map),Constants.tokenId);
	}
}
