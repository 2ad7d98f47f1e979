/*
 * Binds the photo holder's image field to the item view's image view when ButterKnife.bind runs,
 * and clears that field again on unbind.
 */
package com.mz.ozy.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mz.ozy.R;

public class PhotoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PhotoAdapter.ViewHolder target;

  public PhotoAdapter$ViewHolder_ViewBinding(PhotoAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mTypeTv = Utils.findRequiredViewAsType(source, R.id.iv_item_live_pic, "field 'mTypeTv'", ImageView.class);
  }

  @Override
  public void unbind() {
    PhotoAdapter.ViewHolder target = this.target;
    // A second unbind finds the target already null and throws, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTypeTv = null;
  }
}
