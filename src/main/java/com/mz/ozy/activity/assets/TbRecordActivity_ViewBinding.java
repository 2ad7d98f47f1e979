/*
 * Assigns TbRecordActivity's list, refresh-layout and empty-view fields from the layout root,
 * throwing if any of them is absent, and nulls them in unbind. When only the activity is given,
 * the root is its window's decor view, so setContentView must already have run. Calling unbind
 * twice throws IllegalStateException.
 */
package com.mz.ozy.activity.assets;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mz.ozy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TbRecordActivity_ViewBinding implements Unbinder {
    private TbRecordActivity target;

    public TbRecordActivity_ViewBinding(TbRecordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TbRecordActivity_ViewBinding(TbRecordActivity target, View source) {
        this.target = target;

        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        TbRecordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so a second unbind is caught by the null check.
        this.target = null;

        target.recyclerview = null;
        target.smartRefreshLayout = null;
        target.llNoData = null;
    }
}
