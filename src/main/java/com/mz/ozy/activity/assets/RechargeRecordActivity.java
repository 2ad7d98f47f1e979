/*
 * Shows a paged list of recharge records with pull-to-refresh. A refresh resets pageNo to 1 and a
 * load-more advances it; both record the request kind in tag and call load.
 * getRechargeRecordSuccess reads tag to either replace or append to mBeanList, the list the
 * adapter shows. It stops further load-more once the last page has arrived.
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
import com.mz.ozy.adapter.RechargeRecordAdapter;
import com.mz.ozy.base.BaseActivity;
import com.mz.ozy.bean.RechargeRecordBean;
import com.mz.ozy.mvp.presenter.RechargeRecordPresenter;
import com.mz.ozy.mvp.view.RechargeRecordContract;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 充值记录
 */
public class RechargeRecordActivity extends BaseActivity<RechargeRecordContract.View, RechargeRecordPresenter> implements RechargeRecordContract.View {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    private RechargeRecordAdapter mAdapter;
    private int pageNo = 1;
    /**
     * 0 while a refresh is pending, 1 while a load-more is pending. The success callback uses it
     * to choose between replacing and appending.
     */
    private int tag = 0;
    /**
     * This is the same list instance given to the adapter, so it is changed in place and then
     * followed by notifyDataSetChanged.
     */
    private List<RechargeRecordBean.PageBean.PageItemsBean> mBeanList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen_list);
        ButterKnife.bind(this);
        initTitle();
        tvTitle.setVisibility(View.GONE);
        tvCenterTitle.setText(R.string.scr_recharge_record);
        mAdapter = new RechargeRecordAdapter(this, mBeanList);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(mAdapter);
        smartRefreshLayout.setEnableAutoLoadmore(true);
        smartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                tag = 1;
                pageNo += 1;
                load();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                tag = 0;
                pageNo = 1;
                load();
            }
        });
        // Triggers onRefresh, which loads the first page.
        smartRefreshLayout.autoRefresh();
    }

    private void load() {
        if (mPresenter == null) {
            return;
        }
        // RechargeRecordModel sends the first string as coinCode (empty: every coin) and the second as pageNo.
        mPresenter.getRechargeRecord(this, "", String.valueOf(pageNo));
    }

    @Override
    public void getRechargeRecordSuccess(RechargeRecordBean bean) {
        RechargeRecordBean.PageBean page = bean.getPage();
        // A missing page or a missing item list is treated as an empty page.
        List<RechargeRecordBean.PageBean.PageItemsBean> items = page == null || page.getPageItems() == null
                ? new ArrayList<RechargeRecordBean.PageBean.PageItemsBean>() : page.getPageItems();
        if (tag == 0) {
            smartRefreshLayout.setLoadmoreFinished(false);
            smartRefreshLayout.finishRefresh();
            mBeanList.clear();
            // The empty-data view is updated only on a refresh, so an empty later page never hides
            // rows already shown.
            llNoData.setVisibility(items.size() == 0 ? View.VISIBLE : View.GONE);
        } else {
            smartRefreshLayout.finishLoadmore();
        }
        mBeanList.addAll(items);
        mAdapter.notifyDataSetChanged();
        // Stops load-more on an empty page, or when the pages seen so far cover the total. For
        // example, pageSize 20, pageNumber 3 and pageTotle 55 give 60 >= 55, so no fourth request
        // is made. When page is null, items is empty, so the product is never evaluated.
        if (items.size() == 0 || page.getPageSize() * page.getPageNumber() >= page.getPageTotle()) {
            smartRefreshLayout.setLoadmoreFinished(true);
        }
    }

    @Override
    public void getRechargeSuccess(JSONObject code) {
    }
}
