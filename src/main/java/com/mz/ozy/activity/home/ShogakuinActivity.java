/*
 * Lists items page by page in a pull-to-refresh list and opens ShogDetailActivity for a tapped
 * item. Pull-down and load-more both call the presenter's getInfo with a page number. The reply
 * comes back through getInfo(ShogBean), which reads the shared tag field to tell a fresh first
 * page from an appended one. mBeanList is the adapter's own backing list, so it is changed in
 * place and the adapter is then notified.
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
import com.mz.ozy.adapter.ShogListAdapter;
import com.mz.ozy.base.BaseActivity;
import com.mz.ozy.bean.ShogBean;
import com.mz.ozy.bean.ShogDetailBean;
import com.mz.ozy.mvp.presenter.ShogaPresenter;
import com.mz.ozy.mvp.view.ShogaContract;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

public class ShogakuinActivity extends BaseActivity<ShogaContract.View, ShogaPresenter> implements ShogaContract.View {
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;


    /**
     * Page last requested, starting at 1; load-more increments it before sending the request.
     */
    private int pageNo = 1;
    /**
     * 0 marks the pending reply as a refresh and 1 as a load-more. It is set just before each
     * request and read in getInfo.
     */
    private int tag = 0;

    /**
     * Passed to the adapter, so it must be changed in place, never replaced.
     */
    private List<ShogBean.PageBean.PageItemsBean> mBeanList = new ArrayList<>();
    private ShogListAdapter mAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopakuin);
        ButterKnife.bind(this);
        initTitle();
        String title = getIntent().getStringExtra("title");
        // The screen title comes from the caller's "title" extra.
        tvCenterTitle.setText(title);
        initView();

    }


    private void initView() {
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ShogListAdapter(mBeanList);
        recyclerview.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ShogBean.PageBean.PageItemsBean item = mAdapter.getItem(position);
                Intent intent = new Intent(ShogakuinActivity.this, ShogDetailActivity.class);
                // The id is sent as a string because ShogDetailActivity reads it with
                // getStringExtra.
                intent.putExtra("id", "" + item.getId());
                startActivity(intent);

            }
        });
        // Load-more fires by itself when the list is scrolled to the end.
        smartRefreshLayout.setEnableAutoLoadmore(true);
        smartRefreshLayout.autoRefresh();

        smartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                if (mPresenter == null) {
                    return;
                }
                tag = 1;
                pageNo++;
                mPresenter.getInfo(ShogakuinActivity.this, pageNo + "");
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                if (mPresenter == null) {
                    return;
                }
                tag = 0;
                pageNo = 1;
                mPresenter.getInfo(ShogakuinActivity.this, pageNo + "");
            }
        });
    }

    @Override
    public void getInfo(ShogBean bean) {
        // 下拉刷新
        if (tag == 0) {
            // A refresh re-enables load-more, which an earlier last page may have turned off. It
            // also drops the old rows before the new first page is added.
            smartRefreshLayout.setLoadmoreFinished(false);
            smartRefreshLayout.finishRefresh();
            mBeanList.clear();
            // An empty first page shows the empty-state view.
            if (bean.getPage().getPageItems().size() == 0) {
                llNoData.setVisibility(View.VISIBLE);
            } else {
                llNoData.setVisibility(View.GONE);
            }
        } else if (tag == 1) {
            smartRefreshLayout.finishLoadmore();
        }

        mBeanList.addAll(bean.getPage().getPageItems());
        mAdapter.notifyDataSetChanged();

        // Load-more stops on an empty page or once the pages fetched cover the total. For example,
        // with a page size of 10, page number 3 and a total of 25, 30 is at least 25, so paging
        // ends.
        if (bean.getPage().getPageItems().size() == 0 || (bean.getPage().getPageSize() * bean.getPage().getPageNumber() >= bean.getPage().getPageTotle())) {
            smartRefreshLayout.setLoadmoreFinished(true);
        }



    }

    @Override
    public void getInfoDetailSuccess(ShogDetailBean bean) {

    }
}
