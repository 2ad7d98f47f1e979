// Stand-in for PictureSelector 2.x's com.luck.picture.lib.permissions.RxPermissions (RxJava 2), written for this
// project: reports true when the platform package manager grants every permission asked for (on a test host: the ones
// the manifest declares).
package com.luck.picture.lib.permissions;

import android.app.Activity;
import android.content.pm.PackageManager;

import io.reactivex.Observable;

public class RxPermissions {
    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    public Observable<Boolean> request(String... permissions) {
        PackageManager pm = activity.getPackageManager();
        for (String p : permissions) {
            if (pm.checkPermission(p, activity.getPackageName()) != PackageManager.PERMISSION_GRANTED) return Observable.just(false);
        }
        return Observable.just(true);
    }
}
