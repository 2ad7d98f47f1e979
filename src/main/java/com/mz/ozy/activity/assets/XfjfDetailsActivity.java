/*
 * Shows a balance and a paged list of entries that UsdtDetailPresenter loads with "3" as its first
 * argument, with pull-to-refresh and automatic load-more. refreshList and the load-more handler
 * both set tag and pageNo before calling getUsdtDetail. getUsdtDetailSuccess reads tag to decide
 * whether to reset the list or append to it. The list is reloaded from page 1 each time the screen
 * resumes.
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
import com.mz.ozy.adapter.UsdtDetailAdapter;
import com.mz.ozy.base.BaseActivity;
import com.mz.ozy.bean.UsdtDetailBean;
import com.mz.ozy.mvp.presenter.UsdtDetailPresenter;
import com.mz.ozy.mvp.view.UsdtDetailContract;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 消费积分明细
 */
public class XfjfDetailsActivity extends BaseActivity<UsdtDetailContract.View, UsdtDetailPresenter> implements UsdtDetailContract.View {

    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    /**
     * Page last requested. Load-more increases it by one, and refresh resets it to 1.
     */
    private int pageNo = 1;
    /**
     * 0 marks a refresh response and 1 a load-more response, for the shared success callback.
     */
    private int tag = 0;
    private UsdtDetailBean usdtDetailBean;
    private List<UsdtDetailBean.PageBean.PageItemsBean> mBeanList = new ArrayList<>();
    private UsdtDetailAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xfjf_details);
        ButterKnife.bind(this);
        initTitle2();
        tvCenterTitle.setText(R.string.str_market_price);
        tvBack.setImageResource(R.mipmap.white_back_icon);
        tvCenterTitle.setTextColor(getResources().getColor(R.color.white));

        llNoData.setVisibility(View.GONE);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new UsdtDetailAdapter(XfjfDetailsActivity.this, mBeanList);
        recyclerview.setAdapter(adapter);

        // Load-more starts by itself when the list reaches its end, not only on a pull.
        smartRefreshLayout.setEnableAutoLoadmore(true);
        smartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                    refreshList(false);
            }
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                if (mPresenter == null) return;
                tag = 1;
                pageNo = pageNo + 1;
                mPresenter.getUsdtDetail(XfjfDetailsActivity.this, String.valueOf(3),String.valueOf(pageNo),false);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume with a loading indicator, so returning from another screen shows
        // fresh data.
        refreshList(true);
    }

    private void refreshList(boolean showLoading){
        if (mPresenter == null) return;
        tag = 0;
        pageNo = 1;
        mPresenter.getUsdtDetail(XfjfDetailsActivity.this,String.valueOf(3),String.valueOf(pageNo),showLoading);
    }

    @Override
    public void getUsdtDetailSuccess(UsdtDetailBean mBean) {
        this.usdtDetailBean = mBean;
        if (tag == 0) {
            // A refresh turns load-more back on after an earlier last page turned it off.
            smartRefreshLayout.setLoadmoreFinished(false);
            smartRefreshLayout.finishRefresh();
            mBeanList.clear();
            // An empty first page shows the no-data view.
            if (mBean.getPage().getPageItems().size() == 0){
                llNoData.setVisibility(View.VISIBLE);
            }else {
                llNoData.setVisibility(View.GONE);
            }

        } else if (tag == 1) {
            smartRefreshLayout.finishLoadmore();
        }
        tvBalance.setText(mBean.getBalance());

        mBeanList.addAll(mBean.getPage().getPageItems());
        adapter.notifyDataSetChanged();

        // Load-more stops when the page is empty or the pages so far cover the total. Example:
        // page size 10, page number 3 and total 25 give 30 ≥ 25, so no further pages are
        // requested.
        if (mBean.getPage().getPageItems().size() == 0 || mBean.getPage().getPageSize() * mBean.getPage().getPageNumber() >= mBean.getPage ().getPageTotle()) { //没有更多数据
            smartRefreshLayout.setLoadmoreFinished(true);
        }
    }


}
