/*
 * Supplies banner pages from a list of image URLs. Each page is a new full-size ImageView
 * stretched with FIT_XY and loaded through GlideUtils, and the page count is the list's size.
 */
package com.mz.ozy.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jude.rollviewpager.adapter.StaticPagerAdapter;
import com.mz.ozy.utils.glideUtils.GlideUtils;

import java.util.List;

public class DetailBannerAdapter extends StaticPagerAdapter {
    List<String> mBannerListBeans;
    private final Context context;

    public DetailBannerAdapter(Context context, List<String> mPageItemsBean) {
        mBannerListBeans = mPageItemsBean;
        this.context = context;
    }

    @Override
    public View getView(ViewGroup container, final int position) {
        ImageView view = new ImageView(container.getContext());
        view.setScaleType(ImageView.ScaleType.FIT_XY);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        GlideUtils.loadImg(container.getContext(), view, mBannerListBeans.get(position));

        return view;
    }


    @Override
    public int getCount() {
        // The count follows the list the caller passed in, which is held by reference. A null list
        // throws here.
        return mBannerListBeans.size();
    }

}
