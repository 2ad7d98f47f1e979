/*
 * Looks up the title, time and content TextViews of a MsgDetailActivity in a view tree and stores
 * them in that activity's fields, then clears those fields again on unbind. Either constructor
 * binds at once, so the layout must already be inflated, and unbind may run only once per binding.
 */
package com.mz.ozy.activity.me;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mz.ozy.R;

public class MsgDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private MsgDetailActivity target;

    public MsgDetailActivity_ViewBinding(MsgDetailActivity target) {
        // Uses the window's decor view as the root, so setContentView must have run before this
        // constructor.
        this(target, target.getWindow().getDecorView());
    }

    public MsgDetailActivity_ViewBinding(MsgDetailActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent under source or the view found is not a TextView;
        // the quoted text names the field in that error.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_msg_title, "field 'mTvTitle'", TextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_msg_time, "field 'mTvTime'", TextView.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_msg_content, "field 'mTvContent'", TextView.class);
    }

    @Override
    public void unbind() {
        MsgDetailActivity target = this.target;
        // Checking and clearing target before touching the fields makes a repeated call throw
        // instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mTvTime = null;
        target.mTvContent = null;
    }
}
