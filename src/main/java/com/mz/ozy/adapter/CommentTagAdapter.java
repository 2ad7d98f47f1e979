/*
 * Supplies text tags to a TagFlowLayout with single selection. The tag at mSelectPosition gets the
 * selected background with white text, and every other tag gets the plain background with dark
 * text. setSelectPosition stores the index and asks the flow adapter to refresh so the styling is
 * applied again.
 */
package com.mz.ozy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.mz.ozy.R;
import com.mz.ozy.widget.flowlayout.FlowLayout;
import com.mz.ozy.widget.flowlayout.TagFlowAdapter;
import com.mz.ozy.widget.flowlayout.TagFlowLayout;

import java.util.List;

public class CommentTagAdapter extends TagFlowAdapter<String> {
    private final Context mContext;
    private final LayoutInflater inflater;
    private TagFlowLayout mRootView;
    /**
     * The default 0 highlights the first tag. A negative or too-large index matches no position,
     * so no tag is highlighted.
     */
    private int mSelectPosition = 0;


    public CommentTagAdapter(Context context, TagFlowLayout rootView, List<String> mValues) {
        super(mValues);
        mRootView = rootView;
        this.mContext = context;
        inflater = LayoutInflater.from(context);
    }

    public void setSelectPosition(int mSelectPosition) {
        this.mSelectPosition = mSelectPosition;
        // The index is stored before the refresh, so getView calls made for the refresh style the
        // new tag.
        notifyDataChanged();
    }

    @Override
    public View getView(FlowLayout parent, int position, String item) {
        // Inflated against the stored root with attachToRoot false, which applies the root's
        // layout params and leaves adding the view to the flow layout; the parent argument goes
        // unused.
        TextView childItemView = (TextView) inflater.inflate(R.layout.item_comment_tag, mRootView, false);
        childItemView.setText(item);
        if (mSelectPosition == position) {
            childItemView.setBackgroundResource(R.drawable.bg_solid_73b21a_13dp);
            childItemView.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        } else {
            childItemView.setBackgroundResource(R.drawable.bg_solid_f5f5f5_13dp);
            childItemView.setTextColor(ContextCompat.getColor(mContext, R.color.c_333333));
        }
        return childItemView;
    }
}
