/*
 * Shows a paged list of ShogBean items with pull-to-refresh and load-more. The refresh listener
 * resets pageNo to 1 and the load-more listener increments it; both record which action ran in tag
 * before asking the presenter for a page. getInfo reads tag to decide whether to replace or append
 * to mBeanList, which the adapter displays. It then disables further loading when the page is
 * empty or the total has been reached. Tapping a row opens IdyllicDetailActivity with the row's
 * id.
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
import com.mz.ozy.adapter.IdyllicListAdapter;
import com.mz.ozy.base.BaseActivity;
import com.mz.ozy.bean.ShogBean;
import com.mz.ozy.bean.ShogDetailBean;
import com.mz.ozy.mvp.presenter.IdyllicPasturePresenter;
import com.mz.ozy.mvp.view.IdyllicPastureContract;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 牧场课堂
 */
public class IdyllicPastureActivity extends BaseActivity<IdyllicPastureContract.View, IdyllicPasturePresenter> implements IdyllicPastureContract.View {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    private IdyllicListAdapter mAdapter;
    /**
     * Holds the page last requested. It starts at 1 and is sent to the presenter as a decimal
     * string.
     */
    private int pageNo = 1;
    /**
     * 0=下拉刷新  1=上拉加载
     */
    private int tag = 0;

    /**
     * This list is the adapter's data, so it is changed in place and then announced with
     * notifyDataSetChanged.
     */
    private List<ShogBean.PageBean.PageItemsBean> mBeanList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_idyllic_pasture);
        ButterKnife.bind(this);
        initTitle();
        String title = getIntent().getStringExtra("title");
        tvCenterTitle.setText(title);
        initView();
    }

    private void initView() {
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new IdyllicListAdapter(mBeanList);
        recyclerview.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ShogBean.PageBean.PageItemsBean item = mAdapter.getItem(position);
                Intent intent=new Intent(IdyllicPastureActivity.this,IdyllicDetailActivity.class);
                // The id is sent as a string extra because the detail screen reads it with
                // getStringExtra.
                intent.putExtra("id",item.getId()+"");
                startActivity(intent);
            }
        });

        // Load-more fires automatically when the list is scrolled to its end.
        smartRefreshLayout.setEnableAutoLoadmore(true);
        smartRefreshLayout.autoRefresh();
        smartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // With no presenter attached, no request is made and tag and pageNo stay as they
                // were.
                if (mPresenter == null) {
                    return;
                }
                tag = 1;
                // The page number is advanced before the request. For example, after the first
                // page, 1 becomes 2 and "2" is requested.
                pageNo++;
                mPresenter.getInfo(IdyllicPastureActivity.this, pageNo + "");
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (mPresenter == null) {
                    return;
                }
                tag = 0;
                // A refresh always starts again from the first page, however far loading had gone.
                pageNo = 1;
                mPresenter.getInfo(IdyllicPastureActivity.this, pageNo + "");
            }
        });
    }


    @Override
    public void getInfo(ShogBean data) {
        // On a refresh, load-more is re-enabled and old rows are cleared before the new page is
        // added. An empty first page shows the no-data view.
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
            // On a load-more only the footer is closed, and the no-data view keeps its earlier
            // state.
            smartRefreshLayout.finishLoadmore();
        }
        // Rows are added in both cases, so after a refresh the list holds only page 1.
        mBeanList.addAll(data.getPage().getPageItems());
        mAdapter.notifyDataSetChanged();

        // Loading stops once pageSize times pageNumber reaches the total. With size 10 and total
        // 25, page 2 gives 20 and continues, while page 3 gives 30 and stops; an empty page also
        // stops.
        if (data.getPage().getPageItems().size() == 0 || ((data.getPage().getPageSize() * data.getPage().getPageNumber()) >=
                data.getPage().getPageTotle())) {
            smartRefreshLayout.setLoadmoreFinished(true);
        }

    }

    /**
     * The list screen has no detail to show, so this contract callback does nothing.
     */
    @Override
    public void getInfoDetailSuccess(ShogDetailBean data) {

    }


}
