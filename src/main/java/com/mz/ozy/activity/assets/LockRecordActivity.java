/*
 * Shows a paged, pull-to-refresh list of lock records and lets the user cancel one. onCreate binds
 * the views, hands the shared mBeanList to the adapter and starts a refresh. The refresh and
 * load-more callbacks set tag and pageNo before asking the presenter for a page.
 * getHyRecordSuccess reads tag to decide whether the reply replaces the rows or is appended, and
 * it stops load-more at the last page. A cancel tap on a row goes through a confirmation dialog to
 * the presenter, and cancelLockSuccess reloads from page one.
 */
package com.mz.ozy.activity.assets;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mz.ozy.R;
import com.mz.ozy.adapter.LockRecordAdapter;
import com.mz.ozy.base.BaseActivity;
import com.mz.ozy.bean.HyRecordBean;
import com.mz.ozy.mvp.presenter.LockRecordPresenter;
import com.mz.ozy.mvp.view.LockRecordContract;
import com.mz.ozy.widget.dialog.CommonDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

public class LockRecordActivity extends BaseActivity<LockRecordContract.View, LockRecordPresenter> implements LockRecordContract.View {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    private LockRecordAdapter mHYRecordAdapter;
    /**
     * Page last requested. It is reset to 1 on refresh and raised by one before each load-more
     * request, so it already holds the new page when the reply arrives.
     */
    private int pageNo = 1;
    /**
     * 0 marks the pending request as a refresh and 1 as a load-more; getHyRecordSuccess branches
     * on whichever value was set last.
     */
    private int tag = 0;
    /**
     * Backing list shared with the adapter by reference. It is cleared and extended in place, so
     * the adapter shows the changes after notifyDataSetChanged.
     */
    private List<HyRecordBean.PageBean.PageItemsBean> mBeanList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lock_record);
        // Fills the @BindView fields. It must come after setContentView, and every view used below
        // depends on it.
        ButterKnife.bind(this);
        initTitle();
        tvTitle.setVisibility(View.GONE);
        tvCenterTitle.setText(R.string.lock_recrod);
        mHYRecordAdapter = new LockRecordAdapter(this, mBeanList);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(mHYRecordAdapter);
        smartRefreshLayout.setEnableAutoLoadmore(true);//开启自动加载功能（非必须）
        // Starts the first load through the refresh path, which requests page 1.
        smartRefreshLayout.autoRefresh();
        mHYRecordAdapter.setListener(new LockRecordAdapter.CancelListener() {
            @Override
            public void cancel(int id) {
                showToOpenDialog(id);
            }
        });
        smartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(final RefreshLayout refreshlayout) {
                // Without a presenter nothing can be fetched, so the callback returns before
                // changing tag or pageNo.
                if (mPresenter == null) {
                    return;
                }
                tag = 1;
                // Example: with page 1 shown, a load-more sets pageNo to 2 and requests "2".
                pageNo += 1;
                mPresenter.getHyRecord(LockRecordActivity.this, String.valueOf(pageNo));

            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                //刷新数据
                if (mPresenter == null) {
                    return;
                }
                tag = 0;
                pageNo = 1;
                mPresenter.getHyRecord(LockRecordActivity.this, String.valueOf(pageNo));

            }
        });


    }


    private void showToOpenDialog(int id) {
        new CommonDialog(LockRecordActivity.this, R.style.dialog, getString(R.string.str_lock_cancel), new CommonDialog.OnCloseListener() {
            @Override
            public void onClick(boolean confirm) {
                if (confirm) {
                    // The cancel is sent only when the dialog is confirmed, with the id the
                    // adapter passed to cancel().
                    mPresenter.cancelLock(LockRecordActivity.this, id);
                }
            }

        }).setPositiveButton(getString(R.string.confirm)).setTitle(getString(R.string.cancel_lock_ware)).show();
    }


    @Override
    public void getHyRecordSuccess(HyRecordBean bean) {
        // Refresh reply: load-more is enabled again, the refresh animation ends, the old rows are
        // dropped, and the empty view shows only when page one has no items.
        if (tag == 0) {
            smartRefreshLayout.setLoadmoreFinished(false);
            smartRefreshLayout.finishRefresh();
            mBeanList.clear();
            if (bean.getPage().getPageItems().size() == 0) {
                llNoData.setVisibility(View.VISIBLE);
            } else {
                llNoData.setVisibility(View.GONE);
            }

        } else if (tag == 1) {
            smartRefreshLayout.finishLoadmore();
        }
        // Both branches append here, so a refresh fills the cleared list and a load-more extends
        // it.
        mBeanList.addAll(bean.getPage().getPageItems());
        mHYRecordAdapter.notifyDataSetChanged();
        // Load-more ends when the page is empty or when pageSize times pageNumber reaches
        // pageTotle. For example, size 10, number 3 and total 25 give 30 ≥ 25, so no further pages
        // are requested.
        if (bean.getPage().getPageItems().size() == 0 || bean.getPage().getPageSize() * bean.getPage().getPageNumber() >= bean.getPage().getPageTotle()) {
            smartRefreshLayout.setLoadmoreFinished(true);
        }
    }

    @Override
    public void cancelLockSuccess(HyRecordBean bean) {
        // After a cancel, the list is reloaded from page one so the row shows its new state.
        smartRefreshLayout.autoRefresh();
    }


}
