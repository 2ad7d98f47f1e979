/*
 * Static helpers over the "user" preferences file. Every write uses commit(), which writes
 * synchronously. Missing values read as "" for strings, -1 for ints and false for booleans. The
 * delete helpers write those same defaults instead of removing the key, so a deleted value reads
 * the same as one never stored.
 */
package com.mz.ozy.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public class SharePreferencesData {
    public static SharedPreferences initSharePreferences(Context context) {
        // Mode 0 is Context.MODE_PRIVATE.
        return context.getSharedPreferences("user", 0);
    }

    public static void addSharePreferencesData(Context context, String key, String value) {
        SharedPreferences.Editor editor = initSharePreferences(context).edit();
        editor.putString(key, value);
        // commit() blocks the calling thread until the write finishes; its boolean result is
        // ignored.
        editor.commit();
    }

    public static void putInt(Context context, String key, int value) {
        SharedPreferences.Editor editor = initSharePreferences(context).edit();
        editor.putInt(key, value);
        editor.commit();
    }

    public static int getInt(Context context, String key) {
        // -1 is also what deleteInt stores, so a stored -1, a deleted value and a missing key
        // cannot be told apart.
        return initSharePreferences(context).getInt(key, -1);
    }

    public static void setBoolean(Context context, String key, Boolean value) {
        SharedPreferences.Editor editor = initSharePreferences(context).edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    public static boolean getBoolean(Context context, String key) {
        return initSharePreferences(context).getBoolean(key, false);
    }

    public static String getSharePreferencesData(Context context, String key) {
        return initSharePreferences(context).getString(key, "");
    }

    public static void deleteSharePreferencesData(Context context, String key) {
        SharedPreferences.Editor editor = initSharePreferences(context).edit();
        // The key stays in the file with an empty value, which isExistData treats as absent.
        editor.putString(key, "");
        editor.commit();
    }

    public static void deleteInt(Context context, String key) {
        SharedPreferences.Editor editor = initSharePreferences(context).edit();
        editor.putInt(key, -1);
        editor.commit();
    }


    public static boolean isExistData(Context context, String key) {
        // True only for a non-empty stored string.
        return !TextUtils.isEmpty(getSharePreferencesData(context, key));
    }
}
