/*
 * Turns an adapter into child views. setAdapter registers changeAdapter as the adapter's change
 * callback and runs it once. Each run removes every child and asks the adapter for a fresh view
 * per position, giving each view a click listener that reports it and its position to the current
 * OnTagClickListener.
 */
package com.mz.ozy.widget.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 标签流式布局，由TagFlowAdapter提供标签，点击回调OnTagClickListener
 */
public class TagFlowLayout extends FlowLayout {

    private TagFlowAdapter mAdapter;
    private OnTagClickListener mOnTagClickListener;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TagFlowAdapter adapter) {
        mAdapter = adapter;
        // The adapter keeps one callback, so giving the same adapter to a second layout takes
        // updates away from the first.
        mAdapter.setOnDataChanged(new Runnable() {
            @Override
            public void run() {
                changeAdapter();
            }
        });
        changeAdapter();
    }

    private void changeAdapter() {
        removeAllViews();
        for (int i = 0; i < mAdapter.getCount(); i++) {
            // Copying the index into a final local lets each click listener report its own
            // position.
            final int position = i;
            final View tagView = mAdapter.getView(this, i, mAdapter.getItem(i));
            tagView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at click time, so it can be set before or after the
                    // adapter; its boolean result is ignored.
                    if (mOnTagClickListener != null) {
                        mOnTagClickListener.onTagClick(tagView, position, TagFlowLayout.this);
                    }
                }
            });
            addView(tagView);
        }
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        mOnTagClickListener = listener;
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }
}
