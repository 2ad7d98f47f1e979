/*
 * Butter Knife binding for the message row holder. The constructor finds the title, time and
 * content TextViews and the item LinearLayout by id and stores them on the holder. unbind clears
 * them and throws if it is called a second time.
 */
package com.mz.ozy.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mz.ozy.R;

public class MsgAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MsgAdapter.MyViewHolder target;

  /**
   * A missing id or a wrong view type makes findRequiredViewAsType fail while the holder is being
   * built.
   */
  public MsgAdapter$MyViewHolder_ViewBinding(MsgAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.timeTv, "field 'timeTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.contentTv, "field 'contentTv'", TextView.class);
    target.mLlItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'mLlItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MsgAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.timeTv = null;
    target.contentTv = null;
    target.mLlItem = null;
  }
}
