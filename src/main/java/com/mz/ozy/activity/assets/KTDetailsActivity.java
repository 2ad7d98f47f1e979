/*
 * Shows the same kind of paged list as GqjfDetailsActivity, but requests it with first argument
 * "1", uses the activity_wpk_details layout and hides the exchange button. onResume and
 * pull-to-refresh restart at page 1, auto load-more requests the following pages, and tag tells
 * getUsdtDetailSuccess whether to replace or append mBeanList. The latest response is kept for
 * onViewClicked, where its flags decide whether ExchangeActivity or TransferActivity opens or a
 * toast is shown.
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

public class KTDetailsActivity extends BaseActivity<UsdtDetailContract.View, UsdtDetailPresenter> implements UsdtDetailContract.View {


    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    /**
     * Counts from 1; refreshList resets it to 1 and each load-more raises it by one before
     * requesting.
     */
    private int pageNo = 1;
    // 如果tag为0，就是刷新，如果tag为1，就是加载更多 默认为刷新
    private int tag = 0;
    /**
     * Shared by reference with the adapter, so rows are cleared and appended in place.
     */
    private List<UsdtDetailBean.PageBean.PageItemsBean> mBeanList = new ArrayList<>();
    private UsdtDetailAdapter adapter;
    /**
     * Null until the first response, which keeps onViewClicked inert until then.
     */
    private UsdtDetailBean usdtDetailBean;
    /**
     * Bound as fields so that onCreate can hide tvExchange.
     */
    @BindView(R.id.tv_transfer)
    TextView tvTransfer;
    @BindView(R.id.tv_exchange)
    TextView tvExchange;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wpk_details);
        ButterKnife.bind(this);


        initTitle2();
        tvCenterTitle.setText(R.string.str_kt_assets);
        tvBack.setImageResource(R.mipmap.white_back_icon);
        tvCenterTitle.setTextColor(getResources().getColor(R.color.white));

        llNoData.setVisibility(View.GONE);
        // The exchange entry is hidden on this screen; only transfer is offered.
        tvExchange.setVisibility(View.GONE);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new UsdtDetailAdapter(this, mBeanList);
        recyclerview.setAdapter(adapter);


        smartRefreshLayout.setEnableAutoLoadmore(true);
        smartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Without a presenter the request is skipped and pageNo is left unchanged.
                if (mPresenter == null) return;
                tag = 1;
                pageNo = pageNo + 1;
                // Sends the page number after the increment, e.g. 2 on the first load-more.
                mPresenter.getUsdtDetail(KTDetailsActivity.this, String.valueOf(1), String.valueOf(pageNo), false);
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
        // Reloads from page 1 with a loading dialog each time the screen comes to the foreground,
        // so returning from TransferActivity fetches the balance and rows again.
        refreshList(true);
    }

    /**
     * Single reset path: tag 0 makes the next success clear the list, and the dialog flag is true
     * from onResume and false from a pull.
     */
    private void refreshList(boolean showLoadingDialog) {
        if (mPresenter == null) return;
        tag = 0;
        pageNo = 1;
        mPresenter.getUsdtDetail(KTDetailsActivity.this, String.valueOf(1), String.valueOf(pageNo), showLoadingDialog);
    }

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

        // Ends paging when the page is empty or pageSize*pageNumber >= pageTotle. For example,
        // 10*2 = 20 >= 18 stops after page 2.
        if (usdtDetailBean.getPage().getPageItems().size() == 0 || ((usdtDetailBean.getPage().getPageSize() * usdtDetailBean.getPage().getPageNumber()) >= usdtDetailBean.getPage().getPageTotle())) {
            smartRefreshLayout.setLoadmoreFinished(true);
        }
    }

    @OnClick({R.id.tv_transfer, R.id.tv_exchange})
    public void onViewClicked(View view) {
        if (usdtDetailBean == null) return;
        switch (view.getId()) {
            case R.id.tv_exchange:
                // ExchangeActivity opens with type "1" only when getExchangeopen() is exactly 1;
                // any other value shows a toast.
                if (usdtDetailBean.getExchangeopen() == 1) {
                    Intent intent = new Intent(this, ExchangeActivity.class);
                    intent.putExtra("type", "1");
                    startActivity(intent);
                } else {
                    ToastUtils.showToast("兑换功能未开放");
                }
                break;
            case R.id.tv_transfer:
                // Transfer passes type "5", while GqjfDetailsActivity sends "4" to the same
                // activity.
                if (usdtDetailBean.getTransferopen() == 1) {
                    Intent intent = new Intent(this, TransferActivity.class);
                    intent.putExtra("type", "5");
                    startActivity(intent);
                } else {
                    ToastUtils.showToast("转账功能未开放");
                }
                break;
        }
    }
}
