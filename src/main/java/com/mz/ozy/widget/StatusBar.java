package com.mz.ozy.widget;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

/**
 * A view whose height equals the system status bar, used as a spacer under an immersive layout.
 */
public class StatusBar extends View {

    public StatusBar(Context context) {
        super(context);
    }

    public StatusBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StatusBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public StatusBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


    /**
     * 沉浸式状态栏布局
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Above KitKat the status bar height is reserved; on KitKat and earlier the view collapses
        // to zero height. Width is taken from the measured width computed by super.onMeasure().
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            setMeasuredDimension(getMeasuredWidth(), QMUIStatusBarHelper.getStatusbarHeight(getContext()));
        } else {
            setMeasuredDimension(getMeasuredWidth(), 0);
        }
    }
}
