/*
 * Shows a paged list of return and exchange requests. Pages are requested from the presenter's
 * onlist and come back through onlist(CarGoodsBean), with pull-to-refresh and load-more driven by
 * SmartRefreshLayout. The refresh listener and the callback share pageNo and tag: tag 0 replaces
 * the list, tag 1 appends to it. After each page, every item with state 0 gets a remaining-seconds
 * value from the server date and its end time. A Handler message then ticks once a second to
 * decrement those values. Tapping a child view in a row opens the details screen with that item's
 * tesq value.
 */
package com.mz.ozy.activity.me;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mz.ozy.R;
import com.mz.ozy.adapter.ReturnGoodsListAdapter;
import com.mz.ozy.base.BaseActivity;
import com.mz.ozy.bean.CarGoodsBean;
import com.mz.ozy.bean.CarGoodsDetailBean;
import com.mz.ozy.mvp.presenter.ReturnPresenter;
import com.mz.ozy.mvp.view.RetunContract;
import com.mz.ozy.utils.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ReturnGoodsListActivity extends BaseActivity<RetunContract.View, ReturnPresenter> implements RetunContract.View {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * One-based page index, sent to the presenter as a string.
     */
    private int pageNo = 1;
    /**
     * Tells onlist how to merge the next result: 0 clears and replaces the list, 1 appends to it.
     */
    private int tag = 0;
    /**
     * Owned here and handed to the adapter, which reads it directly, so every change is followed
     * by notifyDataSetChanged.
     */
    private List<CarGoodsBean.PageBean.PageItemsBean> mBeanList = new ArrayList<>();
    private ReturnGoodsListAdapter mAdapter;

    private void refreshList(final boolean enableLoadMore) {
        if (mPresenter == null) {
            return;
        }
        // Resets to page 1 in replace mode, matching onRefresh.
        tag = 0;
        pageNo = 1;
        mPresenter.onlist(ReturnGoodsListActivity.this, pageNo + "");
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, ReturnGoodsListActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, since binding searches the decor view
        // for the ids.
        setContentView(R.layout.activity_return_goods_list);
        ButterKnife.bind(this);
        initTitle();
        tvCenterTitle.setText("退换货列表");
        init();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 1 in replace mode, so the list is rebuilt rather than appended to.
        refreshList(true);
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void init() {
        tvTitle.setText("退换货列表");
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ReturnGoodsListAdapter(mBeanList);
        mAdapter.setHasStableIds(true);
        recyclerview.setAdapter(mAdapter);
        smartRefreshLayout.setEnableAutoLoadmore(true);
        smartRefreshLayout.autoRefresh();
        smartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(@NonNull RefreshLayout refreshLayout) {
                if (mPresenter == null) {
                    return;
                }
                // Load-more moves to the next page in append mode; pageNo is advanced before the
                // request, so pageNo 2 fetches page 2.
                tag = 1;
                pageNo = pageNo + 1;
                mPresenter.onlist(ReturnGoodsListActivity.this, pageNo + "");

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (mPresenter == null) {
                    return;
                }
                tag = 0;
                pageNo = 1;
                mPresenter.onlist(ReturnGoodsListActivity.this, pageNo + "");
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked row's item supplies its tesq value as the "id" extra for the details
                // screen.
                CarGoodsBean.PageBean.PageItemsBean bean = mAdapter.getItem(position);
                Intent mIntent = new Intent(ReturnGoodsListActivity.this, ReturnGoodsListDetailsActivity.class);
                mIntent.putExtra("id", bean.getTesq());
                startActivity(mIntent);
            }
        });
    }


    @Override
    public void onlist(CarGoodsBean carGoodsBean) {
        // A refresh re-enables load-more, stops the refresh animation and clears the old rows. The
        // empty view depends only on whether this first page has items.
        if (tag == 0) {
            smartRefreshLayout.setLoadmoreFinished(false);
            smartRefreshLayout.finishRefresh();
            mBeanList.clear();
            if (carGoodsBean.getPage().getPageItems().size() == 0) {
                llNoData.setVisibility(View.VISIBLE);
            } else {
                llNoData.setVisibility(View.GONE);
            }
        } else if (tag == 1) {
            // Append mode only stops the load-more animation and leaves the empty view as it was.
            smartRefreshLayout.finishLoadmore();
        }
        mBeanList.addAll(carGoodsBean.getPage().getPageItems());
        // Recomputes spaceTime for every state-0 item in the whole list, not just the new page,
        // against this response's server date.
        boolean isCountDown = setCountDownTime(carGoodsBean.getDate());
        mAdapter.notifyDataSetChanged();
        // Removing pending ticks first keeps a single once-a-second chain; otherwise each load
        // would start another chain and items would count down faster.
        handler.removeMessages(1);
        if (isCountDown) {
            handler.sendEmptyMessageDelayed(1, 1000);
        }

        // No more pages when this page is empty or pageSize × pageNumber reaches pageTotle. For
        // example, 10 × 3 = 30 ≥ 25 stops load-more, but 10 × 2 = 20 < 25 does not.
        if (carGoodsBean.getPage().getPageItems().size() == 0 || carGoodsBean.getPage().getPageSize() * carGoodsBean.getPage().getPageNumber() >= carGoodsBean.getPage().getPageTotle()) {
            smartRefreshLayout.setLoadmoreFinished(true);
        }

    }

    /**
     * The contract also needs these callbacks; this screen ignores their results.
     */
    @Override
    public void onlistDetail(CarGoodsDetailBean carGoodsDetailBean) {

    }

    @Override
    public void onShDetail(CarGoodsDetailBean carGoodsDetailBean) {

    }

    @Override
    public void onCanclInvite(JSONObject jsonObject) {

    }

    @Override
    public void onUpReturn(JSONObject jsonObject) {

    }

    @Override
    public void onJh(JSONObject jsonObject) {

    }

    /**
     * 刷新倒计时
     */
    private Handler handler = new Handler() {
        // Created with no Looper argument, this Handler uses the main thread's Looper because the
        // field is set when the activity is constructed.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // The chain continues only while countDownTime returns true; once it returns
                // false, ticking stops until the next onlist starts it again.
                if (countDownTime()) {
                    mAdapter.notifyDataSetChanged();
                    handler.sendEmptyMessageDelayed(1, 1000);
                }
            }
        }
    };

    /**
     * 每秒递减倒计时，有超时或已无倒计时则停止
     */
    private boolean countDownTime() {
        // Example: two state-0 items at 2 and 5 become 1 and 4 and the method returns true. On the
        // next tick they become 0 and 3; the first is marked timed out and the method returns
        // false, which stops ticking for both.
        int size = mBeanList.size();
        boolean isCountDown = false;
        boolean isOnCount = false;
        if (size > 0) {
            for (CarGoodsBean.PageBean.PageItemsBean bean : mBeanList) {
                // Only items with state 0 and time left count down; all others are left untouched.
                if (bean.getState()==0 && bean.getSpaceTime() > 0) {
                    bean.setSpaceTime(bean.getSpaceTime() - 1);
                    if (bean.getSpaceTime() > 0) {
                        isCountDown = true;
                    } else {
                        isOnCount = true;
                        bean.setTimeOut(true);
                    }
                }
            }
        }
        return !isOnCount && isCountDown;
    }

    /**
     * 设置新数据倒计时时间
     */
    private boolean setCountDownTime(String time) {
        // Returns true if at least one state-0 item still has its end time after the server time.
        int size = mBeanList.size();
        boolean isCountDown = false;
        if (size > 0) {
            for (CarGoodsBean.PageBean.PageItemsBean bean : mBeanList) {
                if (bean.getState()==0) {
                    if (startCountDown(bean, time)) {
                        isCountDown = true;
                    }
                }
            }
        }
        return isCountDown;
    }

    private boolean startCountDown(CarGoodsBean.PageBean.PageItemsBean bean, String time) {
        try {
            String end_time = bean.getEndtime();
            // The server's own time is the reference, so the device clock plays no part in the
            // remaining time.
            long dateTime = Utils.parseDateIntTime(time);    //后台的系统时间
            long endTime = Utils.parseDateIntTime(end_time);
            if (endTime > dateTime) {
                // The difference is divided by 1000 to get whole seconds, which countDownTime
                // lowers by one per tick; integer division drops any remainder.
                long sTime = (endTime - dateTime) / 1000;
                bean.setSpaceTime(sTime);
                return true;
            } else {
                // An end time at or before the server time marks the item as timed out with no
                // countdown.
                bean.setTimeOut(true);
            }
        } catch (ParseException e) {
            // If either date fails to parse, the item is left unchanged and does not start a
            // countdown.
            e.printStackTrace();
        }
        return false;
    }

}
