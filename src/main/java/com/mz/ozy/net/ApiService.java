/*
 * Retrofit interface that RetrofitUtils turns into the shared client. It has two form posts to
 * trans/{transCode}, one with a json field and token and one with caller-given fields. It also has
 * a GET for the captcha and a multipart upload. Each returns the raw body as an RxJava Observable
 * for MyObserver to parse.
 */
package com.mz.ozy.net;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import okhttp3.ResponseBody;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

/**
 * The app server's calls: every business request posts to trans/{transCode}.
 */
public interface ApiService {

    /**
     * transCode is put into the path, so a code X posts to trans/X relative to the base url.
     */
    @FormUrlEncoded
    @POST("trans/{transCode}")
    Observable<ResponseBody> post(@Path("transCode") String transCode, @Field("json") String json,
                                  @Field("tokenId") String tokenId);

    /**
     * Same path, but the caller supplies every form field, so no token field is added here.
     */
    @FormUrlEncoded
    @POST("trans/{transCode}")
    Observable<ResponseBody> post(@Path("transCode") String transCode, @FieldMap Map<String, String> map);

    @GET("captcha")
    Observable<ResponseBody> getCaptcha();

    @Multipart
    @POST("upload")
    Observable<ResponseBody> upload(@Part MultipartBody.Part file);
}
