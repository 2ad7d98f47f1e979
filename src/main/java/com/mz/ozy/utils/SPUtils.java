/*
 * Keeps one shared wrapper around the private SharedPreferences file "SP_data". Each put and
 * remove uses apply(), which updates memory at once and writes to disk in the background with no
 * result. Each getter returns the caller's second argument when the key is absent.
 */
package com.mz.ozy.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 封装SharedPreferences修改的工具类
 */
public class SPUtils {

    private String path = "SP_data";
    private SharedPreferences sp;

    private static SPUtils instance;
    private SPUtils(Context context) {
        this.sp = context.getSharedPreferences(path, Context.MODE_PRIVATE);
    }

    /**
     * The first caller's context opens the file. Later calls return that same instance and ignore
     * the context they pass.
     */
    public static SPUtils getInstance(Context context){
        if(instance == null){
            synchronized (SPUtils.class){
                if(instance == null){
                    instance = new SPUtils(context);
                }
            }
        }
        return instance;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /**
     * 储存boolean
     */
    public void putBoolean(String key, boolean value) {
        // apply() gives no success flag; a failed disk write is not reported.
        sp.edit().putBoolean(key, value).apply();
    }

    /**
     * 取出boolean
     */
    public boolean getBoolean(String key, boolean value) {
        // The second argument is the default returned when the key is missing.
        return sp.getBoolean(key, value);
    }

    /**
     * 储存String
     */
    public void putString(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    /**
     * 取出String
     */
    public String getString(String key, String value) {
        return sp.getString(key, value);
    }

    /**
     * 储存int
     */
    public void putInt(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    /**
     * 取出int
     */
    public int getInt(String key, int value) {
        return sp.getInt(key, value);
    }

    /**
     * 删除key
     */
    public void remove(String key) {
        sp.edit().remove(key).apply();
    }

    /**
     * 清除所有内容
     */
    public void clear() {
        if (sp != null) {
            // Wipes every key in "SP_data", not just those written through this class.
            sp.edit().clear().apply();
        }
    }

}
