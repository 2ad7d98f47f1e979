/*
 * Builds the request for each account-area call and hands it to the shared API service's post
 * method, returning that call's Observable of the raw response body unchanged. Every method
 * follows the same path: it fills a string map, serializes the map with JsonUtils.requestJsonDate
 * and sends it under a transaction code. The code is fixed per method, except in the two record
 * lists, where the caller supplies it. The class keeps no state of its own and reads only the
 * static Constants.tokenId. Most calls pass that token as post's third argument, while onGetCode
 * and onGeUp put it in the body under "t" and pass null there. Four methods pick their transaction
 * code from vipIndex, and a value of 0 always takes its own branch.
 */
package com.mz.ozy.mvp.model;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.mz.ozy.constants.Constants;
import com.mz.ozy.net.RetrofitUtils;
import com.mz.ozy.utils.JsonUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

public class MeModel {

    /**
     * 获取个人信息
     * @param context
     * @return
     */
    public Observable<ResponseBody> getMeInfo(Context context) {
        // No fields are needed, so only the transaction code tells the requests apart. The empty
        // map still goes through requestJsonDate, like every other body in this class.
        HashMap<String, String> params = new HashMap<>();
        return RetrofitUtils.getApiService(context).post(Constants.TransCode.TransCode10006, JsonUtils.requestJsonDate(params), Constants.tokenId);
    }

    /**
     * 获取信息列表
     * @param context
     * @return
     */
    public Observable<ResponseBody> getVipUpInfo(Context context) {
        HashMap<String, String> params = new HashMap<>();
        return RetrofitUtils.getApiService(context).post(Constants.TransCode.TransCode10317, JsonUtils.requestJsonDate(params), Constants.tokenId);
    }

    /**
     * 获取信息详情的实名信息
     * @param context
     * @param type
     * @return
     */
    public Observable<ResponseBody> getVipUpDataInfo(Context context, String type, int vipIndex) {
        // Only vipIndex 0 selects TransCode10051. Any other value, negative ones included, falls
        // to the else branch.
        if(0 == vipIndex){
            HashMap<String, String> params = new HashMap<>();
            return RetrofitUtils.getApiService(context).post(Constants.TransCode.TransCode10051, JsonUtils.requestJsonDate(params), Constants.tokenId);
        }else{
            HashMap<String, String> params = new HashMap<>();
            return RetrofitUtils.getApiService(context).post(Constants.TransCode.TransCode10309, JsonUtils.requestJsonDate(params), Constants.tokenId);
        }
    }

    /**
     * 获取信息详情的审核信息
     * @param context
     * @param vipIndex
     * @return
     */
    public Observable<ResponseBody> getVipUpSh(Context context, int vipIndex) {
        // The branching matches getVipUpDataInfo: 0 selects TransCode10052, and every other
        // vipIndex sends TransCode10309 with an empty body. That is the same code and body
        // getVipUpDataInfo sends for nonzero values.
        if(0 == vipIndex){
            HashMap<String, String> params = new HashMap<>();
            return RetrofitUtils.getApiService(context).post(Constants.TransCode.TransCode10052, JsonUtils.requestJsonDate(params), Constants.tokenId);
        }else{
            HashMap<String, String> params = new HashMap<>();
            return RetrofitUtils.getApiService(context).post(Constants.TransCode.TransCode10309, JsonUtils.requestJsonDate(params), Constants.tokenId);
        }

    }

    /**
     * Asks for one page of 20 entries. pageNo is passed through as given, so the caller owns the
     * page numbering and decides where it starts.
     */
    public Observable<ResponseBody> getFriendInfo(Context context, String pageNo) {
        Map<String, String> params = new HashMap<>();
        params.put("pageSize", "20");
        params.put("pageNo", pageNo);
        return RetrofitUtils.getApiService(context).post(Constants.TransCode.TransCode10050, JsonUtils.requestJsonDate(params), Constants.tokenId);
    }

