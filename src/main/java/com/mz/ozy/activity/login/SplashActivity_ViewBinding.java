/*
 * Binds SplashActivity's centre image field to R.id.ivCenter and clears it in unbind(), which
 * throws if called a second time.
 */
package com.mz.ozy.activity.login;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mz.ozy.R;

public class SplashActivity_ViewBinding implements Unbinder {
    private SplashActivity target;

    public SplashActivity_ViewBinding(SplashActivity target) {
        // The decor-view root requires setContentView to have run first, or the required lookup
        // throws.
        this(target, target.getWindow().getDecorView());
    }

    public SplashActivity_ViewBinding(SplashActivity target, View source) {
        this.target = target;

        target.mIvCenter = Utils.findRequiredViewAsType(source, R.id.ivCenter, "field 'mIvCenter'", ImageView.class);
    }

    @Override
    public void unbind() {
        SplashActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvCenter = null;
    }
}
