/*
 * An ImageView subclass that adds no behaviour; both constructors only pass their arguments on to
 * ImageView.
 */
package com.mz.ozy.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 轮播图的单页图片
 */
public class BannerImage extends ImageView {

    public BannerImage(Context context) {
        super(context);
    }

    public BannerImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
