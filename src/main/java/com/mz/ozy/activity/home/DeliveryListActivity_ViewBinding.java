/*
 * Fills DeliveryListActivity's five view fields by looking up each id in a source view, and clears
 * them again on unbind. The one-argument constructor uses the activity's decor view as the source.
 * Unbind nulls the stored target first, so a second call throws IllegalStateException.
 */
package com.mz.ozy.activity.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mz.ozy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DeliveryListActivity_ViewBinding implements Unbinder {
    private DeliveryListActivity target;

    @UiThread
    public DeliveryListActivity_ViewBinding(DeliveryListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DeliveryListActivity_ViewBinding(DeliveryListActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted field name goes into that error message.
        target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
        target.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'mSrlRefresh'", SmartRefreshLayout.class);
        target.mFlViewEmpty = Utils.findRequiredViewAsType(source, R.id.fl_view_empty, "field 'mFlViewEmpty'", FrameLayout.class);
        target.mPbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'mPbLoading'", ProgressBar.class);
        target.ivNotData = Utils.findRequiredViewAsType(source, R.id.iv_not_data, "field 'ivNotData'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        DeliveryListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // DeliveryListActivity calls this from onDestroy, so its view fields are null from then
        // on.
        target.mRvContent = null;
        target.mSrlRefresh = null;
        target.mFlViewEmpty = null;
        target.mPbLoading = null;
        target.ivNotData = null;
    }
}
