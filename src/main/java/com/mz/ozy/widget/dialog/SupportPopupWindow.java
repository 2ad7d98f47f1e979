/*
 * Subclasses PopupWindow only to adjust the height in the three-argument showAsDropDown before
 * passing the call on.
 */
package com.mz.ozy.widget.dialog;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.widget.PopupWindow;

/**
 * Android 7.0上showAsDropDown时MATCH_PARENT高度会盖住锚点，改为锚点下方剩余高度
 */
public class SupportPopupWindow extends PopupWindow {

    public SupportPopupWindow(View contentView, int width, int height) {
        super(contentView, width, height);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        // -1 is MATCH_PARENT. Example: on a screen 1920 px high with the anchor's bottom at 300
        // px, the height becomes 1620.
        if (Build.VERSION.SDK_INT >= 24 && getHeight() == -1) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            setHeight(anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom);
        }
        super.showAsDropDown(anchor, xoff, yoff);
    }
}
