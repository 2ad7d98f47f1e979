/*
 * Shows a balance and a paged, pull-to-refresh list of detail records fetched through the
 * presenter's getUsdtDetail, always with a first argument of 4. Every onResume reloads page 1 with
 * the dialog flag set, pull-to-refresh reloads without it, and load-more advances pageNo. tag is
 * set before each request and tells getUsdtDetailSuccess whether to replace or append to
 * mBeanList. The latest response is kept so the exchange click can check whether exchange is open.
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
import butterknife.OnClick;

import com.mz.ozy.R;
import com.mz.ozy.adapter.UsdtDetailAdapter;
import com.mz.ozy.base.BaseActivity;
import com.mz.ozy.bean.UsdtDetailBean;
import com.mz.ozy.mvp.presenter.UsdtDetailPresenter;
import com.mz.ozy.mvp.view.UsdtDetailContract;
import com.mz.ozy.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

public class QcjfDetailsActivity extends BaseActivity<UsdtDetailContract.View, UsdtDetailPresenter> implements UsdtDetailContract.View {

    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.tv_exchange)
    TextView tvExchange;
    private UsdtDetailAdapter adapter;
    private int pageNo = 1;
    private int tag = 0;
    private List<UsdtDetailBean.PageBean.PageItemsBean> mBeanList = new ArrayList<>();
    /**
     * Stays null until the first response arrives, and onViewClicked does nothing before then.
     */
    private UsdtDetailBean usdtDetailBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qcjf_details);
        ButterKnife.bind(this);
        initTitle2();
        tvCenterTitle.setText(R.string.str_qi_quan_price);
        tvBack.setImageResource(R.mipmap.white_back_icon);
        tvCenterTitle.setTextColor(getResources().getColor(R.color.white));
        // Hidden from the start; only a refresh response with an empty first page shows it.
        llNoData.setVisibility(View.GONE);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new UsdtDetailAdapter(this, mBeanList);
        recyclerview.setAdapter(adapter);
        smartRefreshLayout.setEnableAutoLoadmore(true);
        smartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                if (mPresenter == null) {
                    return;
                }
                tag = 1;
                pageNo++;
                // Passes false, so a load-more never asks for the dialog that the onResume reload
                // requests.
                mPresenter.getUsdtDetail(QcjfDetailsActivity.this, String.valueOf(4), String.valueOf(pageNo),false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshList(false);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs when the screen first appears and each time the user returns to it, so the list
        // always restarts at page 1.
        refreshList(true);
    }

    /**
     * Shared by onResume and pull-to-refresh; resetting paging here makes the response replace the
     * list rather than extend it.
     */
    private void refreshList(boolean showDlg){
        if (mPresenter == null) {
            return;
        }
        tag = 0;
        pageNo = 1;
        mPresenter.getUsdtDetail(QcjfDetailsActivity.this, String.valueOf(4), String.valueOf(pageNo),showDlg);
    }

    @Override
    public void getUsdtDetailSuccess(UsdtDetailBean baseStateBean) {
        // Stored for the exchange click, which reads getExchangeopen from the latest response.
        usdtDetailBean = baseStateBean;
        if (tag == 0) {
            smartRefreshLayout.setLoadmoreFinished(false);
            smartRefreshLayout.finishRefresh();
            mBeanList.clear();
            if (baseStateBean.getPage().getPageItems().size() == 0) {
                llNoData.setVisibility(View.VISIBLE);
            } else {
                llNoData.setVisibility(View.GONE);
            }
        } else if (tag == 1) {
            smartRefreshLayout.finishLoadmore();
        }
        // The balance comes from every response, whether it was a refresh or a load-more.
        tvBalance.setText(baseStateBean.getBalance());

        mBeanList.addAll(baseStateBean.getPage().getPageItems());
        adapter.notifyDataSetChanged();
        // Disables load-more when the page is empty or pageSize times pageNumber reaches the
        // total. Example: 20 times 2 gives 40, which is at least 35, so paging ends.
        if (baseStateBean.getPage().getPageItems().size() == 0 || baseStateBean.getPage().getPageSize() * baseStateBean.getPage().getPageNumber() >= baseStateBean.getPage().getPageTotle())
            smartRefreshLayout.setLoadmoreFinished(true);
    }

    @OnClick(R.id.tv_exchange)
    public void onViewClicked() {
        // With no response yet, or with exchange open (value 1), the click does nothing; any other
        // value shows the not-open toast.
        if (usdtDetailBean != null) {
            if (usdtDetailBean.getExchangeopen() != 1) {
                ToastUtils.showToast("兑换功能未开放");
            }
        }
    }
}