    /**
     * 提交凭证
     * @param context
     * @param certificate
     * @return
     */
    public Observable<ResponseBody> getVipUpJs(Context context, String certificate, String id, int vipIndex) {
        // The code comes from two inputs: vipIndex picks a pair of codes, and a non-empty id picks
        // the second code of that pair. For example, vipIndex 0 with id "" gives TransCode10053,
        // while vipIndex 2 with id "5" gives TransCode10311.
        String TransCode = "";

        if(0 == vipIndex){
            TransCode = Constants.TransCode.TransCode10053;

            // TextUtils.isEmpty treats null and "" alike, so a null id behaves exactly as if no id
            // were given.
            if(!TextUtils.isEmpty(id)){
                TransCode = Constants.TransCode.TransCode10305;
            }
        }else{
            TransCode = Constants.TransCode.TransCode10310;

            if(!TextUtils.isEmpty(id)){
                TransCode = Constants.TransCode.TransCode10311;
            }
        }

        Map<String, String> params = new HashMap<>();
        params.put("certificate", certificate);
        // id goes into the body under the same test that switched the code above. The body
        // therefore carries id exactly when TransCode10305 or TransCode10311 is sent.
        if(!TextUtils.isEmpty(id)){
            params.put("id", id);
        }
        return RetrofitUtils.getApiService(context).post(TransCode, JsonUtils.requestJsonDate(params), Constants.tokenId);
    }

    /**
     * 获取奖金信息
     * @param context
     * @param vipIndex
     * @return
     */
    public Observable<ResponseBody> getMybounsInfo(Context context, int vipIndex) {
        // This is a three-way choice: 0 and 1 each have their own code. Every other value,
        // including negatives and anything from 2 up, sends TransCode10312.
        if(0 == vipIndex){
            HashMap<String, String> params = new HashMap<>();
            return RetrofitUtils.getApiService(context).post(Constants.TransCode.TransCode10054, JsonUtils.requestJsonDate(params), Constants.tokenId);
        }else if(1 == vipIndex){
            HashMap<String, String> params = new HashMap<>();
            return RetrofitUtils.getApiService(context).post(Constants.TransCode.TransCode10306, JsonUtils.requestJsonDate(params), Constants.tokenId);
        }else{
            HashMap<String, String> params = new HashMap<>();
            return RetrofitUtils.getApiService(context).post(Constants.TransCode.TransCode10312, JsonUtils.requestJsonDate(params), Constants.tokenId);
        }

    }

    /**
     * 忘记密码接口
     * @param context
     * @param userName
     * @return
     */
    public Observable<ResponseBody> onGetCode(Context context, String userName) {
        // Here the token travels inside the body as "t", and post's token argument is null.
        // actionType is fixed at "P", while ModifyPwdModel.getCode sends "U" to the same
        // TransCode10001.
        Map<String, String> params = new HashMap<>();
        params.put("username", userName);
        params.put("actionType", "P");
        params.put("t", Constants.tokenId);
        return RetrofitUtils.getApiService(context).post(Constants.TransCode.TransCode10001, JsonUtils.requestJsonDate(params), null);
    }

    /**
     * 升级接口
     * @param context
     * @param uname
     * @param cardid
     * @param code
     * @return
     */
    public Observable<ResponseBody> onGeUp(Context context, String uname, String cardid, String code) {
        // Like onGetCode, this call sends the token as body field "t" and passes null as the token
        // argument. uname, cardid and code are put exactly as given, with no empty-value checks.
        Map<String, String> params = new HashMap<>();
        params.put("uname", uname);
        params.put("cardid", cardid);
        params.put("code", code);
        params.put("t", Constants.tokenId);
        return RetrofitUtils.getApiService(context).post(Constants.TransCode.TransCode10010, JsonUtils.requestJsonDate(params), null);
    }

    /**
     * 奖金记录接口
     * @param context
     * @param page
     * @param transCode
     * @return
     */
    public Observable<ResponseBody> getMybounsRecode(Context context, String page, String transCode) {
        // The caller chooses the transaction code, so this method only fixes the paging fields at
        // 20 per page. getBalanceInfo builds an identical body.
        Map<String, String> params = new HashMap<>();
        params.put("pageSize", "20");
        params.put("pageNo", page);
        return RetrofitUtils.getApiService(context).post(transCode, JsonUtils.requestJsonDate(params), Constants.tokenId);
    }

    /**
     * 余额记录接口
     * @param context
     * @param page
     * @param transCode
     * @return
     */
    public Observable<ResponseBody> getBalanceInfo(Context context, String page, String transCode) {
        Map<String, String> params = new HashMap<>();
        params.put("pageSize", "20");
        params.put("pageNo", page);
        return RetrofitUtils.getApiService(context).post(transCode, JsonUtils.requestJsonDate(params), Constants.tokenId);
    }

