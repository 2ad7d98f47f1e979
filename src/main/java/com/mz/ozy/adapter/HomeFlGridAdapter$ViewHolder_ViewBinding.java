/*
 * Looks up the image and caption views of a grid cell and stores them in the holder. Unbind
 * releases both fields and the target, and throws if they were already cleared.
 */
package com.mz.ozy.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mz.ozy.R;

public class HomeFlGridAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeFlGridAdapter.ViewHolder target;

  public HomeFlGridAdapter$ViewHolder_ViewBinding(HomeFlGridAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, with the field name in its message, when the id is missing.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeFlGridAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.tv = null;
  }
}
