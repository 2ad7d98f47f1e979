/*
 * ButterKnife binder for TagAdapter.MyViewHolder. It finds the tag TextView by id when the holder
 * is built, and clears it in unbind.
 */
package com.mz.ozy.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mz.ozy.R;

public class TagAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private TagAdapter.MyViewHolder target;

  public TagAdapter$MyViewHolder_ViewBinding(TagAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.mTagTv = Utils.findRequiredViewAsType(source, R.id.tagTv, "field 'mTagTv'", TextView.class);
  }

  @Override
  public void unbind() {
    TagAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTagTv = null;
  }
}
