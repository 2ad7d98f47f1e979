/*
 * Looks up UpVipActivity's four bound views by id when the activity is bound;
 * findRequiredViewAsType throws if a view is missing or of the wrong type. unbind nulls the same
 * fields again.
 */
package com.mz.ozy.activity.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mz.ozy.R;

public class UpVipActivity_ViewBinding implements Unbinder {
  private UpVipActivity target;

  public UpVipActivity_ViewBinding(UpVipActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UpVipActivity_ViewBinding(UpVipActivity target, View source) {
    this.target = target;

    target.imageVip = Utils.findRequiredViewAsType(source, R.id.image_vip, "field 'imageVip'", ImageView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    UpVipActivity target = this.target;
    // unbind may run only once: a second call finds target null and throws instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageVip = null;
    target.recyclerview = null;
    target.llNoData = null;
    target.nestedScrollView = null;
  }
}
