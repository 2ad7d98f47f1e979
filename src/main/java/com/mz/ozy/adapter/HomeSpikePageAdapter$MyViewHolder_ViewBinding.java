/*
 * Binds the hdImage view of a HomeSpikePageAdapter row holder through ButterKnife and releases it
 * again on unbind.
 */
package com.mz.ozy.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mz.ozy.R;

public class HomeSpikePageAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private HomeSpikePageAdapter.MyViewHolder target;

    public HomeSpikePageAdapter$MyViewHolder_ViewBinding(HomeSpikePageAdapter.MyViewHolder target, View source) {
        this.target = target;

        // Throws if the row lacks hdImage or if that view is not an ImageView.
        target.hdImage = Utils.findRequiredViewAsType(source, R.id.hdImage, "field 'hdImage'", ImageView.class);
    }

    @Override
    public void unbind() {
        HomeSpikePageAdapter.MyViewHolder target = this.target;
        // A second unbind fails here, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.hdImage = null;
    }
}
