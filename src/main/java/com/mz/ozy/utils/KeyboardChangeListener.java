/*
 * Registers itself for the content view's global layout events when constructed. On each layout it
 * measures the gap between the root view's height and the bottom of the visible window frame, and
 * reports to the listener only when the shown/hidden state flips. Call destroy to remove the
 * registration.
 */
package com.mz.ozy.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Watches the window's visible height and reports when the soft keyboard opens or closes.
 */
public class KeyboardChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public interface KeyBoardListener {
        void onKeyboardChange(boolean isShow, int keyboardHeight);
    }

    private final View mContentView;
    private KeyBoardListener mListener;
    /**
     * Starts false, so a keyboard that is hidden at the start is never reported.
     */
    private boolean mShowing;

    public KeyboardChangeListener(Activity activity) {
        mContentView = activity.findViewById(android.R.id.content);
        mContentView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public void setKeyBoardListener(KeyBoardListener listener) {
        mListener = listener;
    }

    public void destroy() {
        mContentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        Rect visible = new Rect();
        mContentView.getWindowVisibleDisplayFrame(visible);
        int screenHeight = mContentView.getRootView().getHeight();
        int keyboardHeight = screenHeight - visible.bottom;
        // The keyboard counts as shown only when the gap is more than a quarter of the root
        // height, so smaller gaps such as a navigation bar are ignored. For example, a root of
        // 2000 with a visible bottom of 1200 gives 800 > 500, which is shown.
        boolean showing = keyboardHeight > screenHeight / 4;
        if (showing != mShowing) {
            mShowing = showing;
            if (mListener != null) {
                // The reported height is 0 when the keyboard hides.
                mListener.onKeyboardChange(showing, showing ? keyboardHeight : 0);
            }
        }
    }
}
