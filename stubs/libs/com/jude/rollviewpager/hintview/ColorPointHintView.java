// Stand-in for RollViewPager (com.jude.rollviewpager.hintview.ColorPointHintView), written for this project.
package com.jude.rollviewpager.hintview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

/** Round dots in two colours: focusColor for the current page, normalColor for the others. */
public class ColorPointHintView extends ShapeHintView {
    private final int focusColor, normalColor;

    public ColorPointHintView(Context context, int focusColor, int normalColor) {
        super(context);
        this.focusColor = focusColor;
        this.normalColor = normalColor;
    }

    private Drawable dot(int color) {
        GradientDrawable d = new GradientDrawable();
        d.setShape(GradientDrawable.OVAL);
        d.setColor(color);
        int size = (int) (6 * getResources().getDisplayMetrics().density);
        d.setSize(size, size);
        return d;
    }

    @Override
    public Drawable makeFocusDrawable() {
        return dot(focusColor);
    }

    @Override
    public Drawable makeNormalDrawable() {
        return dot(normalColor);
    }
}
