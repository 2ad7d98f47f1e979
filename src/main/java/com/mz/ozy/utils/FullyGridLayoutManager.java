package com.mz.ozy.utils;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Grid that takes the full height of its rows inside a scrolling parent (wrap_content is
 * measured over all items), scrolling with the parent instead of itself.
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
