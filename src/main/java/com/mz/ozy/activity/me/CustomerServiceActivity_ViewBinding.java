/*
 * Binds CustomerServiceActivity's mLlH5Page field to the ll_H5Page LinearLayout and releases it on
 * unbind. When no root is given, the lookup starts from the decor view, and it throws if the view
 * is absent or of another type.
 */
package com.mz.ozy.activity.me;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mz.ozy.R;

public class CustomerServiceActivity_ViewBinding implements Unbinder {
    private CustomerServiceActivity target;

    public CustomerServiceActivity_ViewBinding(CustomerServiceActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CustomerServiceActivity_ViewBinding(CustomerServiceActivity target, View source) {
        this.target = target;

        target.mLlH5Page = Utils.findRequiredViewAsType(source, R.id.ll_H5Page, "field 'mLlH5Page'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        CustomerServiceActivity target = this.target;
        // A null target marks bindings that are already released, so unbind succeeds only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLlH5Page = null;
    }
}
