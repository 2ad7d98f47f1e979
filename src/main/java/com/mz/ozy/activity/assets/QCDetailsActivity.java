/*
 * Shows a balance and a paged, pull-to-refresh list of detail records fetched through the
 * presenter's getQCDetail. A refresh resets pageNo to 1 and tag to 0, while a load-more advances
 * pageNo and sets tag to 1. getQCDetailSuccess reads tag to decide whether to replace or append to
 * mBeanList, the list the adapter was built with. A String posted on EventBus can also start a
 * refresh; the activity registers in onCreate and unregisters in onDestroy.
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
import com.mz.ozy.adapter.QCDetailAdapter;
import com.mz.ozy.base.BaseActivity;
import com.mz.ozy.bean.QCDetailBean;
import com.mz.ozy.mvp.presenter.QCDetailPresenter;
import com.mz.ozy.mvp.view.QCDetailContract;
import com.mz.ozy.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QCDetailsActivity extends BaseActivity<QCDetailContract.View, QCDetailPresenter> implements QCDetailContract.View {

    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_exchange)
    TextView tvExchange;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    private QCDetailAdapter mQCDetailAdapter;
    private int pageNo = 1;
    /**
     * 0 marks the pending request as a refresh and 1 as a load-more; getQCDetailSuccess uses it to
     * choose between replacing and appending.
     */
    private int tag = 0;
    private List<QCDetailBean.PageBean.PageItemsBean> mBeanList = new ArrayList<>();
    /**
     * Decides whether the transfer button opens TransferActivity; see onViewClicked.
     */
    private int isOpen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qc_details);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        initTitle();
        tvTitle.setText(R.string.assets_qc_detail);
        // Defaults to 1 when the intent carries no isOpen extra, so transfer is allowed unless the
        // caller passes another value.
        isOpen = getIntent().getIntExtra("isOpen",1);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is given mBeanList, and later code clears and extends this same list in
        // place instead of replacing it.
        mQCDetailAdapter = new QCDetailAdapter(this, mBeanList);
        recyclerview.setAdapter(mQCDetailAdapter);
        smartRefreshLayout.setEnableAutoLoadmore(true);
        smartRefreshLayout.autoRefresh();
        smartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // If there is no presenter, the method returns before pageNo changes, so the page
                // count stays in step with what was actually requested.
                if (mPresenter == null) {
                    return;
                }
                tag = 1;
                // Example: after a refresh has loaded page 1, the first load-more asks for page 2
                // and the next for page 3.
                pageNo++;
                mPresenter.getQCDetail(QCDetailsActivity.this, String.valueOf(pageNo));
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                if (mPresenter == null) {
                    return;
                }
                tag = 0;
                pageNo = 1;
                mPresenter.getQCDetail(QCDetailsActivity.this, String.valueOf(pageNo));
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String msg) {
        // Only this exact message starts a reload; every other String event on the bus is ignored.
        if (msg.equals("REFRESH_DETAIL_LIST")) {
            smartRefreshLayout.autoRefresh();
        }
    }

    @OnClick({R.id.tv_exchange, R.id.tv_transfer})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_exchange:
                Intent intent = new Intent(this, ExchangeActivity.class);
                intent.putExtra("tag", 2);
                startActivity(intent);
                break;
            case R.id.tv_transfer:
                // Transfer opens only when isOpen is 1; any other value shows a toast instead.
                if (isOpen == 1){
                    Intent intent1 = new Intent(this,TransferActivity.class);
                    startActivity(intent1);
                }else{
                    ToastUtils.showToast(getString(R.string.str_transfer_not_open));
                }
                break;
        }
    }

    @Override
    public void getQCDetailSuccess(QCDetailBean baseStateBean) {
        // The balance is updated on every response, whether it came from a refresh or a load-more.
        tvBalance.setText(baseStateBean.getQcBalance());
        if (tag == 0) {
            // Turns load-more back on, because a response for an earlier last page may have
            // switched it off.
            smartRefreshLayout.setLoadmoreFinished(false);
            smartRefreshLayout.finishRefresh();
            mBeanList.clear();
            // The empty-state view depends only on the first page, so a load-more never shows or
            // hides it.
            if (baseStateBean.getPage().getPageItems().size() == 0) {
                llNoData.setVisibility(View.VISIBLE);
            } else {
                llNoData.setVisibility(View.GONE);
            }
        } else if (tag == 1) {
            smartRefreshLayout.finishLoadmore();
        }
        // Runs in both modes: after a refresh it fills the cleared list, and after a load-more it
        // appends the new page.
        mBeanList.addAll(baseStateBean.getPage().getPageItems());
        mQCDetailAdapter.notifyDataSetChanged();
        // Stops further load-more when this page is empty or the pages fetched so far cover the
        // total. Example: pageSize 10 and pageNumber 3 give 30, which is at least a total of 25,
        // so paging ends.
        if (baseStateBean.getPage().getPageItems().size() == 0 || baseStateBean.getPage().getPageSize() * baseStateBean.getPage().getPageNumber() >= baseStateBean.getPage().getPageTotle())
            smartRefreshLayout.setLoadmoreFinished(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate so the bus no longer delivers events to a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
