/*
 * Shows a list of images in a ViewPager, with a row of indicator dots over its bottom edge and an
 * optional timed page turn. The add methods only store values, and finishConfig applies them all
 * at once (padding, page margin, a fresh adapter, the dots and the timer), so later changes wait
 * for the next finishConfig. The turn task reposts itself and is cancelled before each restart, on
 * detach and in removeConfig. Each page loads its url with Glide and reports clicks to the
 * listener held at click time.
 */
package com.mz.ozy.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mz.ozy.bean.HomeMerBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图：initBanner(list, 画廊效果).addXxx(...).finishConfig()后显示；尺寸参数单位dp，计时单位秒
 */
public class BannerViewPager extends FrameLayout {

    private final ViewPager mViewPager;
    private final LinearLayout mPoints;
    private final float mDensity;
    /**
     * Starts empty so getCount and the turn task work before initBanner is called.
     */
    private List<?> mList = new ArrayList<>();
    private boolean mGallery;
    /**
     * Margins and dot spacing are dp, converted by dp(); mInterval is seconds, and 0 means no
     * timer.
     */
    private int mPageMargin, mSideMargin, mInterval, mPointBottom, mRoundCorners, mPointMargin;
    private OnClickBannerListener mListener;

    /**
     * Wraps around: with 3 images on page 2, (2 + 1) % 3 = 0 goes back to the first. With fewer
     * than two images it never moves but keeps reposting.
     */
    private final Runnable mTurnTask = new Runnable() {
        @Override
        public void run() {
            if (mList.size() > 1) {
                mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % mList.size());
            }
            postDelayed(this, mInterval * 1000L);
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Used by dp(), which truncates: dp(5) at density 2.75 gives 13.75, cast to 13 px.
        mDensity = context.getResources().getDisplayMetrics().density;
        // Without unclipped children and padding, gallery neighbours would be cut off at the
        // padding edge instead of showing beside the current page.
        setClipChildren(false);
        mViewPager = new ViewPager(context);
        mViewPager.setClipToPadding(false);
        addView(mViewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mPoints = new LinearLayout(context);
        addView(mPoints, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        // Keeps the dots in step with both swipes and timer turns.
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectPoint(position);
            }
        });
    }

    private int dp(int value) {
        return (int) (value * mDensity);
    }

    public BannerViewPager initBanner(List<?> list, boolean isGallery) {
        // A null list becomes empty so later size() calls cannot fail.
        mList = list == null ? new ArrayList<>() : list;
        mGallery = isGallery;
        return this;
    }

    /**
     * @param pageMargin 页面间距
     * @param sideMargin 画廊模式两侧露出的宽度
     */
    public BannerViewPager addPageMargin(int pageMargin, int sideMargin) {
        mPageMargin = pageMargin;
        mSideMargin = sideMargin;
        return this;
    }

    public BannerViewPager addStartTimer(int seconds) {
        mInterval = seconds;
        return this;
    }

    public BannerViewPager addPointBottom(int bottom) {
        mPointBottom = bottom;
        return this;
    }

    public BannerViewPager addRoundCorners(int radius) {
        mRoundCorners = radius;
        return this;
    }

    /**
     * @param pointMargin 指示点间距
     */
    public BannerViewPager addPoint(int pointMargin) {
        mPointMargin = pointMargin;
        return this;
    }

    public BannerViewPager finishConfig() {
        // With sideMargin 30 at density 2, each side gets 60 px of padding through which the
        // neighbouring pages show.
        if (mGallery) {
            mViewPager.setPadding(dp(mSideMargin), 0, dp(mSideMargin), 0);
        }
        mViewPager.setPageMargin(dp(mPageMargin));
        mViewPager.setAdapter(new BannerAdapter());
        ((LayoutParams) mPoints.getLayoutParams()).bottomMargin = dp(mPointBottom);
        mPoints.removeAllViews();
        // A single image gets no dots; each dot is a 6 dp square, the first without a left margin.
        if (mList.size() > 1) {
            for (int i = 0; i < mList.size(); i++) {
                View point = new View(getContext());
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(6), dp(6));
                lp.leftMargin = i == 0 ? 0 : dp(mPointMargin);
                mPoints.addView(point, lp);
            }
            // Marks the first dot, as no page-change event fires for the initial page.
            selectPoint(0);
        }
        // Removing first keeps repeated finishConfig calls from stacking two timers that would
        // turn pages twice as fast.
        removeCallbacks(mTurnTask);
        if (mInterval > 0) {
            postDelayed(mTurnTask, mInterval * 1000L);
        }
        return this;
    }

    private void selectPoint(int position) {
        for (int i = 0; i < mPoints.getChildCount(); i++) {
            // Selected dot is opaque white, the rest white at half alpha (0x80).
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.OVAL);
            drawable.setColor(i == position ? 0xFFFFFFFF : 0x80FFFFFF);
            mPoints.getChildAt(i).setBackground(drawable);
        }
    }

    public BannerViewPager addBannerListener(OnClickBannerListener listener) {
        mListener = listener;
        return this;
    }

    /**
     * 清除上次的配置，重新initBanner前调用
     */
    public void removeConfig() {
        removeCallbacks(mTurnTask);
        // With no adapter, onAttachedToWindow will not restart the timer until finishConfig runs
        // again.
        mViewPager.setAdapter(null);
        mPoints.removeAllViews();
        mList = new ArrayList<>();
        mListener = null;
    }

    public List getList() {
        // The list given to initBanner itself, not a copy.
        return mList;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        removeCallbacks(mTurnTask);
        // Restarts only once finishConfig has set an adapter, and not after removeConfig.
        if (mInterval > 0 && mViewPager.getAdapter() != null) {
            postDelayed(mTurnTask, mInterval * 1000L);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the task from posting itself on a view that is off screen.
        removeCallbacks(mTurnTask);
        super.onDetachedFromWindow();
    }

    private String imageUrl(Object item) {
        // Other items, such as plain url strings, use String.valueOf, so a null item becomes
        // "null".
        if (item instanceof HomeMerBean.BannerListBean) {
            return ((HomeMerBean.BannerListBean) item).getImgPath();
        }
        return String.valueOf(item);
    }

    private class BannerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Captured per page so a click reports the url that page shows.
            final String url = imageUrl(mList.get(position));
            // The radius goes to CornerTransform as given, without dp() conversion; it replaces
            // centerCrop.
            RequestOptions options = mRoundCorners > 0
                    ? new RequestOptions().transform(new CornerTransform(getContext(), mRoundCorners))
                    : new RequestOptions().centerCrop();
            Glide.with(getContext()).load(url).apply(options).into(imageView);
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Read at click time, so a listener set after the pages were built still gets
                    // clicks.
                    if (mListener != null) {
                        mListener.onBannerClick(position, url);
                    }
                }
            });
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    public interface OnClickBannerListener {
        /**
         * id is the page position within the list.
         */
        void onBannerClick(int id, String s);
    }
}
