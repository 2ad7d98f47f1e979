/*
 * Butter Knife view binding for CityAdapter.MyViewHolder. The constructor finds the city TextView
 * in the row and stores it on the holder. unbind clears that field and drops the held target.
 */
package com.mz.ozy.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mz.ozy.R;

public class CityAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private CityAdapter.MyViewHolder target;

  @UiThread
  public CityAdapter$MyViewHolder_ViewBinding(CityAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Throws if cityTv is missing from the layout or is not a TextView; the quoted text names the
    // field in that error.
    target.mCityTv = Utils.findRequiredViewAsType(source, R.id.cityTv, "field 'mCityTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CityAdapter.MyViewHolder target = this.target;
    // Because target is nulled on the first call, a second unbind throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCityTv = null;
  }
}
