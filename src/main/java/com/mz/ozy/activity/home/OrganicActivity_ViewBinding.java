/*
 * Butter Knife view binding for OrganicActivity. It finds the list, the no-data layout and the
 * refresh layout under a root view and stores them in the activity's fields. unbind nulls those
 * fields.
 */
package com.mz.ozy.activity.home;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mz.ozy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrganicActivity_ViewBinding implements Unbinder {
  private OrganicActivity target;

  public OrganicActivity_ViewBinding(OrganicActivity target) {
    // When no root is given, the window's decor view is searched, so every view in the content
    // layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public OrganicActivity_ViewBinding(OrganicActivity target, View source) {
    this.target = target;

    // The lookup throws, naming the field, when the id is absent or the view's type does not
    // match.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    OrganicActivity target = this.target;
    // Calling unbind a second time throws, because the target reference was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.llNoData = null;
    target.smartRefreshLayout = null;
  }
}
