/*
 * Keeps one Retrofit ApiService for the whole app and rebuilds it when the server address changes.
 * The synchronized getter is the only way in, so concurrent callers share one build.
 */
package com.mz.ozy.net;

import android.content.Context;

import com.mz.ozy.R;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class RetrofitUtils {

    private static ApiService sApiService;
    private static String sBaseUrl;

    /**
     * The server address is the string resource server_url, or the system property "ozy.server"
     * when that is set; the service is rebuilt whenever the address changes.
     */
    public static synchronized ApiService getApiService(Context context) {
        // A non-empty system property overrides the string resource.
        String url = System.getProperty("ozy.server");
        if (url == null || url.isEmpty()) {
            url = context.getString(R.string.server_url);
        }
        // Retrofit needs a base url that ends in a slash; for example, ".../api" becomes
        // ".../api/".
        if (!url.endsWith("/")) {
            url = url + "/";
        }
        // The address is compared after the slash is added, so "x" and "x/" count as the same and
        // cause no rebuild.
        if (sApiService == null || !url.equals(sBaseUrl)) {
            // 15 seconds to connect and 30 to read, with no other client settings.
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .build();
            sApiService = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(client)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
            // Recorded last, so if building throws, the old address stays and the next call tries
            // again.
            sBaseUrl = url;
        }
        return sApiService;
    }
}
