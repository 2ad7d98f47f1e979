/*
 * Supplies plain text tags to a TagFlowLayout, inflating item_search_tag for each string with no
 * selection styling.
 */
package com.mz.ozy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.mz.ozy.R;
import com.mz.ozy.widget.flowlayout.FlowLayout;
import com.mz.ozy.widget.flowlayout.TagFlowAdapter;
import com.mz.ozy.widget.flowlayout.TagFlowLayout;

import java.util.List;

public class CustomTagAdapter extends TagFlowAdapter<String> {
    private final Context mContext;
    private final LayoutInflater inflater;
    private TagFlowLayout mRootView;


    public CustomTagAdapter(Context context, TagFlowLayout rootView, List<String> mValues) {
        super(mValues);
        mRootView = rootView;
        this.mContext = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(FlowLayout parent, int position, String item) {
        // Inflated against the stored root rather than the parent argument, with attachToRoot
        // false; the flow layout adds the returned view itself.
        TextView childItemView = (TextView) inflater.inflate(R.layout.item_search_tag, mRootView, false);
        childItemView.setText(item);
        return childItemView;
    }
}
