/*
 * Looks up the agreement screen's WebView, stores it in the activity's mWebview field, and clears
 * that field again in unbind. A missing view, or one that is not a WebView, throws during binding,
 * and a second unbind throws too.
 */
package com.mz.ozy.activity.me;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mz.ozy.R;

public class ServiceAgmentActivity_ViewBinding implements Unbinder {
  private ServiceAgmentActivity target;

  public ServiceAgmentActivity_ViewBinding(ServiceAgmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ServiceAgmentActivity_ViewBinding(ServiceAgmentActivity target, View source) {
    this.target = target;

    target.mWebview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebview'", WebView.class);
  }

  @Override
  public void unbind() {
    ServiceAgmentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebview = null;
  }
}
