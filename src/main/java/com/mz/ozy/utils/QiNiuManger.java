/*
 * Wraps a single lazily created Qiniu UploadManager. init has to run before uploadFile or
 * getUploadManager, because it is the only place uploadManager is created. The upload host comes
 * from the system property "ozy.qiniu", falling back to a string resource. Every upload key is
 * "ozyshop" followed by the current time in milliseconds.
 */
package com.mz.ozy.utils;

import com.mz.ozy.R;
import com.mz.ozy.WpkApp;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;

public class QiNiuManger {

    private static QiNiuManger instance;
    private UploadManager uploadManager;
    private String Tname = "ozyshop";

    private QiNiuManger() {
    }

    public static QiNiuManger getInstance() {
        if (instance == null) {
            instance = new QiNiuManger();
        }
        return instance;
    }

    public void init() {
        // A set system property overrides the resource URL; WpkApp.mcx supplies the resource
        // lookup.
        String up = System.getProperty("ozy.qiniu", WpkApp.mcx.getString(R.string.qiniu_up_url));
        // Files over 1 MiB are uploaded in 512 KiB chunks, so a 3 MiB file goes as 6 chunks. The
        // connect timeout is 10 seconds and the response timeout 60.
        Configuration config = new Configuration.Builder()
                .chunkSize(512 * 1024)  //分片上传时，每片的大小
                .putThreshhold(1024 * 1024)  // 启用分片上传阀值
                .connectTimeout(10) // 链接超时
                .useHttps(up.startsWith("https:"))    // 是否使用https上传域名
                .responseTimeout(60) // 服务器响应超时
                .zone(new FixedZone(new String[]{up.replaceFirst("^https?://", "")}))
                .build();
        uploadManager = new UploadManager(config);
    }

    public void uploadFile(String path, String token, UpCompletionHandler upCompletionHandler) {
        // Each upload gets a fresh key from getKeyName; the trailing null means no extra upload
        // options.
        uploadManager.put(path, getKeyName(), token, upCompletionHandler, null);
    }

    public UploadManager getUploadManager(){
        return uploadManager;
    }

    /**
     * Two calls within the same millisecond return the same key.
     */
    public String getKeyName() {
        return Tname + System.currentTimeMillis();
    }
}
