// Stand-in for ImagePreviewLibrary (com.previewlibrary.wight.PhotoViewPager), written for this project:
// the pager GPreviewActivity fills with the images.
package com.previewlibrary.wight;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class PhotoViewPager extends ViewPager {
    public PhotoViewPager(Context context) {
        super(context);
    }

    public PhotoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
