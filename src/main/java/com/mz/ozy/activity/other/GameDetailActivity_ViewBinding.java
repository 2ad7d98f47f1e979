/*
 * Assigns the ll_H5Page layout and the webview WebView into GameDetailActivity's fields, throwing
 * if either id is missing or has another view class. unbind nulls both fields and throws if called
 * a second time.
 */
package com.mz.ozy.activity.other;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mz.ozy.R;

public class GameDetailActivity_ViewBinding implements Unbinder {
  private GameDetailActivity target;

  @UiThread
  public GameDetailActivity_ViewBinding(GameDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GameDetailActivity_ViewBinding(GameDetailActivity target, View source) {
    this.target = target;

    // The view is checked for presence and cast together, so changing this view's class in the
    // layout fails here at bind time rather than at first use.
    target.mLlH5Page = Utils.findRequiredViewAsType(source, R.id.ll_H5Page, "field 'mLlH5Page'", LinearLayout.class);
    target.mWebview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so a repeated unbind hits the check above.
    this.target = null;

    target.mLlH5Page = null;
    target.mWebview = null;
  }
}
