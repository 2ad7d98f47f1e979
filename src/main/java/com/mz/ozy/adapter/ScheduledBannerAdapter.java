/*
 * Supplies the pages of a rolling banner. Each page is a full-size ImageView loaded from one
 * banner entry's image path, with the default banner image as placeholder.
 */
package com.mz.ozy.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jude.rollviewpager.adapter.StaticPagerAdapter;
import com.mz.ozy.R;
import com.mz.ozy.bean.SortBean;
import com.mz.ozy.utils.glideUtils.GlideUtils;

import java.util.List;

public class ScheduledBannerAdapter extends StaticPagerAdapter {
    private List<SortBean.ImgBannerBean> mBannerListBeans;

    public ScheduledBannerAdapter(Context context, List<SortBean.ImgBannerBean> homeBanner) {
        mBannerListBeans = homeBanner;
    }

    @Override
    public View getView(ViewGroup container, int position) {
        // A new ImageView is built on each call, and FIT_XY stretches the image to fill the page
        // whatever its aspect ratio.
        ImageView imageView = new ImageView(container.getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        GlideUtils.loadBackImg(container.getContext(), imageView, mBannerListBeans.get(position).getImgPath(), R.mipmap.default_main_banner);
        return imageView;
    }

    @Override
    public int getCount() {
        return mBannerListBeans.size();
    }

    /**
     * Lets click handlers look up the banner entry behind a page position.
     */
    public SortBean.ImgBannerBean getItem(int position) {
        return mBannerListBeans.get(position);
    }
}
