/*
 * Wraps a PopupWindow behind a small builder: the builder collects the content view and size,
 * create() builds the window, then showAsDropDown places it below an anchor. Width and height
 * default to WRAP_CONTENT; a missing content view is replaced by an empty View.
 */
package com.mz.ozy.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * PopupWindow的构建器封装：new PopupWindowBuilder(ctx).setView(v).size(w,h).create().showAsDropDown(anchor)
 */
public class CustomPopWindow {

    private final PopupWindow mPopupWindow;

    private CustomPopWindow(PopupWindowBuilder builder) {
        // The last argument makes the window focusable, so it takes key and touch input while
        // shown.
        mPopupWindow = new PopupWindow(builder.mContentView, builder.mWidth, builder.mHeight, true);
        // A background drawable plus outside touchable lets a tap outside the window dismiss it;
        // the drawable is fully transparent so it adds no visible frame.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        mPopupWindow.setOutsideTouchable(true);
    }

    public CustomPopWindow showAsDropDown(View anchor) {
        mPopupWindow.showAsDropDown(anchor);
        return this;
    }

    public void dissmiss() {
        mPopupWindow.dismiss();
    }

    public static class PopupWindowBuilder {
        private final Context mContext;
        private View mContentView;
        private int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;

        public PopupWindowBuilder(Context context) {
            mContext = context;
        }

        public PopupWindowBuilder setView(View view) {
            mContentView = view;
            return this;
        }

        public PopupWindowBuilder size(int width, int height) {
            mWidth = width;
            mHeight = height;
            return this;
        }

        /**
         * Substituting an empty View keeps the PopupWindow constructor from getting a null content
         * view.
         */
        public CustomPopWindow create() {
            if (mContentView == null) {
                mContentView = new View(mContext);
            }
            return new CustomPopWindow(this);
        }
    }
}
