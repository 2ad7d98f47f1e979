/*
 * Shows a paged, pull-to-refresh list of pledge records in which each row can be cancelled or
 * redeemed. Paging runs through pageNo and tag: a refresh asks for page one and replaces the rows,
 * and a load-more asks for the next page and appends it. The adapter reports a row's id and type.
 * showToOpenDialog picks the dialog text and title from the type, and a confirm passes both values
 * to the presenter. After a successful cancel the list reloads from page one.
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
import com.mz.ozy.adapter.PledgeRecordAdapter;
import com.mz.ozy.base.BaseActivity;
import com.mz.ozy.bean.HyRecordBean;
import com.mz.ozy.bean.PledgeRecordBean;
import com.mz.ozy.mvp.presenter.PledgeRecordPresenter;
import com.mz.ozy.mvp.view.PledgeRecordContract;
import com.mz.ozy.widget.dialog.CommonDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

public class PledgeRecordActivity extends BaseActivity<PledgeRecordContract.View, PledgeRecordPresenter> implements PledgeRecordContract.View {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    private PledgeRecordAdapter mHYRecordAdapter;
    /**
     * Page last requested. Refresh resets it to 1, and load-more raises it before the request.
     */
    private int pageNo = 1;
    /**
     * 0 for a pending refresh and 1 for a pending load-more; getHyRecordSuccess reads it to pick a
     * branch.
     */
    private int tag = 0;
    /**
     * The adapter holds this same list, so the in-place clear and addAll show up after
     * notifyDataSetChanged.
     */
    private List<PledgeRecordBean.PageBean.PageItemsBean> mBeanList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pledge_record);
        ButterKnife.bind(this);
        initTitle();
        tvTitle.setVisibility(View.GONE);
        tvCenterTitle.setText(R.string.pledge_record);
        mHYRecordAdapter = new PledgeRecordAdapter(this, mBeanList);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(mHYRecordAdapter);
        // Lets the list request the next page when scrolled to the bottom, without a pull gesture.
        smartRefreshLayout.setEnableAutoLoadmore(true);//开启自动加载功能（非必须）
        smartRefreshLayout.autoRefresh();
        mHYRecordAdapter.setListener(new PledgeRecordAdapter.CancelListener() {
            @Override
            public void cancel(int id, int type) {
                // The row's type is passed through unchanged and selects the dialog in
                // showToOpenDialog.
                showToOpenDialog(id, type);
            }
        });
        smartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(final RefreshLayout refreshlayout) {
                // Without a presenter the callback returns early, so pageNo is not advanced for a
                // request never sent.
                if (mPresenter == null) {
                    return;
                }
                tag = 1;
                // Example: after pages 1 and 2 are shown, a load-more sets pageNo to 3 and
                // requests "3".
                pageNo += 1;
                mPresenter.getHyRecord(PledgeRecordActivity.this, String.valueOf(pageNo));

            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                //刷新数据
                if (mPresenter == null) {
                    return;
                }
                tag = 0;
                pageNo = 1;
                mPresenter.getHyRecord(PledgeRecordActivity.this, String.valueOf(pageNo));

            }
        });


    }


    private void showToOpenDialog(int id, int type) {
        // Type 0 shows the pledge-cancel message under the redemption title. Any other type shows
        // the redemption-cancel message under the cancel-redemption title.
        if (type == 0) {
            new CommonDialog(PledgeRecordActivity.this, R.style.dialog, getString(R.string.str_pledge_cancel), new CommonDialog.OnCloseListener() {
                @Override
                public void onClick(boolean confirm) {
                    if (confirm) {
                        // Both branches send the same id and type to the presenter; only the
                        // dialog wording differs.
                        mPresenter.cancelLock(PledgeRecordActivity.this, id, type);
                    }
                }

            }).setPositiveButton(getString(R.string.confirm)).setTitle(getString(R.string.redemption)).show();
        } else {
            new CommonDialog(PledgeRecordActivity.this, R.style.dialog, getString(R.string.str_redemption_cancel), new CommonDialog.OnCloseListener() {
                @Override
                public void onClick(boolean confirm) {
                    if (confirm) {
                        mPresenter.cancelLock(PledgeRecordActivity.this, id, type);
                    }
                }

            }).setPositiveButton(getString(R.string.confirm)).setTitle(getString(R.string.cancel_redemption)).show();
        }

    }


    @Override
    public void getHyRecordSuccess(PledgeRecordBean bean) {
        // Refresh reply: load-more is enabled again, the refresh animation ends, the old rows are
        // cleared, and the empty view shows only if page one is empty.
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
            // Only the load-more animation is stopped. The existing rows stay, and the new page is
            // appended below.
            smartRefreshLayout.finishLoadmore();
        }
        // Runs for both kinds of reply, so a refresh refills the cleared list and a load-more
        // extends it.
        mBeanList.addAll(bean.getPage().getPageItems());
        mHYRecordAdapter.notifyDataSetChanged();
        // Load-more is switched off on an empty page or when pageSize times pageNumber reaches
        // pageTotle. For example, size 20, number 2 and total 35 give 40 ≥ 35, so loading stops.
        if (bean.getPage().getPageItems().size() == 0 || bean.getPage().getPageSize() * bean.getPage().getPageNumber() >= bean.getPage().getPageTotle()) {
            smartRefreshLayout.setLoadmoreFinished(true);
        }
    }

    @Override
    public void cancelLockSuccess(HyRecordBean bean) {
        // Reloads from page one after a cancel or redemption, so the changed row is fetched again.
        smartRefreshLayout.autoRefresh();
    }


}
