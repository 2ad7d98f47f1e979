/*
 * Binds the six views that MyScoreActivity reads and writes to its fields, and nulls them again on
 * unbind; no click listeners are installed here.
 */
package com.mz.ozy.activity.me;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mz.ozy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyScoreActivity_ViewBinding implements Unbinder {
    private MyScoreActivity target;

    /**
     * Searches the activity's whole window, so its layout must already be set; a missing id or a
     * wrong view type makes the lookup throw IllegalStateException.
     */
    public MyScoreActivity_ViewBinding(MyScoreActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyScoreActivity_ViewBinding(MyScoreActivity target, View source) {
        this.target = target;

        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
        target.tvRecharge = Utils.findRequiredViewAsType(source, R.id.tv_recharge, "field 'tvRecharge'", TextView.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    }

    /**
     * A second call finds target null and throws, so each binding is released once; afterwards all
     * six activity fields are null.
     */
    @Override
    public void unbind() {
        MyScoreActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvType = null;
        target.tvBalance = null;
        target.tvRecharge = null;
        target.recyclerview = null;
        target.llNoData = null;
        target.smartRefreshLayout = null;
    }
}
