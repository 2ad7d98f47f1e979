/*
 * Finds the specification title text and the nested tag list in an inflated spec row and writes
 * them into the holder's fields. Unbind clears both fields and the stored target, so a second
 * unbind throws.
 */
package com.mz.ozy.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.library.flowlayout.NestedRecyclerView;
import com.mz.ozy.R;

public class GoodsDetailSpecAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private GoodsDetailSpecAdapter.MyViewHolder target;

  public GoodsDetailSpecAdapter$MyViewHolder_ViewBinding(GoodsDetailSpecAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.mSpectTitle = Utils.findRequiredViewAsType(source, R.id.spectTitle, "field 'mSpectTitle'", TextView.class);
    target.mFlowTagLayout = Utils.findRequiredViewAsType(source, R.id.flowTagLayout, "field 'mFlowTagLayout'", NestedRecyclerView.class);
  }

  @Override
  public void unbind() {
    GoodsDetailSpecAdapter.MyViewHolder target = this.target;
    // Guards against a repeated unbind, since the first call already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSpectTitle = null;
    target.mFlowTagLayout = null;
  }
}
