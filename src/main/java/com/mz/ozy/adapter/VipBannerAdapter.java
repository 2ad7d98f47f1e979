/*
 * Supplies the pages of a rollviewpager banner from a list of VipUpBean banner entries. Each page
 * is a new ImageView that fills the container and is stretched with FIT_XY. Its picture comes from
 * GlideUtils.loadRoundImg, given the entry's imgPath, R.mipmap.default_main_banner and 4.
 */
package com.mz.ozy.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jude.rollviewpager.adapter.StaticPagerAdapter;
import com.mz.ozy.R;
import com.mz.ozy.bean.VipUpBean;
import com.mz.ozy.utils.glideUtils.GlideUtils;

import java.util.List;

public class VipBannerAdapter extends StaticPagerAdapter {
    Context context;
    List<VipUpBean.BannerListBean> mBannerListBeans;

    public VipBannerAdapter(Context context, List<VipUpBean.BannerListBean> bannerListBeans) {
        this.context = context;
        mBannerListBeans = bannerListBeans;
    }

    @Override
    public View getView(ViewGroup container, final int position) {
        final VipUpBean.BannerListBean localBean = mBannerListBeans.get(position);
        final ImageView view = new ImageView(container.getContext());
        view.setScaleType(ImageView.ScaleType.FIT_XY);
        // -1 is ViewGroup.LayoutParams.MATCH_PARENT for both width and height.
        view.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));

        GlideUtils.loadRoundImg(container.getContext(), view, localBean.getImgPath(), R.mipmap.default_main_banner, 4);

        return view;
    }

    /**
     * Lets a click handler map a page index back to its banner entry; the index must be below
     * getCount.
     */
    public VipUpBean.BannerListBean getItem(int i) {
        return mBannerListBeans.get(i);
    }

    @Override
    public int getCount() {
        return mBannerListBeans.size();
    }


}
