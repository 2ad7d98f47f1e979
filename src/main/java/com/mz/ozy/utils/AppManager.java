/*
 * Tracks open activities in a stack held by one lazily created instance; activities are added and
 * removed as they are created and destroyed. The login helpers clear the stored login data and
 * start the login screen in a fresh task. They then finish every tracked activity and empty the
 * stack.
 */
package com.mz.ozy.utils;

import android.app.Activity;
import android.content.Intent;

import com.mz.ozy.activity.login.PhoneSmsLoginActivity;

import java.util.ArrayList;
import java.util.Stack;

/**
 * 界面栈管理：BaseActivity创建时入栈、销毁时出栈；登录失效或退出登录时清空并进入登录页
 */
public class AppManager {

    private static AppManager instance;
    private final Stack<Activity> activityStack = new Stack<>();

    private AppManager() {
    }

    public static AppManager getAppManager() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void finishActivity(Activity activity) {
        if (activity != null) {
            // Removed even when it is already finishing, and finish is called only if it is not.
            activityStack.remove(activity);
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    public void finishAllActivity() {
        // Iterates over a copy, so changes to the stack while finishing cannot break the loop.
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // Cleared after the loop, including entries that were already finishing.
        activityStack.clear();
    }

    /**
     * 登录失效：清除登录信息，关闭所有界面并打开登录页
     */
    public void goLoginActivity(Activity activity) {
        // Login data is cleared before the login screen starts, so it opens logged out.
        AppUtils.resetStaticData(activity);
        Intent intent = new Intent(activity, PhoneSmsLoginActivity.class);
        // NEW_TASK with CLEAR_TASK empties the task, so pressing back does not return to the old
        // screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        finishAllActivity();
    }

    /**
     * 退出登录
     */
    public void exitLoginActivity(Activity activity) {
        // Same path as an expired login.
        goLoginActivity(activity);
    }
}
