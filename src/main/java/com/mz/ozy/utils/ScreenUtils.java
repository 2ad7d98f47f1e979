/*
 * Caches screen size and status bar height in static fields shared by every caller. getScreenSize
 * reads the default display's metrics and keeps the largest width and height seen so far.
 * getStatusBarHeight first measures the window's visible frame and, if that gives nothing, looks
 * up the system dimension by reflection. A positive height found once is reused on every later
 * call.
 */
package com.mz.ozy.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.Field;

/**
 * Desc: 屏幕
 */

public class ScreenUtils {

    private static int statusBarHeight;
    /**
     * The same mutable Point is returned to every caller and starts at (0,0) until a valid
     * measurement arrives.
     */
    private static final Point screenSize = new Point();

    /**
     * 获取屏幕尺寸
     */
    @NonNull
    public static Point getScreenSize(@Nullable Activity activity) {
        // With no activity, window manager or display, the last cached size is returned, which is
        // (0,0) if nothing was ever measured.
        if (activity == null) return screenSize;
        WindowManager wmr = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        if (wmr == null) return screenSize;
        DisplayMetrics metrics = new DisplayMetrics();
        Display display = wmr.getDefaultDisplay();
        if (display == null) return screenSize;
        display.getMetrics(metrics);
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        if (width * height <= 0) return screenSize;
        // The cache grows only: after 1080x1920, a later reading of 1080x1800 leaves it unchanged.
        if (width > screenSize.x || height > screenSize.y) screenSize.set(width, height);
        return screenSize;
    }

    /**
     * 获取状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        // The context is cast to Activity, so any other Context throws ClassCastException here.
        if (statusBarHeight <= 0) {
            Rect rect = new Rect();
            ((Activity) context).getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
            // The visible frame's top edge equals the status bar height, but it can be 0 before
            // the window is laid out.
            statusBarHeight = rect.top;
        }
        if (statusBarHeight <= 0) {
            try {
                // Reads the internal status_bar_height resource id and resolves it to pixels; any
                // exception is printed and leaves the height at 0.
                Class<?> aClass = Class.forName("com.android.internal.R$dimen");
                Object o = aClass.newInstance();
                Field status_bar_height = aClass.getField("status_bar_height");
                String s = status_bar_height.get(o).toString();
                int i = Integer.parseInt(s);
                statusBarHeight = context.getResources().getDimensionPixelSize(i);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return statusBarHeight;
    }

}
