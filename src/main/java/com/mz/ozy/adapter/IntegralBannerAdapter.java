/*
 * Supplies banner pages to a rollviewpager carousel. getCount gives the number of banners, and
 * getView builds one full-size ImageView per page. Each page loads its banner's image with corners
 * rounded by 4.
 */
package com.mz.ozy.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jude.rollviewpager.adapter.StaticPagerAdapter;
import com.mz.ozy.bean.HomeBean;
import com.mz.ozy.utils.glideUtils.GlideUtils;

import java.util.List;

/**
 * Banner适配器
 */

public class IntegralBannerAdapter extends StaticPagerAdapter {
    Context                     context;
    List<HomeBean.BannerListBean> mBannerListBeans;

    public IntegralBannerAdapter(Context context, List<HomeBean.BannerListBean> bannerListBeans) {
        this.context     = context;
        mBannerListBeans = bannerListBeans;
    }

    @Override
    public View getView(ViewGroup container, int position) {
        // A new ImageView is built on each call and nothing is inflated, so its size comes only
        // from the match-parent params set below.
        ImageView view = new ImageView(container.getContext());
        // FIT_XY stretches the image to fill the page and does not keep its aspect ratio.
        view.setScaleType(ImageView.ScaleType.FIT_XY);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup
                .LayoutParams.MATCH_PARENT));
        GlideUtils.loadRoundImg(container.getContext(), view, mBannerListBeans.get(position).getImgPath(), 4);
        return view;
    }

    @Override
    public int getCount() {
        // An empty list gives no pages, and a null list would throw here.
        return mBannerListBeans.size();
    }
}
