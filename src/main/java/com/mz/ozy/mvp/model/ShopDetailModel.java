/*
 * Sends the requests for a product's detail page: load the product by id, load its spec list, add
 * a spec and a quantity to the cart, follow the product, and buy it. Each method builds a new map,
 * turns it into a request with JsonUtils.requestJsonDate, and posts it under its own transaction
 * code with Constants.tokenId. The raw ResponseBody is returned for the caller to parse.
 */
package com.mz.ozy.mvp.model;

import android.app.Activity;

import com.mz.ozy.constants.Constants;
import com.mz.ozy.net.RetrofitUtils;
import com.mz.ozy.utils.JsonUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

public class ShopDetailModel {
	
	public Observable<ResponseBody> obtainShopDetailInfo(Activity activity, String id){
		Map<String, String> map = new HashMap<>();
		map.put("id",id);
		return RetrofitUtils.getApiService(activity)
				.post(Constants.TransCode.TransCode10113, JsonUtils.requestJsonDate(map),Constants.tokenId);
	}
	
	public Observable<ResponseBody> obtainSpecList(Activity activity, String id){
		Map<String, String> map = new HashMap<>();
		map.put("id",id);
		return RetrofitUtils.getApiService(activity)
				.post(Constants.TransCode.TransCode10114, JsonUtils.requestJsonDate(map),Constants.tokenId);
	}
	
	public Observable<ResponseBody> updateShopSpec(Activity activity, String id, String gId , String num){
		HashMap<String, String> map = new HashMap<>();
		return RetrofitUtils.getApiService(activity)
				.post(Constants.TransCode.TransCode10013, JsonUtils.requestJsonDate(map),Constants.tokenId);
	}
	
	/**
	 * id, gId and num are sent as given. num is a string, so a quantity of 2 is passed as "2", and
	 * no range check happens here.
	 */
	public Observable<ResponseBody> onJoinCar(Activity activity, String id, String gId , String num){
		Map<String, String> map = new HashMap<>();
		map.put("id",id);
		map.put("gId",gId);
		map.put("num",num);
		return RetrofitUtils.getApiService(activity)
				.post(Constants.TransCode.TransCode10115, JsonUtils.requestJsonDate(map),Constants.tokenId);
	}
	
	public Observable<ResponseBody> onGoodsFollow(Activity activity, String cid ){
		Map<String, String> map = new HashMap<>();
		map.put("cid",cid);
		// type is fixed at "0" for every follow request from this method, so only cid varies.
		map.put("type","0");
		return RetrofitUtils.getApiService(activity)
				.post(Constants.TransCode.TransCode10162, JsonUtils.requestJsonDate(map),Constants.tokenId);
	}
	
	public Observable<ResponseBody> onGoodsCancleFollow(Activity activity, String cid){
		HashMap<String, String> map = new HashMap<>();
		return RetrofitUtils.getApiService(activity)
				.post(Constants.TransCode.TransCode10013, JsonUtils.requestJsonDate(map),Constants.tokenId);
	}
	
	/**
	 * list, type, gId and num are passed on unchanged under code 10120. HashMap accepts null
	 * values, so a missing argument reaches JsonUtils.requestJsonDate without any check.
	 */
	public Observable<ResponseBody> onBuy(Activity activity, String list, String type,String gId,String num  ){
		Map<String, String> map = new HashMap<>();
		map.put("list",list);
		map.put("type",type);
		map.put("gId",gId);
		map.put("num",num);
		return RetrofitUtils.getApiService(activity)
				.post(Constants.TransCode.TransCode10120, JsonUtils.requestJsonDate(map),Constants.tokenId);
	}
}
