/*
 * Assigns the goods-name and description text views of a product row to the holder, taking the
 * description from the tv_benifit_kind id. Unbind clears both fields and the target, and a
 * repeated unbind throws IllegalStateException.
 */
package com.mz.ozy.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mz.ozy.R;

public class HomeGoodsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private HomeGoodsAdapter.MyViewHolder target;

  public HomeGoodsAdapter$MyViewHolder_ViewBinding(HomeGoodsAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Lookups fail with the field name in the message when the id is absent.
    target.goodsNameTv = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'goodsNameTv'", TextView.class);
    target.describeTv = Utils.findRequiredViewAsType(source, R.id.tv_benifit_kind, "field 'describeTv'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeGoodsAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodsNameTv = null;
    target.describeTv = null;
  }
}
