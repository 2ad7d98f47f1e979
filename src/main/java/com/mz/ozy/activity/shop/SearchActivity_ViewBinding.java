/*
 * Connects SearchActivity's annotated fields and click method to the views in its layout. The
 * one-argument constructor uses the activity's decor view as the root and delegates to the
 * two-argument one, which looks up each id, checks its type, assigns the field, and routes clicks
 * on the clear icon and search button to onViewClicked. unbind reverses all of this and may run
 * only once.
 */
package com.mz.ozy.activity.shop;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mz.ozy.R;
import com.mz.ozy.widget.flowlayout.TagFlowLayout;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  private View viewIvSearchClear;

  private View viewLlSearchBtn;

  /**
   * Meant for an activity whose content view is already set, since every lookup searches the
   * window's decor view.
   */
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with the quoted field name when the id is missing or of another
    // type, so a layout mismatch shows up here rather than as a later null.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.tvSearchBtn = Utils.findRequiredViewAsType(source, R.id.tv_search_btn, "field 'tvSearchBtn'", TextView.class);
    target.mFlowTagLayout1 = Utils.findRequiredViewAsType(source, R.id.flowTagLayout1, "field 'mFlowTagLayout1'", TagFlowLayout.class);
    target.mFlowTagLayout2 = Utils.findRequiredViewAsType(source, R.id.flowTagLayout2, "field 'mFlowTagLayout2'", TagFlowLayout.class);
    target.mFlowTagLayout3 = Utils.findRequiredViewAsType(source, R.id.flowTagLayout3, "field 'mFlowTagLayout3'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_search_clear, "field 'mIvSearchClear' and method 'onViewClicked'");
    target.mIvSearchClear = Utils.castView(view, R.id.iv_search_clear, "field 'mIvSearchClear'", ImageView.class);
    viewIvSearchClear = view;
    // DebouncingOnClickListener ignores clicks arriving before its reset is posted back to the
    // main thread, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlHistroySearch = Utils.findRequiredViewAsType(source, R.id.ll_histroy_search, "field 'mLlHistroySearch'", LinearLayout.class);
    // The search button has no field, so only the view reference is kept, letting unbind detach
    // its listener.
    view = Utils.findRequiredView(source, R.id.ll_search_btn, "method 'onViewClicked'");
    viewLlSearchBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.tvSearchBtn = null;
    target.mFlowTagLayout1 = null;
    target.mFlowTagLayout2 = null;
    target.mFlowTagLayout3 = null;
    target.mIvSearchClear = null;
    target.mLlHistroySearch = null;

    // Listeners are removed so these views stop holding the activity through the anonymous click
    // listeners.
    viewIvSearchClear.setOnClickListener(null);
    viewIvSearchClear = null;
    viewLlSearchBtn.setOnClickListener(null);
    viewLlSearchBtn = null;
  }
}
