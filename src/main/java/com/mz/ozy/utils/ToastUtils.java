/*
 * Shows short toasts from any thread. Off the main thread, the toast is posted to the main looper.
 * init must have run before any call, since every toast uses the stored context.
 */
package com.mz.ozy.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Toasts through the application context, which the Application hands over once with init.
 */
public class ToastUtils {

    @SuppressLint("StaticFieldLeak")
    private static Context sContext;

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    public static void showToast(final String msg) {
        // Toast needs a thread with a Looper, so it is built directly only when the caller is
        // already on the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(sContext, msg, Toast.LENGTH_SHORT).show();
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(sContext, msg, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    public static void showToast(int resId) {
        // The string is resolved through the application context, so it uses that context's
        // current locale.
        showToast(sContext.getString(resId));
    }
}
