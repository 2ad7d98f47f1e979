/*
 * ButterKnife binding for AddressManagerActivity. It fills the five view fields from the layout
 * and routes confirmBt clicks to onViewClicked. unbind clears those fields and the click listener,
 * and may be called only once.
 */
package com.mz.ozy.activity.assets;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mz.ozy.R;

public class AddressManagerActivity_ViewBinding implements Unbinder {
  private AddressManagerActivity target;

  private View viewConfirmBt;

  @UiThread
  public AddressManagerActivity_ViewBinding(AddressManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressManagerActivity_ViewBinding(final AddressManagerActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the id is missing or the view is not of the given
    // class. All of these ids must therefore exist in activity_address_manager.
    target.mAddressEt = Utils.findRequiredViewAsType(source, R.id.addressEt, "field 'mAddressEt'", EditText.class);
    target.mRemarkEt = Utils.findRequiredViewAsType(source, R.id.remarkEt, "field 'mRemarkEt'", EditText.class);
    // confirmBt is looked up once and used both as the mConfirmBt field and as the click source.
    // It is also kept in viewConfirmBt so unbind can detach its listener after the target's fields
    // are cleared.
    view = Utils.findRequiredView(source, R.id.confirmBt, "field 'mConfirmBt' and method 'onViewClicked'");
    target.mConfirmBt = Utils.castView(view, R.id.confirmBt, "field 'mConfirmBt'", Button.class);
    viewConfirmBt = view;
    // The debouncing listener drops clicks that come in rapid succession, which keeps a double tap
    // from sending two save requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mTvCoinsType = Utils.findRequiredViewAsType(source, R.id.tv_coins_type, "field 'mTvCoinsType'", TextView.class);
    target.etPaypwd = Utils.findRequiredViewAsType(source, R.id.et_paypwd, "field 'etPaypwd'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressManagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAddressEt = null;
    target.mRemarkEt = null;
    target.mConfirmBt = null;
    target.mTvCoinsType = null;
    target.etPaypwd = null;

    // The listener is removed so the button no longer holds the now-unbound activity.
    viewConfirmBt.setOnClickListener(null);
    viewConfirmBt = null;
  }
}
