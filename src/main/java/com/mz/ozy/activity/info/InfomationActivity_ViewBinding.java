/*
 * Binds the layout view with id ll_H5Page to InfomationActivity's mLlH5Page field and clears it
 * again in unbind. The one-argument constructor searches the activity's decor view, and unbind may
 * run only once.
 */
package com.mz.ozy.activity.info;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mz.ozy.R;

public class InfomationActivity_ViewBinding implements Unbinder {
  private InfomationActivity target;

  public InfomationActivity_ViewBinding(InfomationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InfomationActivity_ViewBinding(InfomationActivity target, View source) {
    this.target = target;

    // The lookup throws when the id is absent or when the view is not a LinearLayout.
    target.mLlH5Page = Utils.findRequiredViewAsType(source, R.id.ll_H5Page, "field 'mLlH5Page'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    InfomationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlH5Page = null;
  }
}
