/*
 * Sets up process-wide state when the application starts: it stores itself in a static Context,
 * initialises the toast, location and QiNiuManger helpers, and creates and registers the WeChat
 * API object in Constants.sWxApi. It also builds one video cache proxy per application instance,
 * the first time one is requested.
 */
package com.mz.ozy;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

import com.danikula.videocache.HttpProxyCacheServer;
import com.mz.ozy.constants.Constants;
import com.mz.ozy.utils.LocationHelper;
import com.mz.ozy.utils.QiNiuManger;
import com.mz.ozy.utils.ToastUtils;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 应用入口：保存全局Context，初始化提示、七牛上传、微信支付和视频缓存代理
 */
public class WpkApp extends Application {

    /** 微信开放平台分配给本应用的AppID */
    public static final String WX_APP_ID = "";

    @SuppressLint("StaticFieldLeak")
    public static Context mcx;
    private HttpProxyCacheServer proxy;

    @Override
    public void onCreate() {
        super.onCreate();
        mcx = this;
        ToastUtils.init(this);
        LocationHelper.init(this);
        QiNiuManger.getInstance().init();
        Constants.sWxApi = WXAPIFactory.createWXAPI(this, WX_APP_ID, true);
        Constants.sWxApi.registerApp(WX_APP_ID);
    }

    /**
     * 视频播放地址经缓存代理
     */
    public static HttpProxyCacheServer getProxy(Context context) {
        // The cast needs WpkApp to be the application class. Any context works here, because its
        // application context is used.
        WpkApp app = (WpkApp) context.getApplicationContext();
        if (app.proxy == null) {
            app.proxy = new HttpProxyCacheServer(app);
        }
        return app.proxy;
    }
}
