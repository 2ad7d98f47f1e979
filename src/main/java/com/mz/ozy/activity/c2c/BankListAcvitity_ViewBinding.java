/*
 * Binds three views of BankListAcvitity's layout (the list, its refresh layout and the empty-state
 * view) into the activity's fields, and clears those fields on unbind. The one-argument
 * constructor searches the window's decor view, and unbind may run only once.
 */
package com.mz.ozy.activity.c2c;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mz.ozy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BankListAcvitity_ViewBinding implements Unbinder {
    private BankListAcvitity target;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set when this runs.
     */
    public BankListAcvitity_ViewBinding(BankListAcvitity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BankListAcvitity_ViewBinding(BankListAcvitity target, View source) {
        this.target = target;

        // Each lookup fails with an exception if the id is missing from the layout or the view is
        // not of the given class; the quoted field name appears in that failure message.
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        BankListAcvitity target = this.target;
        // A second unbind fails here instead of silently clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerview = null;
        target.smartRefreshLayout = null;
        target.llNoData = null;
    }
}
