/*
 * Sends the requests for a transfer. getTransferInfo loads information for a type, getUserName
 * looks up a name from an invitation code, and obtainTransfer posts the transfer under code 10016.
 * The three calls are independent: each builds its own map and reads Constants.tokenId when it is
 * called.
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

public class TransferModel {
	
	public Observable<ResponseBody> getTransferInfo(Context context, String type){
		Map<String, String> map = new HashMap<>();
		map.put("type",type);
		return RetrofitUtils.getApiService(context)
				.post(Constants.TransCode.TransCode10015, JsonUtils.requestJsonDate(map),Constants.tokenId);
	}
	
	public Observable<ResponseBody> obtainTransfer(Context context, String type,
	                                               String receivingAccount, String amt, String pwd){
		Map<String, String> map = new HashMap<>();
		map.put("type",type);
		map.put("receivingAccount", receivingAccount);
		map.put("amt",amt);
		// The password is run through MD5Util.getMD5String and sent under pwd. type,
		// receivingAccount and amt go as given.
		map.put("pwd",MD5Util.getMD5String(pwd));
		return RetrofitUtils.getApiService(context)
				.post(Constants.TransCode.TransCode10016, JsonUtils.requestJsonDate(map),Constants.tokenId);
	}
	
	public Observable<ResponseBody> getUserName(Context context, String invitationCode){
		Map<String, String> map = new HashMap<>();
		map.put("invitationCode",invitationCode);
		return RetrofitUtils.getApiService(context)
				.post(Constants.TransCode.TransCode10046, JsonUtils.requestJsonDate(map),Constants.tokenId);
	}
}
