/*
 * Static helpers for the status bar height, login state, a mobile number check and
 * installed-package checks. saveLoginData and resetStaticData set the same static fields in
 * Constants and write preferences through SPUtils. Reset clears the token, uid and flag keys and
 * sets is_login to "0". It leaves the stored username and upload token untouched.
 */
package com.mz.ozy.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import com.mz.ozy.bean.LoginBean;
import com.mz.ozy.constants.Constants;

public class AppUtils {

    public static int getStatusBarHeight(Context context) {
        // Looked up by name in the system package; returns 0 when the resource is absent.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * Keeps the logged-in user in the static state and in SharedPreferences (token "tokenid",
     * VIP and password flags). userType is the login way (LoginBean.LOGIN_TYPE_*).
     */
    public static void saveLoginData(Context context, LoginBean bean, int userType) {
        Constants.tokenId = bean.getT();
        Constants.uid = bean.getUid();
        Constants.isLogin = true;
        // Only isVip equal to 1 counts; isPayPwd is true when pwdnum is above 0, so 0 gives false.
        Constants.isVip = bean.getIsVip() == 1;
        Constants.isPayPwd = bean.getPwdnum() > 0;
        SPUtils sp = SPUtils.getInstance(context);
        // Stored under the lowercase key tokenid.
        sp.putString("tokenid", bean.getT());
        sp.putString("uid", bean.getUid());
        sp.putString("username", bean.getUsername());
        sp.putString("qiniuToken", bean.getUpToken());
        // Flags are stored as the strings "1" and "0", not booleans.
        sp.putString(Constants.PREE.IS_VIP, Constants.isVip ? "1" : "0");
        sp.putString(Constants.PREE.IS_PAY_PWD, Constants.isPayPwd ? "1" : "0");
    }

    /** Forgets the logged-in user (static state and the stored token and login flag). */
    public static void resetStaticData(Context context) {
        Constants.tokenId = "";
        Constants.uid = "";
        Constants.isLogin = false;
        Constants.isVip = false;
        Constants.isPayPwd = false;
        SPUtils sp = SPUtils.getInstance(context);
        sp.putString("tokenid", "");
        sp.putString("uid", "");
        sp.putString("is_login", "0");
        sp.putString(Constants.PREE.IS_VIP, "0");
        sp.putString(Constants.PREE.IS_PAY_PWD, "0");
    }

    /** A mainland mobile number: 11 digits starting with 1[3-9]. */
    public static boolean telPhoneNumber(String phone) {
        // For example, 13812345678 matches, 12812345678 fails on the second digit, and null gives
        // false.
        return phone != null && phone.matches("^1[3-9]\\d{9}$");
    }

    public static boolean checkAliPayInstalled(Context context) {
        return isInstalled(context, "com.eg.android.AlipayGphone");
    }

    public static boolean checkWxInstalled(Context context) {
        return isInstalled(context, "com.tencent.mm");
    }

    private static boolean isInstalled(Context context, String pkg) {
        try {
            // A found package means it is installed; a missing one throws NameNotFoundException,
            // which gives false.
            context.getPackageManager().getPackageInfo(pkg, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
