// Stand-in for RollViewPager (com.jude.rollviewpager.RollPagerView), written for this project:
// a ViewPager that turns its pages every play delay, with a page-indicator hint view and item clicks.
package com.jude.rollviewpager;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.Scroller;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.jude.rollviewpager.hintview.ColorPointHintView;
import com.jude.rollviewpager.hintview.ShapeHintView;

import java.lang.reflect.Field;

public class RollPagerView extends FrameLayout {
    private final ViewPager pager;
    private ShapeHintView hintView;
    private PagerAdapter adapter;
    private OnItemClickListener itemClickListener;
    private int delay = 3000;
    private float downX, downY;
    private long downTime;
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            if (adapter != null && adapter.getCount() > 1) {
                pager.setCurrentItem((pager.getCurrentItem() + 1) % adapter.getCount(), true);
            }
            schedule();
        }
    };
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            refreshHint();
            schedule();
        }
    };

    public RollPagerView(Context context) {
        this(context, null);
    }

    /**
     * Apart from what FrameLayout handles, the XML attributes are ignored here, unlike the
     * library, which reads play delay and hint settings from its own attributes.
     */
    public RollPagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (hintView != null) hintView.setCurrent(position);
            }
        });
        setHintView(new ColorPointHintView(context, Color.WHITE, 0x88ffffff));
    }

    public ViewPager getViewPager() {
        return pager;
    }

    public void setAdapter(PagerAdapter adapter) {
        if (this.adapter != null) this.adapter.unregisterDataSetObserver(observer);
        this.adapter = adapter;
        pager.setAdapter(adapter);
        if (adapter != null) adapter.registerDataSetObserver(observer);
        refreshHint();
        schedule();
    }

    /** Milliseconds between page turns; 0 or less stops the turning. */
    public void setPlayDelay(int delay) {
        this.delay = delay;
        schedule();
    }

    /** Duration in ms of one page-change scroll. */
    public void setAnimationDurtion(final int duration) {
        try {
            Field f = ViewPager.class.getDeclaredField("mScroller");
            f.setAccessible(true);
            f.set(pager, new Scroller(getContext(), new AccelerateDecelerateInterpolator()) {
                @Override
                public void startScroll(int startX, int startY, int dx, int dy, int ignored) {
                    super.startScroll(startX, startY, dx, dy, duration);
                }
            });
        } catch (ReflectiveOperationException | RuntimeException ignored) {
            // the pager keeps its own scroll speed
        }
    }

    /** null removes the indicator. */
    public void setHintView(ShapeHintView hint) {
        if (hintView != null) removeView(hintView);
        hintView = hint;
        if (hint != null) {
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            lp.bottomMargin = (int) (8 * getResources().getDisplayMetrics().density);
            addView(hint, lp);
            refreshHint();
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    private void refreshHint() {
        if (hintView == null) return;
        hintView.initView(adapter == null ? 0 : adapter.getCount());
        hintView.setCurrent(pager.getCurrentItem());
    }

    private void schedule() {
        removeCallbacks(turn);
        if (delay > 0 && adapter != null && adapter.getCount() > 1 && isAttachedToWindow()) postDelayed(turn, delay);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                removeCallbacks(turn);
                downX = ev.getX();
                downY = ev.getY();
                downTime = ev.getEventTime();
                break;
            case MotionEvent.ACTION_UP:
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (itemClickListener != null && adapter != null && adapter.getCount() > 0
                        && Math.abs(ev.getX() - downX) < slop && Math.abs(ev.getY() - downY) < slop
                        && ev.getEventTime() - downTime < ViewConfiguration.getLongPressTimeout()) {
                    itemClickListener.onItemClick(pager.getCurrentItem());
                }
                schedule();
                break;
            case MotionEvent.ACTION_CANCEL:
                schedule();
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        schedule();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(turn);
        super.onDetachedFromWindow();
    }
}
