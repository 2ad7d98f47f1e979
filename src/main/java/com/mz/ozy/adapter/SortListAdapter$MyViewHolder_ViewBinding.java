/*
 * Generated ButterKnife binding that fills the four view fields of a SortListAdapter row from the
 * row's view, and sets them back to null on unbind. Each lookup fails at once if the layout lacks
 * the id or the view has a different type. A second unbind call throws IllegalStateException
 * because the target was already cleared.
 */
package com.mz.ozy.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mz.ozy.R;

public class SortListAdapter$MyViewHolder_ViewBinding implements Unbinder {

  private SortListAdapter.MyViewHolder target;

  public SortListAdapter$MyViewHolder_ViewBinding(SortListAdapter.MyViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with the quoted field name when the view is missing or not of
    // the requested class.
    target.mTvItemName = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'mTvItemName'", TextView.class);
    target.mIvRecommend = Utils.findRequiredViewAsType(source, R.id.iv_recommend, "field 'mIvRecommend'", ImageView.class);
    target.mLlItemName = Utils.findRequiredViewAsType(source, R.id.ll_item_name, "field 'mLlItemName'", LinearLayout.class);
    target.mLlItemView = Utils.findRequiredViewAsType(source, R.id.ll_itemView, "field 'mLlItemView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SortListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind takes the throwing branch.
    this.target = null;

    target.mTvItemName = null;
    target.mIvRecommend = null;
    target.mLlItemName = null;
    target.mLlItemView = null;
  }
}
