/*
 * Binds CustomServiceActivity's webview field to the R.id.webview view and clears it on unbind.
 * The single-argument constructor searches the activity's decor view, and the lookup throws if the
 * view is missing or is not a WebView. A second unbind call throws IllegalStateException.
 */
package com.mz.ozy.activity.me;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mz.ozy.R;

public class CustomServiceActivity_ViewBinding implements Unbinder {
    private CustomServiceActivity target;

    public CustomServiceActivity_ViewBinding(CustomServiceActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CustomServiceActivity_ViewBinding(CustomServiceActivity target, View source) {
        this.target = target;

        target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    }

    @Override
    public void unbind() {
        CustomServiceActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webview = null;
    }
}
