/*
 * Disables the button and shows a 60-second countdown on it, then re-enables it with the text it
 * had when the helper was built. Both start and reset cancel any running timer first, so at most
 * one timer drives the button at a time.
 */
package com.mz.ozy.utils;

import android.app.Activity;
import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Count-down on the "get code" button after a verification code was sent: 60 s disabled, then
 * back to its own text.
 */
public class CodeHelper {

    private static final int SECONDS = 60;

    private final Activity mActivity;
    private final TextView mButton;
    /**
     * Captured once at construction, so reset puts back this text even if the button's text was
     * changed later.
     */
    private final CharSequence mText;
    private CountDownTimer mTimer;

    public CodeHelper(Activity activity, TextView button) {
        mActivity = activity;
        mButton = button;
        mText = button.getText();
    }

    public void start() {
        cancel();
        mButton.setEnabled(false);
        mTimer = new CountDownTimer(SECONDS * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (!mActivity.isFinishing()) {
                    // Rounds the remaining milliseconds up, so 59001 ms shows "60s" and the last
                    // tick never shows "0s".
                    mButton.setText((millisUntilFinished + 999) / 1000 + "s");
                }
            }

            @Override
            public void onFinish() {
                // Through reset, mTimer is also cleared when the countdown ends.
                reset();
            }
        }.start();
    }

    public void reset() {
        cancel();
        mButton.setEnabled(true);
        mButton.setText(mText);
    }

    private void cancel() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }
}
