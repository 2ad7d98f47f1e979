/*
 * assistActivity adds a layout listener to the first child of the activity's content frame. On
 * each layout pass, resize compares the visible bottom edge with the last one it saw. When the
 * edge has changed, resize sets the child's height to that edge if more than a quarter of the
 * screen is hidden, and back to match-parent otherwise. Call it after setContentView, since the
 * child must already exist.
 */
package com.mz.ozy.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * With a translucent status bar adjustResize does not shrink the content; this resizes the
 * content view to the visible height itself while the soft keyboard is open.
 */
public class AndroidBug5497Workaround {

    public static void assistActivity(Activity activity) {
        // The instance is not stored; the listener registered in the constructor keeps it alive.
        new AndroidBug5497Workaround(activity);
    }

    private final View mChild;
    private final FrameLayout.LayoutParams mParams;
    private int mUsableHeightPrevious;

    private AndroidBug5497Workaround(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        mChild = content.getChildAt(0);
        mParams = (FrameLayout.LayoutParams) mChild.getLayoutParams();
        mChild.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                resize();
            }
        });
    }

    private void resize() {
        Rect r = new Rect();
        mChild.getWindowVisibleDisplayFrame(r);
        // The bottom of the visible frame, used as the usable height.
        int usable = r.bottom;
        // Layout is requested only on a change, so the listener does not trigger itself on every
        // pass.
        if (usable != mUsableHeightPrevious) {
            int full = mChild.getRootView().getHeight();
            int hidden = full - usable;
            // For example, with a full height of 2000 and 1200 usable, 800 is hidden, which is
            // more than 500, so the height becomes 1200; with 1950 usable, 50 is hidden and the
            // height goes back to MATCH_PARENT.
            mParams.height = hidden > full / 4 ? usable : FrameLayout.LayoutParams.MATCH_PARENT;
            mChild.requestLayout();
            mUsableHeightPrevious = usable;
        }
    }
}
