/*
 * Fills MyOrderFragment's four @BindView fields from the inflated layout and clears them again on
 * unbind; ButterKnife.bind in onCreateView returns this object as the fragment's Unbinder.
 */
package com.mz.ozy.activity.me;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mz.ozy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyOrderFragment_ViewBinding implements Unbinder {
  private MyOrderFragment target;

  public MyOrderFragment_ViewBinding(MyOrderFragment target, View source) {
    this.target = target;

    // Throws if a view with the id is missing or of another type; the quoted text names the field
    // in that error.
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
    target.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'mSrlRefresh'", SmartRefreshLayout.class);
    target.mFlViewEmpty = Utils.findRequiredViewAsType(source, R.id.fl_view_empty, "field 'mFlViewEmpty'", FrameLayout.class);
    target.ivNotData = Utils.findRequiredViewAsType(source, R.id.iv_not_data, "field 'ivNotData'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyOrderFragment target = this.target;
    // Clearing target makes a second unbind throw instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvContent = null;
    target.mSrlRefresh = null;
    target.mFlViewEmpty = null;
    target.ivNotData = null;
  }
}
