// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh.layout.SmartRefreshLayout), written for this project:
// a FrameLayout around one content view with pull-down refresh, pull-up / automatic load-more and a text header/footer.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.view.ScrollingView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private static final int IDLE = 0, REFRESHING = 1, LOADING = 2;
    private int state = IDLE;
    private boolean enableRefresh = true, enableLoadmore = true, autoLoadmore = true, loadmoreFinished;
    private OnRefreshListener refreshListener;
    private OnLoadmoreListener loadmoreListener;
    private final TextView header, footer;
    private final int touchSlop, headerHeight, footerHeight;
    private float downY, offset;
    private int dragDir;
    private final ViewTreeObserver.OnScrollChangedListener scrollWatcher = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            View t = scrollTarget();
            if (autoLoadmore && canLoadmore() && t != null && t.canScrollVertically(-1) && !t.canScrollVertically(1)) {
                startLoadmore();
            }
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float d = context.getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        headerHeight = (int) (60 * d);
        footerHeight = (int) (50 * d);
        header = indicator(context, headerHeight, Gravity.TOP);
        footer = indicator(context, footerHeight, Gravity.BOTTOM);
    }

    private TextView indicator(Context context, int height, int gravity) {
        TextView v = new TextView(context);
        v.setGravity(Gravity.CENTER);
        v.setTextColor(0xff666666);
        v.setVisibility(INVISIBLE);
        addView(v, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, gravity));
        return v;
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            if (c != header && c != footer) return c;
        }
        return null;
    }

    private View scrollTarget() {
        return findScrollable(content());
    }

    private static View findScrollable(View v) {
        if (v == null || v.getVisibility() != VISIBLE) return null;
        if (v instanceof ScrollingView || v instanceof AbsListView || v instanceof ScrollView || v instanceof WebView) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = findScrollable(g.getChildAt(i));
                if (f != null) return f;
            }
        }
        return null;
    }

    /**
     * Load-more needs a listener here; the library starts it without one and ends it by itself
     * after a short delay.
     */
    private boolean canLoadmore() {
        return state == IDLE && enableLoadmore && !loadmoreFinished && loadmoreListener != null;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(scrollWatcher);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(scrollWatcher);
        super.onDetachedFromWindow();
    }

    private boolean checkDragStart(MotionEvent ev) {
        float dy = ev.getY() - downY;
        View c = content();
        if (state != IDLE || c == null) return false;
        View t = scrollTarget();
        if (dy > touchSlop && enableRefresh && (t == null || !t.canScrollVertically(-1))) {
            dragDir = 1;
        } else if (dy < -touchSlop && canLoadmore() && (t == null || !t.canScrollVertically(1))) {
            dragDir = -1;
        } else {
            return false;
        }
        downY = ev.getY();
        return true;
    }

    /**
     * A pull is caught only by intercepting raw touches once the content can't scroll further that
     * way; this stub takes no nested scrolling from its content, unlike the library's layout,
     * which is a nested-scrolling parent.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragDir = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragDir == 0) checkDragStart(ev);
                break;
        }
        return dragDir != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragDir = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragDir == 0 && !checkDragStart(ev)) return true;
                float dy = (ev.getY() - downY) / 2;
                offset = dragDir > 0 ? Math.max(0, dy) : Math.min(0, dy);
                moveContent(offset);
                if (dragDir > 0) {
                    header.setText(offset >= headerHeight ? "释放立即刷新" : "下拉刷新");
                    header.setVisibility(VISIBLE);
                } else {
                    footer.setText(-offset >= footerHeight ? "释放立即加载" : "上拉加载更多");
                    footer.setVisibility(VISIBLE);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragDir > 0 && offset >= headerHeight && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    startRefresh();
                } else if (dragDir < 0 && -offset >= footerHeight && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    startLoadmore();
                } else if (dragDir != 0) {
                    settle();
                }
                dragDir = 0;
                offset = 0;
                return true;
        }
        return super.onTouchEvent(ev);
    }

    private void moveContent(float y) {
        View c = content();
        if (c != null) c.setTranslationY(y);
    }

    private void settle() {
        View c = content();
        if (c != null) c.animate().translationY(0).setDuration(200).start();
        header.setVisibility(INVISIBLE);
        footer.setVisibility(INVISIBLE);
    }

    private void startRefresh() {
        state = REFRESHING;
        moveContent(headerHeight);
        header.setText("正在刷新...");
        header.setVisibility(VISIBLE);
        // Without a refresh listener the refresh ends at once here, while the library still shows
        // it and ends it by itself after a short delay.
        if (refreshListener != null) refreshListener.onRefresh(this);
        else finishRefresh();
    }

    private void startLoadmore() {
        state = LOADING;
        moveContent(-footerHeight);
        footer.setText("正在加载...");
        footer.setVisibility(VISIBLE);
        loadmoreListener.onLoadmore(this);
    }

    @Override
    public RefreshLayout finishRefresh() {
        if (state == REFRESHING) {
            state = IDLE;
            settle();
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadmore() {
        if (state == LOADING) {
            state = IDLE;
            settle();
        }
        return this;
    }

    public boolean isLoading() {
        return state == LOADING;
    }

    @Override
    public RefreshLayout setLoadmoreFinished(boolean finished) {
        loadmoreFinished = finished;
        if (finished) footer.setText("没有更多数据了");
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enable) {
        enableRefresh = enable;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadmore(boolean enable) {
        enableLoadmore = enable;
        return this;
    }

    @Override
    public RefreshLayout setEnableAutoLoadmore(boolean enable) {
        autoLoadmore = enable;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadmoreListener(OnLoadmoreListener listener) {
        loadmoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadmoreListener(OnRefreshLoadmoreListener listener) {
        refreshListener = listener;
        loadmoreListener = listener;
        return this;
    }

    /** Runs once the view is attached (listeners set later in onCreate are used). */
    @Override
    public boolean autoRefresh() {
        if (state != IDLE) return false;
        post(new Runnable() {
            @Override
            public void run() {
                if (state == IDLE) startRefresh();
            }
        });
        return true;
    }
}
