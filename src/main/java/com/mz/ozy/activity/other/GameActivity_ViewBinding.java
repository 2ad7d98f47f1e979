/*
 * Connects GameActivity's iv_game view to its onViewClicked handler through a debouncing listener.
 * unbind detaches that listener and drops both references, so neither the view nor the activity
 * stays held by this object.
 */
package com.mz.ozy.activity.other;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mz.ozy.R;

public class GameActivity_ViewBinding implements Unbinder {
  private GameActivity target;

  private View ivGameView;

  @UiThread
  public GameActivity_ViewBinding(GameActivity target) {
    // Views are looked up under the window's decor view, so this works only after setContentView
    // has installed the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GameActivity_ViewBinding(final GameActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_game, "method 'onViewClicked'");
    ivGameView = view;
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
    // A second unbind throws here instead of failing on the already cleared view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    ivGameView.setOnClickListener(null);
    ivGameView = null;
  }
}
