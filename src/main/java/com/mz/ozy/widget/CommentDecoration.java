/*
 * Spaces RecyclerView grid items so that columns are separated by horizontalSpacing and rows by
 * verticalSpacing, with no space on the outer edges; other layout managers count as one column.
 */
package com.mz.ozy.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格间距：列之间horizontalSpacing，行之间verticalSpacing，外边不留
 */
public class CommentDecoration extends RecyclerView.ItemDecoration {

    private final int mHorizontalSpacing;
    private final int mVerticalSpacing;

    public CommentDecoration(int horizontalSpacing, int verticalSpacing) {
        mHorizontalSpacing = horizontalSpacing;
        mVerticalSpacing = verticalSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int spanCount = parent.getLayoutManager() instanceof GridLayoutManager
                ? ((GridLayoutManager) parent.getLayoutManager()).getSpanCount() : 1;
        // Each column gets part of the gap on each side so every cell loses the same width: with 3
        // spans and spacing 30, columns 0, 1 and 2 get left/right of 0/20, 10/10 and 20/0, which
        // is 20px per cell.
        int column = position % spanCount;
        outRect.left = column * mHorizontalSpacing / spanCount;
        outRect.right = mHorizontalSpacing - (column + 1) * mHorizontalSpacing / spanCount;
        // Only items past the first row get a top offset, so the first row sits flush with the top
        // edge.
        outRect.top = position >= spanCount ? mVerticalSpacing : 0;
    }
}
