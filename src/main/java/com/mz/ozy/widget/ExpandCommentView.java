/*
 * A subclass of ExpandTextView with the same folding behaviour, adding only the two standard
 * constructors.
 */
package com.mz.ozy.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 评论回复的折叠文字，同ExpandTextView
 */
public class ExpandCommentView extends ExpandTextView {

    public ExpandCommentView(Context context) {
        super(context);
    }

    public ExpandCommentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
