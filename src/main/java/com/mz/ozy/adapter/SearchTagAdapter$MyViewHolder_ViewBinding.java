/*
 * Generated ButterKnife binding that fills the tag TextView of a SearchTagAdapter row from the
 * row's view and clears it again on unbind. A second unbind call throws because the target is
 * already null.
 */
package com.mz.ozy.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mz.ozy.R;

public class SearchTagAdapter$MyViewHolder_ViewBinding implements Unbinder {

  private SearchTagAdapter.MyViewHolder target;

  public SearchTagAdapter$MyViewHolder_ViewBinding(SearchTagAdapter.MyViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout has no tagTv view or if that view is not a
    // TextView.
    target.mTagTv = Utils.findRequiredViewAsType(source, R.id.tagTv, "field 'mTagTv'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchTagAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTagTv = null;
  }
}
