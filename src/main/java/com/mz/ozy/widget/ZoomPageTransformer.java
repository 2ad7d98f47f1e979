/*
 * A ViewPager page transformer that scales each page by its distance from the centre, down to 85%
 * at one page away or more.
 */
package com.mz.ozy.widget;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * 两侧页面缩小到85%
 */
public class ZoomPageTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.85f;

    @Override
    public void transformPage(View page, float position) {
        // position 0 gives 1, 0.5 gives 0.925, and 1 or more is held at 0.85.
        float scale = Math.max(MIN_SCALE, 1 - Math.abs(position) * (1 - MIN_SCALE));
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
