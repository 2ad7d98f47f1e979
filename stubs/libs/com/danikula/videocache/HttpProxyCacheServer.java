// Stand-in for AndroidVideoCache (com.danikula.videocache.HttpProxyCacheServer), written for this project:
// no local caching proxy is run; the player is handed the original address.
package com.danikula.videocache;

import android.content.Context;

public class HttpProxyCacheServer {

    public HttpProxyCacheServer(Context context) {
    }

    public String getProxyUrl(String url) {
        return url;
    }
}
