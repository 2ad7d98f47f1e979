/*
 * Gives every RecyclerView item the same fixed left, top, right and bottom offsets in pixels, set
 * once in the constructor.
 */
package com.mz.ozy.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 每个item四周的间距（px）
 */
public class CommonItemDecoration extends RecyclerView.ItemDecoration {

    private final int mLeft, mTop, mRight, mBottom;

    public CommonItemDecoration(int left, int top, int right, int bottom) {
        mLeft = left;
        mTop = top;
        mRight = right;
        mBottom = bottom;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Offsets are applied to each item on its own, so two neighbours are spaced by the sum,
        // e.g. right 10 plus left 10 gives 20px.
        outRect.set(mLeft, mTop, mRight, mBottom);
    }
}
