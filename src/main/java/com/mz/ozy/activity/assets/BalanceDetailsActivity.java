/*
 * Paged transaction list for a wallet, picked by the "type" intent extra. Type 4 uses
 * RedeRecordAdapter and every other type uses BalanceDetailAdapter, and both adapters share
 * mBeanList. SmartRefreshLayout drives paging: a refresh requests page 1 with tag 0, a load-more
 * requests the next page with tag 1. getBalanceDetailSuccess then replaces or appends items
 * according to that tag and decides whether more pages exist. A "REFRESH_DETAIL_LIST" string event
 * on the EventBus triggers a fresh reload.
 */
package com.mz.ozy.activity.assets;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mz.ozy.R;
import com.mz.ozy.adapter.BalanceDetailAdapter;
import com.mz.ozy.adapter.RedeRecordAdapter;
import com.mz.ozy.base.BaseActivity;
import com.mz.ozy.bean.BalanceDetailBean;
import com.mz.ozy.mvp.presenter.BalanceDetailPresenter;
import com.mz.ozy.mvp.view.BalanceDetailContract;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 加权敬乐 明细
 */

public class BalanceDetailsActivity extends BaseActivity<BalanceDetailContract.View, BalanceDetailPresenter> implements BalanceDetailContract.View {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    private BalanceDetailAdapter mBalanceDetailAdapter;
    /**
     * The page number of the last request sent. Refresh resets it to 1 and load-more adds one
     * before requesting.
     */
    private int pageNo = 1;
    private int mType;
    /**
     * The mode of the request in flight: 0 for refresh, which replaces the list, and 1 for
     * load-more, which appends to it. The success callback reads it to choose between the two.
     */
    private int tag = 0;
    private List<BalanceDetailBean.PageBean.PageItemsBean> mBeanList = new ArrayList<>();
    private RedeRecordAdapter mHomeAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_balance_details);
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);

        initTitle();
        mType = getIntent().getIntExtra("type", 0);
        // Types 0, 1, 2 and 4 set a title; any other value leaves the title as initTitle set it,
        // but still loads data with that type.
        switch (mType) {
            case 0:
                tvCenterTitle.setText(R.string.assets_balance_wallet_detail);      // 余额
                break;
            case 1:
                tvCenterTitle.setText(R.string.assets_bonus_wallet_detail);        // 分红
                break;
            case 2:
                tvCenterTitle.setText(R.string.assets_eth_detail);               // eth
                break;
            case 4:
                tvCenterTitle.setText(R.string.rede_record);               // 生态广元
                break;

        }
        tvTitle.setVisibility(View.GONE);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // Both adapters are built around the same list object, so mBeanList must only be cleared
        // and filled in place, never reassigned, or the adapters stop seeing updates.
        mBalanceDetailAdapter = new BalanceDetailAdapter(this, mBeanList);
        mHomeAdapter = new RedeRecordAdapter(mBeanList);
        if (mType != 4) {
            recyclerview.setAdapter(mBalanceDetailAdapter);
        } else {
            recyclerview.setAdapter(mHomeAdapter);
        }

        smartRefreshLayout.setEnableAutoLoadmore(true);
        // Starts the first load of page 1 through the refresh callback; auto load-more then
        // requests further pages as the list nears its end.
        smartRefreshLayout.autoRefresh();
        smartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(@NonNull RefreshLayout refreshLayout) {
                // Returns without changing tag or pageNo when there is no presenter, so the page
                // counter does not run ahead.
                if (mPresenter == null) {
                    return;
                }
                tag = 1;
                pageNo = pageNo + 1;
                mPresenter.getBalanceDetail(BalanceDetailsActivity.this, mType, String.valueOf(pageNo));
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (mPresenter == null) {
                    return;
                }
                tag = 0;
                pageNo = 1;
                mPresenter.getBalanceDetail(BalanceDetailsActivity.this, mType, String.valueOf(pageNo));
            }
        });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String event) {
        // Uses event.equals, so the posted String must be non-null. Any other string is ignored.
        if (event.equals("REFRESH_DETAIL_LIST")) {
            smartRefreshLayout.autoRefresh();
        }
    }

    @Override
    public void getBalanceDetailSuccess(@NonNull BalanceDetailBean pBalanceDetailBean) {
        // On a refresh, load-more is re-enabled first so a list that previously hit its end can
        // page again. The empty view is shown or hidden only here, so a load-more never changes
        // it.
        if (tag == 0) {
            smartRefreshLayout.setLoadmoreFinished(false);
            smartRefreshLayout.finishRefresh();
            mBeanList.clear();
            if (pBalanceDetailBean.getPage().getPageItems().size() == 0) {
                llNoData.setVisibility(View.VISIBLE);
            } else {
                llNoData.setVisibility(View.GONE);
            }
        } else if (tag == 1) {
            smartRefreshLayout.finishLoadmore();
        }

        // New items are added after the clear above, so a refresh shows only page 1 and a
        // load-more appends its page to the existing items.
        mBeanList.addAll(pBalanceDetailBean.getPage().getPageItems());
        if (mType != 4) {
            mBalanceDetailAdapter.notifyDataSetChanged();
        } else {
            mHomeAdapter.notifyDataSetChanged();
        }

        // Paging stops when a page comes back empty or the server's pageSize × pageNumber reaches
        // pageTotle. For example, size 10, number 3 and total 25 gives 30 ≥ 25, so load-more is
        // turned off; size 10, number 2 gives 20 < 25, so it stays on.
        if (pBalanceDetailBean.getPage().getPageItems().size() == 0
                || pBalanceDetailBean.getPage().getPageSize() * pBalanceDetailBean.getPage().getPageNumber() >= pBalanceDetailBean.getPage().getPageTotle()) {
            smartRefreshLayout.setLoadmoreFinished(true);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate, so the destroyed activity no longer receives
        // refresh events.
        EventBus.getDefault().unregister(this);
    }
}
