/*
 * Shows a balance and a paged detail list loaded through UsdtDetailPresenter.getUsdtDetail, always
 * passing "2" as the first string argument. Every resume reloads page one with the last flag set
 * to true, and pull-to-refresh reloads with it set to false. Load-more requests the next page. tag
 * and pageNo are set before each request, and getUsdtDetailSuccess reads tag to either replace
 * mBeanList or extend it.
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
 * 复投金分
 */
public class FtjfDetailsActivity extends BaseActivity<UsdtDetailContract.View, UsdtDetailPresenter> implements UsdtDetailContract.View {

    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;

    /**
     * Latest response, replaced on every success; tvBalance is refreshed from it for both refresh
     * and load-more results.
     */
    private UsdtDetailBean usdtDetailBean;
    private int pageNo = 1;
    private int tag = 0;//0刷新，1加载
    private UsdtDetailAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ftjf_details);
        ButterKnife.bind(this);
        initTitle2();
        tvCenterTitle.setText(R.string.str_fu_tou_price);
        tvBack.setImageResource(R.mipmap.white_back_icon);
        tvCenterTitle.setTextColor(getResources().getColor(R.color.white));
        llNoData.setVisibility(View.GONE);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // mBeanList is already non-null here because field initializers run at construction,
        // before onCreate.
        adapter = new UsdtDetailAdapter(FtjfDetailsActivity.this, mBeanList);
        recyclerview.setAdapter(adapter);
        smartRefreshLayout.setEnableAutoLoadmore(true);
        smartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh passes false as the last argument, while onResume passes true.
                refreshList(false);

            }

            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                if (mPresenter == null) {
                    return;
                }
                tag = 1;
                pageNo++;
                // pageNo is raised first, so the first load-more asks for page 2.
                mPresenter.getUsdtDetail(FtjfDetailsActivity.this, String.valueOf(2), String.valueOf(pageNo), false);

            }
        });
    }

    private List<UsdtDetailBean.PageBean.PageItemsBean> mBeanList = new ArrayList();

    @Override
    protected void onResume() {
        super.onResume();

        // Also runs on the first resume, so the initial load happens here rather than in onCreate,
        // and returning to the screen restarts from page one.
        refreshList(true);
    }

    private void refreshList(boolean isLoding) {
        if (mPresenter == null) {
            return;
        }
        tag = 0;
        pageNo = 1;
        mPresenter.getUsdtDetail(FtjfDetailsActivity.this, String.valueOf(2), String.valueOf(pageNo), isLoding);

    }

    @Override
    public void getUsdtDetailSuccess(UsdtDetailBean usdtDetailBean1) {

        usdtDetailBean = usdtDetailBean1;
        // tag 0 comes from refreshList: re-enable load-more, stop the refresh spinner, clear the
        // rows, and show the empty view when page one has no items.
        if (tag == 0) {
            smartRefreshLayout.setLoadmoreFinished(false);
            smartRefreshLayout.finishRefresh();
            mBeanList.clear();
            if (usdtDetailBean.getPage().getPageItems().size() == 0) {
                llNoData.setVisibility(View.VISIBLE);
            } else {
                llNoData.setVisibility(View.GONE);
            }
        } else if (tag == 1) {
            smartRefreshLayout.finishLoadmore();
        }
        tvBalance.setText(usdtDetailBean.getBalance());
        mBeanList.addAll(usdtDetailBean.getPage().getPageItems());
        adapter.notifyDataSetChanged();
        // For example, pageSize 20 on pageNumber 1 with getPageTotle() 15 gives 20 ≥ 15, so
        // load-more stops after the first page.
        if (usdtDetailBean.getPage().getPageItems().size() == 0 || (usdtDetailBean.getPage().getPageSize() * usdtDetailBean.getPage().getPageNumber() >= usdtDetailBean.getPage().getPageTotle())) {
            //如果已经加载的总个数 大于等于 总个数，就设置加载完成，隐藏底部布局
            smartRefreshLayout.setLoadmoreFinished(true);
        }


    }
}
