/*
 * Sends the requests for after-sales returns and reviews: submitting a return, listing and viewing
 * returns, sending shipping details, reviewing, viewing service detail and cancelling. Each method
 * fills a string map, converts it with JsonUtils.requestJsonDate and posts it. Most methods post
 * under a fixed transaction code, while onUpdate takes its code from the caller. Many calls are
 * keyed by tesq, so a tesq from the list or detail responses is what the caller passes to the
 * shipping, review and cancel methods.
 */
package com.mz.ozy.mvp.model;

import android.content.Context;

import com.mz.ozy.constants.Constants;
import com.mz.ozy.net.RetrofitUtils;
import com.mz.ozy.utils.JsonUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

public class ReturnModel {

    /**
     * 退行提交
     */
    public Observable<ResponseBody> onUpdate(Context context, String id, String apply_service,
                                       String refund_reason, String num, String instructions,
                                             List<String> list, int type, String transCode){
        Map<String, String> params = new HashMap<>();
        // type decides the key that carries the same id value: 1 sends it as "id", and any other
        // value sends it as "tesq".
        if(type == 1) {
            params.put("id", id);
        }else{
            params.put("tesq", id);
        }
        params.put("apply_service", apply_service);//申请类型
        params.put("refund_reason", refund_reason);//退款原因
        params.put("num", num);//数量
        params.put("instructions", instructions);//退货说明
        // list must not be null, since size() is called on it. Images are numbered from one; a
        // list of three paths becomes img1, img2 and img3, and an empty list adds no image keys.
        if(list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                params.put("img" + (i + 1), list.get(i));//图片
            }
        }
        // The caller supplies the transaction code, so this one builder serves whichever submit
        // request the caller names.
        return RetrofitUtils.getApiService(context).post(transCode,
                JsonUtils.requestJsonDate(params), null);
    }

    /**
     * 退行列表
     */
    public Observable<ResponseBody> getList(Context context, String pageNo){
        Map<String, String> params = new HashMap<>();
        params.put("pageNo", pageNo);//页码
        params.put("pageSize", "20");//每页条数
        // The page size is fixed at twenty; only pageNo varies.
        return RetrofitUtils.getApiService(context).post(Constants.TransCode.TransCode10035,
                JsonUtils.requestJsonDate(params), Constants.tokenId);
    }

    /**
     * 退行列表详情
     */
    public Observable<ResponseBody> getListDetail(Context context, String tesq){
        Map<String, String> params = new HashMap<>();
        // The return is looked up by its tesq alone.
        params.put("tesq", tesq);
        return RetrofitUtils.getApiService(context).post(Constants.TransCode.TransCode10036,
                JsonUtils.requestJsonDate(params), Constants.tokenId);
    }

    /**
     * 提交物流
     */
    public Observable<ResponseBody> getWl(Context context, String tesq, String company, String number){
        Map<String, String> params = new HashMap<>();
        // company and number are sent unchanged under the given tesq; none is checked for empty.
        params.put("tesq", tesq);
        params.put("company", company);
        params.put("number", number);
        return RetrofitUtils.getApiService(context).post(Constants.TransCode.TransCode10041,
                JsonUtils.requestJsonDate(params), Constants.tokenId);
    }

    /**
     * 评价
     */
    public Observable<ResponseBody> getListDetail(Context context, String tesq, String consistent,
                                                  String logistics, String attitude, String list, int type){
        // Both branches send the same five keys and differ only in transaction code: type 0 posts
        // under 10023 and any other value under 10300. The list argument is a single string sent
        // as "plist", so the caller serializes it beforehand.
        if(type == 0) {
            Map<String, String> params = new HashMap<>();
            params.put("tesq", tesq);
            params.put("consistent", consistent);
            params.put("logistics", logistics);
            params.put("attitude", attitude);
            params.put("plist", list);
            return RetrofitUtils.getApiService(context).post(Constants.TransCode.TransCode10023,
                    JsonUtils.requestJsonDate(params), Constants.tokenId);
        }else{
            Map<String, String> params = new HashMap<>();
            params.put("tesq", tesq);
            params.put("consistent", consistent);
            params.put("logistics", logistics);
            params.put("attitude", attitude);
            params.put("plist", list);
            return RetrofitUtils.getApiService(context).post(Constants.TransCode.TransCode10300,
                    JsonUtils.requestJsonDate(params), Constants.tokenId);
        }
    }

    /**
     * 售后详情
     */
    public Observable<ResponseBody> getShDetail(Context context, String id){
        Map<String, String> params = new HashMap<>();
        // id is the one taken from a list item, not the tesq used by the other calls.
        params.put("id", id);//item里面的id
        return RetrofitUtils.getApiService(context).post(Constants.TransCode.TransCode10037,
                JsonUtils.requestJsonDate(params), Constants.tokenId);
    }

    /**
     * 取消售后
     */
    public Observable<ResponseBody> getCanclInviteDetail(Context context, String tesq){
        Map<String, String> params = new HashMap<>();
        // Cancelling identifies the request only by tesq.
        params.put("tesq", tesq);
        return RetrofitUtils.getApiService(context).post(Constants.TransCode.TransCode10040,
                JsonUtils.requestJsonDate(params), Constants.tokenId);
    }
}
