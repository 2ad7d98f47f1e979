/*
 * Binds the one recyclerview field of SwitchRoleActivity from the source view, the window's decor
 * view by default, and nulls it in unbind, which throws if the binding was already cleared.
 */
package com.mz.ozy.activity.me;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mz.ozy.R;

public class SwitchRoleActivity_ViewBinding implements Unbinder {
  private SwitchRoleActivity target;

  public SwitchRoleActivity_ViewBinding(SwitchRoleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SwitchRoleActivity_ViewBinding(SwitchRoleActivity target, View source) {
    this.target = target;

    // Fails with an error naming the field if the id is missing or is not a RecyclerView.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SwitchRoleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
  }
}
