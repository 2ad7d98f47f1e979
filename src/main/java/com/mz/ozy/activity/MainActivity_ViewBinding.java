/*
 * ButterKnife binding for MainActivity. It only wires the iv_center_find click to onViewClicked
 * and removes that listener again on unbind. It holds the target activity and the clicked view
 * until unbind clears both.
 */
package com.mz.ozy.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mz.ozy.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View view7f0901ac;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no iv_center_find, so the layout must keep that
    // id.
    view = Utils.findRequiredView(source, R.id.iv_center_find, "method 'onViewClicked'");
    view7f0901ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // unbind may run only once; a second call throws instead of clearing already-null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view7f0901ac.setOnClickListener(null);
    view7f0901ac = null;
  }
}
