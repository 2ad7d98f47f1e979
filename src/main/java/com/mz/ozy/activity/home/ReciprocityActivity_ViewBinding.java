/*
 * Connects ReciprocityActivity's banner pager, list, refresh layout and empty-state layout to the
 * views in its layout, and clears them again. The constructor looks up each id under the source
 * view and writes the result into the matching target field. unbind() nulls those fields and drops
 * the target reference.
 */
package com.mz.ozy.activity.home;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jude.rollviewpager.RollPagerView;
import com.mz.ozy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ReciprocityActivity_ViewBinding implements Unbinder {
    private ReciprocityActivity target;

    public ReciprocityActivity_ViewBinding(ReciprocityActivity target) {
        // Using the window's decor view as the root means this must run after setContentView, or
        // the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    public ReciprocityActivity_ViewBinding(ReciprocityActivity target, View source) {
        this.target = target;

        target.mRollPagerView = Utils.findRequiredViewAsType(source, R.id.rollPagerView, "field 'mRollPagerView'", RollPagerView.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ReciprocityActivity target = this.target;
        // A second unbind() finds target already null and throws, so each binding can be released
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRollPagerView = null;
        target.recyclerview = null;
        target.smartRefreshLayout = null;
        target.llNoData = null;
    }
}
