/*
 * Binds AddressEditActivity's four input and display views by id. Clicks on the region row and the
 * confirm button both go to the same onViewClicked(View), which tells them apart by the clicked
 * view's id. The clicked views are kept in fields so unbind can detach their listeners.
 * Construction needs the target's layout already set; unbind clears the target's fields and may
 * run only once.
 */
package com.mz.ozy.activity.me;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mz.ozy.R;

/**
 * 添加地址
 */
public class AddressEditActivity_ViewBinding implements Unbinder {
  private AddressEditActivity target;

  private View view7f090226;
  private View view7f09006e;

  public AddressEditActivity_ViewBinding(AddressEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddressEditActivity_ViewBinding(final AddressEditActivity target, View source) {
    this.target = target;

    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'",
        EditText.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'",
        EditText.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'",
        TextView.class);
    target.mEtDetail = Utils.findRequiredViewAsType(source, R.id.et_detail, "field 'mEtDetail'",
        EditText.class);

    view7f090226 = Utils.findRequiredView(source, R.id.ll_address, "method 'onViewClicked'");
    // The debouncing listener ignores taps that arrive in quick succession, so a fast double tap
    // reaches onViewClicked once.
    view7f090226.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });

    view7f09006e = Utils.findRequiredView(source, R.id.bt_confirm, "method 'onViewClicked'");
    view7f09006e.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    AddressEditActivity target = this.target;
    // A second call throws, because the first call already nulled target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mEtName = null;
    target.mEtPhone = null;
    target.mTvAddress = null;
    target.mEtDetail = null;

    view7f090226.setOnClickListener(null);
    view7f090226 = null;

    view7f09006e.setOnClickListener(null);
    view7f09006e = null;
  }
}
