// Stand-in for RollViewPager (com.jude.rollviewpager.hintview.ShapeHintView), written for this project:
// a row of indicator images, one per page, the current one showing the focus drawable.
package com.jude.rollviewpager.hintview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

public abstract class ShapeHintView extends LinearLayout {
    private Drawable focus, normal;
    private int current;

    public ShapeHintView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    public abstract Drawable makeFocusDrawable();

    public abstract Drawable makeNormalDrawable();

    /** Builds one indicator per page. */
    public void initView(int length) {
        removeAllViews();
        if (focus == null) {
            focus = makeFocusDrawable();
            normal = makeNormalDrawable();
        }
        int gap = (int) (4 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < length; i++) {
            ImageView dot = new ImageView(getContext());
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.setMargins(gap, 0, gap, 0);
            addView(dot, lp);
        }
        current = Math.min(current, Math.max(length - 1, 0));
        setCurrent(current);
    }

    public void setCurrent(int position) {
        current = position;
        for (int i = 0; i < getChildCount(); i++) {
            ((ImageView) getChildAt(i)).setImageDrawable(i == position ? focus : normal);
        }
    }
}