    /**
     * 切换语言
     * @param context
     * @param lang
     * @return
     */
    public Observable<ResponseBody> changeLanguage(Activity context, String lang) {
        // The Activity is passed to getApiService as a plain Context, and lang is sent unchanged.
        Map<String, String> params = new HashMap<>();
        params.put("lang", lang);
        return RetrofitUtils.getApiService(context).post(Constants.TransCode.TransCode00000, JsonUtils.requestJsonDate(params), Constants.tokenId);
    }

    public Observable<ResponseBody> getXy(Context context, String type) {
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        return RetrofitUtils.getApiService(context).post(Constants.TransCode.TransCode10060, JsonUtils.requestJsonDate(params), Constants.tokenId);
    }

    /**
     * Both fields are put into every request. A caller updating only the avatar or only the
     * nickname must still pass a value for the other one.
     */
    public Observable<ResponseBody> uploadHeader(Context context, String headerStr, String nickName) {
        Map<String, String> params = new HashMap<>();
        params.put("useravatar", headerStr);
        params.put("nickname", nickName);
        return RetrofitUtils.getApiService(context).post(Constants.TransCode.TransCode10008, JsonUtils.requestJsonDate(params), Constants.tokenId);
    }

    /**
     * Sends the current token with an empty body. Nothing here clears or changes Constants.tokenId
     * afterwards.
     */
    public Observable<ResponseBody> exitLogin(Context context) {
        HashMap<String, String> params = new HashMap<>();
        return RetrofitUtils.getApiService(context).post(Constants.TransCode.TransCode10071, JsonUtils.requestJsonDate(params), Constants.tokenId);
    }

    public Observable<ResponseBody> getALiInfo(Context context) {
        HashMap<String, String> params = new HashMap<>();
        return RetrofitUtils.getApiService(context).post(Constants.TransCode.TransCode10062, JsonUtils.requestJsonDate(params), Constants.tokenId);
    }

    public Observable<ResponseBody> getAccountInfo(Context context) {
        HashMap<String, String> params = new HashMap<>();
        return RetrofitUtils.getApiService(context).post(Constants.TransCode.TransCode10007, JsonUtils.requestJsonDate(params), Constants.tokenId);
    }

    public Observable<ResponseBody> onCancelBind(Context context, int type) {
        HashMap<String, String> params = new HashMap<>();
        // type is sent as its decimal string; for example, 2 becomes "2".
        params.put("type", String.valueOf(type));
        return RetrofitUtils.getApiService(context).post(Constants.TransCode.TransCode10009, JsonUtils.requestJsonDate(params), Constants.tokenId);
    }

    /**
     * The data argument is sent under the key "id".
     */
    public Observable<ResponseBody> getBindInfo(Context context, String type, String data) {
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        params.put("id", data);
        return RetrofitUtils.getApiService(context).post(Constants.TransCode.TransCode10065, JsonUtils.requestJsonDate(params), Constants.tokenId);
    }

    /**
     * The body always holds exactly one entry, whose key and value both come from the caller.
     */
    public Observable<ResponseBody> getUpBusInfo(Context context, String name, String value) {
        Map<String, String> params = new HashMap<>();
        // 键名由调用方决定
        params.put(name, value);
        return RetrofitUtils.getApiService(context).post(Constants.TransCode.TransCode10033, JsonUtils.requestJsonDate(params), Constants.tokenId);
    }

    /**
     * id and payType are passed as given. The transaction code stays the same whatever payType is.
     */
    public Observable<ResponseBody> onVipPay(Context context, String id, String payType) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("payType", payType);
        return RetrofitUtils.getApiService(context).post(Constants.TransCode.TransCode10318, JsonUtils.requestJsonDate(params), Constants.tokenId);
    }

    /**
     * Sends TransCode10032 with an empty body. MyInviteModel.getCommunityLevelList sends the same
     * code with paging fields added.
     */
    public Observable<ResponseBody> getBusInfo(Context context) {
        HashMap<String, String> params = new HashMap<>();
        return RetrofitUtils.getApiService(context).post(Constants.TransCode.TransCode10032, JsonUtils.requestJsonDate(params), Constants.tokenId);
    }
}
