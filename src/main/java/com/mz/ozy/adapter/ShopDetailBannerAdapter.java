/*
 * Builds the pages of a banner pager where each entry is either a still image or a video. Type 0
 * shows an ImageView loaded by Glide with a cross-fade. Any other type shows a JzvdStd player
 * whose path is passed through the app's proxy before playback. The isPause flag, set by setPause,
 * decides whether a newly built video page starts playing or pauses the current player.
 */
package com.mz.ozy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.jude.rollviewpager.adapter.StaticPagerAdapter;
import com.mz.ozy.R;
import com.mz.ozy.WpkApp;
import com.mz.ozy.bean.GoodsImgBean;

import java.util.List;

public class ShopDetailBannerAdapter extends StaticPagerAdapter {
    private final Context context;
    List<GoodsImgBean> mBannerListBeans;
    private boolean isPause = false;

    public ShopDetailBannerAdapter(Context context, List<GoodsImgBean> bannerListBeans){
        mBannerListBeans = bannerListBeans;
        this.context = context;
    }

    @Override
    public View getView(ViewGroup container, int position) {
        // A fresh page view is inflated on each call with no parent. Both child views exist in the
        // layout, and the entry's type decides which one is visible.
        View view = LayoutInflater.from(context).inflate(R.layout.item_shop_detail_banner, null);
        ImageView banner = (ImageView) view.findViewById(R.id.iv_shop_banner);
        JzvdStd videoView = (JzvdStd)view.findViewById(R.id.vv_shop_banner);
        if (mBannerListBeans.get(position).getType() == 0) {
            banner.setVisibility(View.VISIBLE);
            videoView.setVisibility(View.GONE);
            Glide.with(container.getContext()).load(mBannerListBeans.get(position).getImgPath()).transition(DrawableTransitionOptions.withCrossFade()).into(banner);
        } else {
            banner.setVisibility(View.GONE);
            videoView.setVisibility(View.VISIBLE);
            videoView.setUp(WpkApp.getProxy(context).getProxyUrl(mBannerListBeans.get(position).getImgPath()), "");
            // When paused, the static goOnPlayOnPause acts on the current Jzvd player rather than
            // starting this one. Otherwise, clicking the start button starts playback as soon as
            // the page is built.
            if (isPause) {
                JzvdStd.goOnPlayOnPause();
            } else {
                videoView.startButton.performClick();
            }
        }
        return view;
    }

    /**
     * Stores the flag and calls notifyDataSetChanged, so pages built from then on follow the new
     * pause state.
     */
    public void  setPause(boolean pause){
        isPause = pause;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mBannerListBeans.size();
    }
}
