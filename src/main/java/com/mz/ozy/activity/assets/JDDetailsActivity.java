/*
 * Shows a paged list of JDDetailBean items through JDDetailPresenter. The balance comes once from
 * the "amount" intent extra and is not taken from the responses. Loading starts from autoRefresh
 * in onCreate. Pull-to-refresh resets to page 1 and load-more asks for the next page, while tag
 * tells getJDDetailSuccess whether to replace or append the shared mBeanList.
 */
package com.mz.ozy.activity.assets;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mz.ozy.R;
import com.mz.ozy.adapter.JdDetailAdapter;
import com.mz.ozy.base.BaseActivity;
import com.mz.ozy.bean.JDDetailBean;
import com.mz.ozy.mvp.presenter.JDDetailPresenter;
import com.mz.ozy.mvp.view.JDDetailContract;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

public class JDDetailsActivity extends BaseActivity<JDDetailContract.View, JDDetailPresenter> implements JDDetailContract.View {

    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    /**
     * Page number of the latest request, counting from 1.
     */
    private int pageNo = 1;
    // 如果tag为0，就是刷新，如果tag为1，就是加载更多 默认为刷新
    private int tag = 0;
    /**
     * Shared with JdDetailAdapter by reference, so it is changed in place.
     */
    private List<JDDetailBean.PageBean.PageItemsBean> mBeanList = new ArrayList<>();
    private JdDetailAdapter mJdDetailAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jd_details);
        ButterKnife.bind(this);


        initTitle();
        tvTitle.setText(R.string.assets_jd_detail);

        // The balance stays fixed while the screen is open, since no response ever touches
        // tvBalance.
        String amount = getIntent().getStringExtra("amount");
        tvBalance.setText(amount);

        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mJdDetailAdapter = new JdDetailAdapter(this, mBeanList);
        recyclerview.setAdapter(mJdDetailAdapter);


        smartRefreshLayout.setEnableAutoLoadmore(true);
        // Starts the refresh animation. Unlike the USDT detail screens there is no onResume
        // reload, so data is fetched only through refresh and load-more.
        smartRefreshLayout.autoRefresh();
        smartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                if (mPresenter == null) return;
                tag = 1;
                // Incremented before the call, so the first load-more requests page 2.
                pageNo = pageNo + 1;
                mPresenter.getJDDetail(JDDetailsActivity.this, String.valueOf(pageNo));
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (mPresenter == null) return;
                tag = 0;
                pageNo = 1;
                mPresenter.getJDDetail(JDDetailsActivity.this, String.valueOf(pageNo));
            }
        });

    }

    @Override
    public void getJDDetailSuccess(JDDetailBean jdDetailBean) {
        if (tag == 0) {
            smartRefreshLayout.setLoadmoreFinished(false);
            smartRefreshLayout.finishRefresh();
            mBeanList.clear();
            if (jdDetailBean.getPage().getPageItems().size() == 0) {
                llNoData.setVisibility(View.VISIBLE);
            } else {
                llNoData.setVisibility(View.GONE);
            }
        } else if (tag == 1) {
            smartRefreshLayout.finishLoadmore();
        }

        mBeanList.addAll(jdDetailBean.getPage().getPageItems());
        mJdDetailAdapter.notifyDataSetChanged();

        // Stops load-more when a page comes back empty or pageSize*pageNumber >= pageTotle. For
        // example, 20*1 >= 15 ends paging after the first page.
        if (jdDetailBean.getPage().getPageItems().size() == 0 || ((jdDetailBean.getPage().getPageSize() * jdDetailBean.getPage().getPageNumber()) >= jdDetailBean.getPage().getPageTotle())) {
            smartRefreshLayout.setLoadmoreFinished(true);
        }
    }
}
