/*
 * Queries article data: the column list, the articles in one column, one article's detail, and a
 * follow action on an object. All four serialise a map with JsonUtils and post it with the token
 * as a separate argument. queryArticleType and queryArticleListByType share one transaction code
 * and differ only in their fields. The first sends a fixed page (pageNo "0", pageSize "20") with
 * no did. The second adds did, an optional content filter and the caller's page number.
 */
package com.mz.ozy.mvp.model;

import android.content.Context;
import android.text.TextUtils;

import com.mz.ozy.constants.Constants;
import com.mz.ozy.net.RetrofitUtils;
import com.mz.ozy.utils.JsonUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import static com.mz.ozy.constants.Constants.TransCode.*;

public class ArticleModel {

    /**
     * 查询栏目
     */
    public Observable<ResponseBody> queryArticleType(Context context) {
        Map<String, String> params = new HashMap<>();
        params.put("pageNo", "0");
        params.put("pageSize", "20");
        String jsonString = JsonUtils.requestJsonDate(params);
        return RetrofitUtils.getApiService(context).post(TransCode10160, jsonString, Constants.tokenId);
    }

    public Observable<ResponseBody> queryArticleListByType(Context context, String did, String content, int pageNo) {
        Map<String, String> params = new HashMap<>();
        params.put("did", did);
        // TextUtils.isEmpty is true for null or "", so a blank search term leaves out the content
        // key and sends only did and paging.
        if (!TextUtils.isEmpty(content)) {
            params.put("content", content);
        }
        params.put("pageNo", pageNo + "");
        params.put("pageSize", "20");
        String jsonString = JsonUtils.requestJsonDate(params);
        return RetrofitUtils.getApiService(context).post(TransCode10160, jsonString, Constants.tokenId);
    }

    public Observable<ResponseBody> queryArticleDetail(Context context, int tid) {
        Map<String, String> params = new HashMap<>();
        // tid is sent as decimal text, so 15 becomes "15".
        params.put("tid", tid + "");
        String jsonString = JsonUtils.requestJsonDate(params);
        return RetrofitUtils.getApiService(context).post(TransCode10161, jsonString, Constants.tokenId);
    }

    public Observable<ResponseBody> followTheObject(Context context, int cid, int type) {
        Map<String, String> params = new HashMap<>();
        // Both ints become decimal text, so cid 12 with type 0 sends "12" and "0".
        params.put("cid", cid + "");
        params.put("type", type + "");
        String jsonString = JsonUtils.requestJsonDate(params);
        return RetrofitUtils.getApiService(context).post(TransCode10162, jsonString, Constants.tokenId);
    }
}
