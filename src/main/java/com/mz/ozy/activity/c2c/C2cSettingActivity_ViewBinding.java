/*
 * Wires three rows of C2cSettingActivity to its onViewClicked handler with debounced click
 * listeners, and detaches them in unbind. No view is stored in an activity field, so this class
 * keeps the only references used for cleanup.
 */
package com.mz.ozy.activity.c2c;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mz.ozy.R;

public class C2cSettingActivity_ViewBinding implements Unbinder {
  private C2cSettingActivity target;

  /**
   * These three fields exist only so that unbind can remove the listeners attached in the
   * constructor.
   */
  private View view2131297137;

  private View view2131297147;

  private View view2131297151;

  public C2cSettingActivity_ViewBinding(C2cSettingActivity target) {
    // Searches the window's decor view, which only works once the activity's layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  public C2cSettingActivity_ViewBinding(final C2cSettingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_sell_integral, "method 'onViewClicked'");
    view2131297137 = view;
    // Every row forwards to the same method, which switches on the view id. Debouncing ignores a
    // second tap before the next frame.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sell_my, "method 'onViewClicked'");
    view2131297147 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_receive_account, "method 'onViewClicked'");
    view2131297151 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    C2cSettingActivity target = this.target;
    // A second unbind throws here rather than failing on the listener fields that were already
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view2131297137.setOnClickListener(null);
    view2131297137 = null;
    view2131297147.setOnClickListener(null);
    view2131297147 = null;
    view2131297151.setOnClickListener(null);
    view2131297151 = null;
  }
}
