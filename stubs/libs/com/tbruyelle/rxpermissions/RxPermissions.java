// Stand-in for RxPermissions 0.8 (com.tbruyelle.rxpermissions.RxPermissions, RxJava 1), written for this project:
// reports true when the platform package manager grants every permission asked for (on a test host: the ones the
// manifest declares).
package com.tbruyelle.rxpermissions;

import android.content.Context;
import android.content.pm.PackageManager;

import rx.Observable;

public class RxPermissions {
    private final Context context;

    private RxPermissions(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static RxPermissions getInstance(Context context) {
        return new RxPermissions(context);
    }

    public Observable<Boolean> request(String... permissions) {
        PackageManager pm = context.getPackageManager();
        for (String p : permissions) {
            if (pm.checkPermission(p, context.getPackageName()) != PackageManager.PERMISSION_GRANTED) return Observable.just(false);
        }
        return Observable.just(true);
    }
}
