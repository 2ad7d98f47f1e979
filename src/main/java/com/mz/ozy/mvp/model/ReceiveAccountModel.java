/*
 * Sends the requests for payout accounts: saving one, reading the current account, reading one
 * bound account and listing banks. Each method fills a string map, converts it with
 * JsonUtils.requestJsonDate and posts it with Constants.tokenId under its own transaction code.
 */
package com.mz.ozy.mvp.model;

import android.app.Activity;
import android.content.Context;

import com.mz.ozy.constants.Constants;
import com.mz.ozy.net.RetrofitUtils;
import com.mz.ozy.utils.JsonUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

public class ReceiveAccountModel {

    /**
     * 新增收入账户
     */
    public Observable<ResponseBody> saveAccount(Activity context, String payee, String alipay, String wechat,
                                                String bankId, String bank_name, String bank_account, String code){
        // All seven keys are always put, even when a value is null or empty. Alipay, WeChat and
        // bank fields therefore all travel in one request whichever account kind is being saved.
        Map<String, String> params = new HashMap<>();
        params.put("payee", payee); //收款人
        params.put("alipay", alipay); //支付宝账号
        params.put("wechat", wechat); //微信账号
        // The parameter bankId is sent under the key bank_id, matching the snake_case keys around
        // it.
        params.put("bank_id", bankId); //银行id
        params.put("bank_name", bank_name); //银行名称
        params.put("bank_account", bank_account); //银行卡账号
        params.put("code", code);
        return RetrofitUtils.getApiService(context).post(Constants.TransCode.TransCode10015,
                JsonUtils.requestJsonDate(params), Constants.tokenId);
    }

    /**
     * 查询账户的支付宝,微信，银行卡基本信息
     */
    public Observable<ResponseBody> queryAccount(Context context){
        // The map is empty, so Constants.tokenId is the only user-specific value in this request.
        // SellKtModel.queryAccount sends the same request.
        Map<String, String> params = new HashMap<>();
        return RetrofitUtils.getApiService(context).post(Constants.TransCode.TransCode10123,
                JsonUtils.requestJsonDate(params), Constants.tokenId);
    }

    /**
     * 查询银行账户
     */
    public Observable<ResponseBody> getBindInfo(Context context, String type, String id){
        Map<String, String> params = new HashMap<>();
        // type selects the account kind by number; for example "3" asks for the bank account named
        // by id.
        params.put("type", type); //类型1支付宝，2微信，3银行
        params.put("id", id);
        return RetrofitUtils.getApiService(context).post(Constants.TransCode.TransCode10065,
                JsonUtils.requestJsonDate(params), Constants.tokenId);
    }

    /**
     * 查询银行信息
     */
    public Observable<ResponseBody> getBank(Context context){
        // No parameters are sent; the bank list comes back with the response.
        Map<String, String> params = new HashMap<>();
        return RetrofitUtils.getApiService(context).post(Constants.TransCode.TransCode10061,
                JsonUtils.requestJsonDate(params), Constants.tokenId);
    }
}
