/*
 * Shows a paged list of items fetched through UsdtDetailPresenter with the fixed first argument
 * "5", together with a balance, and offers exchange and transfer buttons gated by flags on the
 * latest response. onResume and pull-to-refresh restart at page 1, and scrolling to the end
 * requests the next page. The tag and pageNo fields record which kind of request is in flight, so
 * getUsdtDetailSuccess knows whether to replace or append mBeanList, which the adapter shares by
 * reference. The last response is kept in usdtDetailBean for the click handler.
 */
package com.mz.ozy.activity.assets;

import android.content.Intent;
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

public class GqjfDetailsActivity extends BaseActivity<UsdtDetailContract.View, UsdtDetailPresenter> implements UsdtDetailContract.View {


    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    /**
     * Page last requested, counting from 1: a refresh sets it to 1 and each load-more adds one
     * before requesting.
     */
    private int pageNo = 1;
    // 如果tag为0，就是刷新，如果tag为1，就是加载更多 默认为刷新
    private int tag = 0;
    /**
     * Handed to the adapter by reference, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private List<UsdtDetailBean.PageBean.PageItemsBean> mBeanList = new ArrayList<>();
    private UsdtDetailAdapter adapter;
    /**
     * Latest successful response; stays null until the first one arrives, and onViewClicked
     * ignores taps until then.
     */
    private UsdtDetailBean usdtDetailBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gcjf_details);
        ButterKnife.bind(this);


        initTitle2();
        tvCenterTitle.setText(R.string.str_qi_quan_price);
        tvBack.setImageResource(R.mipmap.white_back_icon);
        tvCenterTitle.setTextColor(getResources().getColor(R.color.white));

        // Stays hidden until a page-1 response comes back empty.
        llNoData.setVisibility(View.GONE);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new UsdtDetailAdapter(this, mBeanList);
        recyclerview.setAdapter(adapter);


        // Auto load-more lets the layout fire onLoadmore by itself when the list is scrolled to
        // its end.
        smartRefreshLayout.setEnableAutoLoadmore(true);
        smartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Without a presenter the request is dropped and tag and pageNo stay unchanged.
                if (mPresenter == null) return;
                tag = 1;
                // Advanced before the call, e.g. with pages 1 and 2 shown the next request is page
                // 3.
                pageNo = pageNo + 1;
                mPresenter.getUsdtDetail(GqjfDetailsActivity.this, String.valueOf(5), String.valueOf(pageNo), false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // No loading dialog here, since the pull gesture already shows the refresh header.
                refreshList(false);
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, including the first one after onCreate, so the list
        // and balance are reloaded from page 1 each time.
        refreshList(true);
    }

    /**
     * Shared reset path for onResume and pull-to-refresh; tag 0 makes the success callback clear
     * the old rows.
     */
    private void refreshList(boolean showLoadingDialog) {
        if (mPresenter == null) return;
        tag = 0;
        pageNo = 1;
        mPresenter.getUsdtDetail(GqjfDetailsActivity.this, String.valueOf(5), String.valueOf(pageNo), showLoadingDialog);
    }

    /**
     * Applies one page response. For a refresh it closes the header, re-enables load-more, clears
     * the rows and toggles the empty view. For a load-more it only closes the footer. In both
     * cases it then sets the balance, appends the page's rows and redraws.
     */
    @Override
    public void getUsdtDetailSuccess(UsdtDetailBean usdtDetailBean) {
        this.usdtDetailBean = usdtDetailBean;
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

        // Load-more is turned off when the page is empty or pageSize*pageNumber reaches pageTotle.
        // For example, size 10, number 3 and total 25 give 30 >= 25, so paging stops; number 2
        // gives 20 < 25, so it continues.
        if (usdtDetailBean.getPage().getPageItems().size() == 0 || ((usdtDetailBean.getPage().getPageSize() * usdtDetailBean.getPage().getPageNumber()) >= usdtDetailBean.getPage().getPageTotle())) {
            smartRefreshLayout.setLoadmoreFinished(true);
        }
    }

    @OnClick({R.id.tv_exchange, R.id.tv_transfer})
    public void onViewClicked(View view) {
        // Taps before the first response are ignored because the open flags are not known yet.
        if (usdtDetailBean == null) return;
        switch (view.getId()) {
            case R.id.tv_exchange:
                if (usdtDetailBean.getExchangeopen() != 1) {
                    ToastUtils.showToast("兑换功能未开放");
                }
                break;
            case R.id.tv_transfer:
                // TransferActivity is opened with type "4" only when getTransferopen() is exactly
                // 1; any other value shows a toast instead.
                if (usdtDetailBean.getTransferopen() == 1) {
                    Intent intent = new Intent(this, TransferActivity.class);
                    intent.putExtra("type", "4");
                    startActivity(intent);
                } else {
                    ToastUtils.showToast("转账功能未开放");
                }
                break;
        }

    }
}
