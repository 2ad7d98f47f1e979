/*
 * A ViewFlipper that shows one notice line at a time and flips to the next every 3 seconds, the
 * new line sliding up from below as the old one leaves at the top. startWithList stops flipping,
 * rebuilds one single-line TextView per notice and starts flipping only when there are at least
 * two. Clicks on a line go to the listener set with setOnItemClickListener, looked up at click
 * time.
 */
package com.mz.ozy.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * 垂直滚动的公告条，每3秒上翻一条
 */
public class MarqueeView extends ViewFlipper {

    /**
     * Flip interval in ms.
     */
    private static final int INTERVAL = 3000;
    /**
     * Slide animation length in ms; it must stay below INTERVAL so each slide ends before the next
     * flip.
     */
    private static final int DURATION = 500;
    private OnItemClickListener mListener;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(INTERVAL);
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    /**
     * Y values are fractions of the view's own height: 1 to 0 enters from below, 0 to -1 leaves
     * upward.
     */
    private Animation slide(float fromY, float toY) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(DURATION);
        return animation;
    }

    public void startWithList(List<String> notices) {
        // Stopping and clearing first means calling again with a new list replaces the old lines
        // instead of adding to them.
        stopFlipping();
        removeAllViews();
        for (int i = 0; i < notices.size(); i++) {
            // Captured per line so a click reports that line's index in notices.
            final int position = i;
            final TextView textView = new TextView(getContext());
            textView.setText(notices.get(i));
            textView.setSingleLine();
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onItemClick(position, textView);
                    }
                }
            });
            addView(textView);
        }
        // With zero or one notice nothing flips, and one line stays in place.
        if (notices.size() > 1) {
            startFlipping();
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, TextView textView);
    }
}
