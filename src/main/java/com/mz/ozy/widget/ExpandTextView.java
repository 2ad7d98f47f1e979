/*
 * A TextView that folds text longer than its max line count and appends a clickable toggle,
 * "...展开" when folded and " 收起" when open. setCloseText stores the text, resets to folded and
 * calls showText, which lays the text out with a StaticLayout at the known width to count lines.
 * The toggle span flips mExpanded and calls showText again, so text, width and max lines are kept
 * between clicks.
 */
package com.mz.ozy.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/**
 * 超过最大行数时折叠，末尾“展开”/“收起”切换；initWidth给出文字可用宽度(px)
 */
public class ExpandTextView extends TextView {

    private static final String OPEN = "...展开";
    private static final String CLOSE = " 收起";
    /**
     * Text width in px from initWidth; while zero, showText falls back to the view's current width
     * minus padding.
     */
    private int mWidth;
    /**
     * Kept in a field because showText must call super.setMaxLines itself and still know the limit
     * the caller chose.
     */
    private int mMaxLines = Integer.MAX_VALUE;
    private CharSequence mText = "";
    private boolean mExpanded;

    public ExpandTextView(Context context) {
        super(context);
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initWidth(int width) {
        mWidth = width;
    }

    @Override
    public void setMaxLines(int maxLines) {
        mMaxLines = maxLines;
        super.setMaxLines(maxLines);
    }

    public void setCloseText(CharSequence text) {
        mText = text == null ? "" : text;
        mExpanded = false;
        showText();
    }

    private void showText() {
        // If neither initWidth nor a measured width is known yet, layout stays null and the full
        // text is shown without a toggle.
        int width = mWidth > 0 ? mWidth : getWidth() - getPaddingLeft() - getPaddingRight();
        TextPaint paint = getPaint();
        Layout layout = width > 0 ? new StaticLayout(mText, paint, width, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false) : null;
        // Text that fits in mMaxLines lines is shown as is, with no toggle.
        if (layout == null || layout.getLineCount() <= mMaxLines) {
            super.setMaxLines(Integer.MAX_VALUE);
            setText(mText);
            return;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder();
        String action;
        if (mExpanded) {
            super.setMaxLines(Integer.MAX_VALUE);
            builder.append(mText);
            action = CLOSE;
        } else {
            super.setMaxLines(mMaxLines);
            int end = layout.getLineEnd(mMaxLines - 1);
            float actionWidth = paint.measureText(OPEN);
            int lineStart = layout.getLineStart(mMaxLines - 1);
            while (end > lineStart && (mText.charAt(end - 1) == '\n' || paint.measureText(mText, lineStart, end) + actionWidth > width)) {
                end--;
            }
            builder.append(mText.subSequence(0, end));
            action = OPEN;
        }
        int start = builder.length();
        builder.append(action);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                mExpanded = !mExpanded;
                showText();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#73B21A"));
                ds.setUnderlineText(false);
            }
        }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what lets the ClickableSpan receive taps.
        setMovementMethod(LinkMovementMethod.getInstance());
        setText(builder);
    }
}
