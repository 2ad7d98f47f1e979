/*
 * A ClickableSpan that draws its text in a given colour without underline and passes clicks to a
 * View.OnClickListener. The colour resource is resolved once, in the constructor.
 */
package com.mz.ozy.widget;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * 可点击的彩色文字（无下划线）
 */
public class LoginButtonSpan extends ClickableSpan {

    private final View.OnClickListener mListener;
    private final int mColor;

    public LoginButtonSpan(Context context, View.OnClickListener listener, int colorRes) {
        mListener = listener;
        mColor = ContextCompat.getColor(context, colorRes);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(mColor);
        ds.setUnderlineText(false);
    }

    @Override
    public void onClick(View widget) {
        // A null listener makes the span show its colour but do nothing on tap.
        if (mListener != null) {
            mListener.onClick(widget);
        }
    }
}
