/*
 * Binds AddressActivity's list and empty-state views by id, and sends clicks on the add button to
 * the activity's no-argument onViewClicked. The one-argument constructor uses the window's decor
 * view as the source. unbind detaches everything set here and may run only once.
 */
package com.mz.ozy.activity.me;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mz.ozy.R;

/**
 * 地址列表
 */
public class AddressActivity_ViewBinding implements Unbinder {
  private AddressActivity target;

  /** 添加地址按钮 */
  private View view7f09006c;

  /**
   * Searching the decor view only works after setContentView, since required lookups fail when an
   * id is missing from the view tree.
   */
  public AddressActivity_ViewBinding(AddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddressActivity_ViewBinding(final AddressActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'",
        RecyclerView.class);
    target.mLlNotData = Utils.findRequiredViewAsType(source, R.id.ll_not_data, "field 'mLlNotData'",
        LinearLayout.class);

    // 添加地址的butterknife注解
    view7f09006c = Utils.findRequiredView(source, R.id.bt_add, "method 'onViewClicked'");
    view7f09006c.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AddressActivity target = this.target;
    // A second call finds target already nulled and throws instead of silently doing nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mRecyclerView = null;
    target.mLlNotData = null;

    // 添加地址的butterknife注解
    view7f09006c.setOnClickListener(null);
    view7f09006c = null;
  }
}
