/*
 * Binds the four fields of XfjfDetailsActivity to their views by id and clears them again in
 * unbind. Binding fails at bind time if a view is missing or has another type. Without an explicit
 * root, the activity's decor view is searched.
 */
package com.mz.ozy.activity.assets;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mz.ozy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class XfjfDetailsActivity_ViewBinding implements Unbinder {
    private XfjfDetailsActivity target;

    public XfjfDetailsActivity_ViewBinding(XfjfDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public XfjfDetailsActivity_ViewBinding(XfjfDetailsActivity target, View source) {
        this.target = target;

        target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        XfjfDetailsActivity target = this.target;
        // unbind can run only once; a second call throws, since target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvBalance = null;
        target.recyclerview = null;
        target.smartRefreshLayout = null;
        target.llNoData = null;
    }
}
