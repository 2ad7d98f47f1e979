/*
 * Lists records page by page with pull-to-refresh and automatic load-more. Both gestures set tag
 * and pageNo and then call load. The presenter answers through getTbRecordSuccess, which uses tag
 * to replace or extend mBeanList, the list the adapter renders. It marks load-more finished when a
 * page is empty or the last page is reached.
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
import com.mz.ozy.adapter.TCoinsRecordAdapter;
import com.mz.ozy.base.BaseActivity;
import com.mz.ozy.bean.TbRecrodBean;
import com.mz.ozy.mvp.presenter.TbRecordPresenter;
import com.mz.ozy.mvp.view.TbRecordContract;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 提现记录
 */
public class TbRecordActivity extends BaseActivity<TbRecordContract.View, TbRecordPresenter> implements TbRecordContract.View {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    private TCoinsRecordAdapter mAdapter;
    private int pageNo = 1;
    /**
     * Request kind: 0 for refresh, 1 for load-more. It is read back when the reply arrives.
     */
    private int tag = 0;
    private List<TbRecrodBean.PageBean.PageItemsBean> mBeanList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen_list);
        ButterKnife.bind(this);
        initTitle();
        tvTitle.setVisibility(View.GONE);
        tvCenterTitle.setText(R.string.scr_tb_record);
        mAdapter = new TCoinsRecordAdapter(this, mBeanList);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(mAdapter);
        smartRefreshLayout.setEnableAutoLoadmore(true);
        smartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                tag = 1;
                // pageNo is advanced before the request, so the first load-more asks for page 2.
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
        smartRefreshLayout.autoRefresh();
    }

    private void load() {
        if (mPresenter == null) {
            return;
        }
        mPresenter.getTbRecord(this, String.valueOf(pageNo), "20", 0);
    }

    @Override
    public void getTbRecordSuccess(TbRecrodBean bean) {
        TbRecrodBean.PageBean page = bean.getPage();
        // A null page or a null item list counts as an empty page.
        List<TbRecrodBean.PageBean.PageItemsBean> items = page == null || page.getPageItems() == null
                ? new ArrayList<TbRecrodBean.PageBean.PageItemsBean>() : page.getPageItems();
        if (tag == 0) {
            smartRefreshLayout.setLoadmoreFinished(false);
            smartRefreshLayout.finishRefresh();
            // A refresh clears old rows before appending, and only a refresh updates the
            // empty-data view.
            mBeanList.clear();
            llNoData.setVisibility(items.size() == 0 ? View.VISIBLE : View.GONE);
        } else {
            smartRefreshLayout.finishLoadmore();
        }
        mBeanList.addAll(items);
        mAdapter.notifyDataSetChanged();
        // For example, pageSize 20, pageNumber 2 and pageTotle 40 give 40 >= 40, so load-more
        // stops after page 2. An empty page stops it too, and the short-circuit keeps a null page
        // from being read.
        if (items.size() == 0 || page.getPageSize() * page.getPageNumber() >= page.getPageTotle()) {
            smartRefreshLayout.setLoadmoreFinished(true);
        }
    }
}
