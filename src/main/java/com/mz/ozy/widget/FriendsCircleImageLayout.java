/*
 * Lays out image thumbnails in a grid: one image uses one cell of two thirds of the width, four
 * images use two columns, and any other count uses three columns. setImageUrls replaces all
 * children with new ImageViews and asks for layout; onMeasure and onLayout both work out cell size
 * and columns from the current child count and the width, so they place the same grid.
 */
package com.mz.ozy.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.mz.ozy.utils.glideUtils.GlideUtils;

import java.util.List;

/**
 * 朋友圈九宫格图片：1张占2/3宽，4张两列，其余三列
 */
public class FriendsCircleImageLayout extends ViewGroup {

    /**
     * Gap between cells in px, 4dp, e.g. 12px at density 3.
     */
    private final int mGap;

    public FriendsCircleImageLayout(Context context) {
        this(context, null);
    }

    public FriendsCircleImageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mGap = (int) (4 * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Each image's click reports its index in urls; a null listener turns clicks off.
     */
    public void setImageUrls(List<String> urls, final onImageListener listener) {
        removeAllViews();
        for (int i = 0; i < urls.size(); i++) {
            final int position = i;
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            GlideUtils.loadImg(getContext(), imageView, urls.get(i));
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onClick(position);
                    }
                }
            });
            addView(imageView);
        }
        requestLayout();
    }

    private int columns() {
        int count = getChildCount();
        // A count of zero falls to three columns; it only matters for the row count, which is then
        // zero.
        return count == 1 ? 1 : count == 4 ? 2 : 3;
    }

    private int cellSize(int width) {
        // Cells are one third of the width for every count but one, so four images in two columns
        // still use third-width cells. E.g. width 300 and gap 12 give (300-24)/3 = 92.
        return getChildCount() == 1 ? width * 2 / 3 : (width - 2 * mGap) / 3;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int count = getChildCount();
        int cell = cellSize(width);
        // Rounds up, e.g. 5 images in 3 columns give 2 rows.
        int rows = (count + columns() - 1) / columns();
        int spec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(spec, spec);
        }
        // E.g. 4 images with cell 92 and gap 12: 2 rows, 2*92+12 = 196; no children give height 0.
        int height = rows == 0 ? 0 : rows * cell + (rows - 1) * mGap;
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cell = cellSize(r - l - getPaddingLeft() - getPaddingRight());
        int columns = columns();
        for (int i = 0; i < getChildCount(); i++) {
            // Row and column follow child index, filled left to right then top to bottom.
            int left = getPaddingLeft() + (i % columns) * (cell + mGap);
            int top = getPaddingTop() + (i / columns) * (cell + mGap);
            getChildAt(i).layout(left, top, left + cell, top + cell);
        }
    }

    public interface onImageListener {
        void onClick(int position);
    }
}
