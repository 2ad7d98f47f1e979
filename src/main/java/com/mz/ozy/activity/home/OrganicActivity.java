/*
 * Paged list of ShogBean items with pull-to-refresh and load-more, driven by the same listeners
 * and callback logic. The refresh listener sets tag to 0 and pageNo to 1, while load-more sets tag
 * to 1 and increments pageNo; both then request that page from the presenter. getInfo either
 * replaces or appends rows in mBeanList, which the adapter shows, and closes loading at the last
 * page. Tapping a row opens OrganicDetailActivity with that row's id.
 */
package com.mz.ozy.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mz.ozy.R;
import com.mz.ozy.adapter.OrganicAdapter;
import com.mz.ozy.base.BaseActivity;
import com.mz.ozy.bean.ShogBean;
import com.mz.ozy.bean.ShogDetailBean;
import com.mz.ozy.mvp.presenter.OrganicPresenter;
import com.mz.ozy.mvp.view.OrganicContract;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 有机牧场
 */
public class OrganicActivity extends BaseActivity<OrganicContract.View, OrganicPresenter> implements OrganicContract.View {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    private OrganicAdapter mAdapter;
    /**
     * The page last requested, starting at 1, is sent to the presenter as text, for example "1".
     */
    private int pageNo = 1;
    /**
     * 0=下拉刷新  1=上拉加载
     */
    private int tag = 0;

    /**
     * The same list object is given to the adapter, so changes must be followed by
     * notifyDataSetChanged.
     */
    private List<ShogBean.PageBean.PageItemsBean> mBeanList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_organic);
        ButterKnife.bind(this);
        initTitle();
        String title = getIntent().getStringExtra("title");
        tvCenterTitle.setText(title);
        initView();
    }

    private void initView() {
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new OrganicAdapter(mBeanList);
        recyclerview.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ShogBean.PageBean.PageItemsBean item = mAdapter.getItem(position);
                Intent intent=new Intent(OrganicActivity.this,OrganicDetailActivity.class);
                // The row id becomes a string extra to match getStringExtra("id") in the detail
                // screen.
                intent.putExtra("id",item.getId()+"");
                startActivity(intent);
            }
        });

        // Load-more is triggered automatically when scrolling reaches the bottom of the list.
        smartRefreshLayout.setEnableAutoLoadmore(true);
        smartRefreshLayout.autoRefresh();
        smartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // No page is requested while the presenter is null, and tag and pageNo are left
                // unchanged.
                if (mPresenter == null) {
                    return;
                }
                tag = 1;
                // Incremented before the request, so after page 1 the next call asks for "2".
                pageNo++;
                mPresenter.getInfo(OrganicActivity.this, pageNo + "");
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (mPresenter == null) {
                    return;
                }
                tag = 0;
                // A refresh discards the paging position and asks for page 1 again.
                pageNo = 1;
                mPresenter.getInfo(OrganicActivity.this, pageNo + "");
            }
        });
    }


    @Override
    public void getInfo(ShogBean data) {
        // A refresh re-enables load-more, ends the refresh animation and empties the list. The
        // size of the new page decides whether the no-data view shows.
        if (tag == 0) {
            smartRefreshLayout.setLoadmoreFinished(false);
            smartRefreshLayout.finishRefresh();
            mBeanList.clear();
            if (data.getPage().getPageItems().size() == 0) {
                llNoData.setVisibility(View.VISIBLE);
            } else {
                llNoData.setVisibility(View.GONE);
            }
        } else if (tag == 1) {
            // A load-more only closes the loading footer and leaves the no-data view alone.
            smartRefreshLayout.finishLoadmore();
        }
        // New rows are added after the existing ones; after a refresh they are the only rows.
        mBeanList.addAll(data.getPage().getPageItems());
        mAdapter.notifyDataSetChanged();

        // Loading ends when a page is empty or pageSize times pageNumber is at least the total.
        // For example, 10 × 3 = 30 ≥ 25 ends it, while 10 × 2 = 20 < 25 does not.
        if (data.getPage().getPageItems().size() == 0 || ((data.getPage().getPageSize() * data.getPage().getPageNumber()) >=
                data.getPage().getPageTotle())) {
            smartRefreshLayout.setLoadmoreFinished(true);
        }

    }

    /**
     * This contract callback has no work on the list screen, so the body is empty.
     */
    @Override
    public void getInfoDetailSuccess(ShogDetailBean data) {

    }


}
