/*
 * Shows a banner and a two-column paged grid of goods; tapping a child view inside an item opens
 * ExchangeDetailActivity for that item. The refresh layout drives paging: refresh resets pageNo to
 * 1, load-more increments it, and both set tag, so getExpertDetail knows whether to replace the
 * results or append them. Only a refresh resets the banner and the empty-state view. Load-more is
 * turned off once the page numbers show that no items remain.
 */
package com.mz.ozy.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jude.rollviewpager.RollPagerView;
import com.mz.ozy.R;
import com.mz.ozy.adapter.ReciproBannerAdapter;
import com.mz.ozy.adapter.ReciprocityAdapter;
import com.mz.ozy.base.BaseActivity;
import com.mz.ozy.bean.ReciprocityBean;
import com.mz.ozy.mvp.presenter.ReciprocityPresenter;
import com.mz.ozy.mvp.view.ReciprocityContract;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 互惠兑换: banner plus a two-column grid of goods bought with vouchers.
 */
public class ReciprocityActivity extends BaseActivity<ReciprocityContract.View, ReciprocityPresenter> implements ReciprocityContract.View {

    @BindView(R.id.rollPagerView)
    RollPagerView mRollPagerView;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;

    private ReciprocityAdapter mAdapter;
    private ReciproBannerAdapter mBannerAdapter;
    /**
     * Shared with the banner adapter, and cleared and refilled in place so that adapter sees the
     * new contents.
     */
    private List<ReciprocityBean.ImgBannerBean> mBannerList = new ArrayList<>();
    /**
     * The page last requested, starting at 1.
     */
    private int pageNo = 1;
    /**
     * 0 when the pending request is a refresh and 1 when it is a load-more; getExpertDetail
     * branches on it.
     */
    private int tag = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reciprocity);
        ButterKnife.bind(this);
        initTitle();
        tvTitle.setVisibility(View.GONE);
        String title = getIntent().getStringExtra("title");
        // Falls back to the scr_reciprocity string when the title extra is missing or empty.
        tvCenterTitle.setText(TextUtils.isEmpty(title) ? getString(R.string.scr_reciprocity) : title);
        mBannerAdapter = new ReciproBannerAdapter(this, mBannerList);
        mRollPagerView.setAdapter(mBannerAdapter);
        mAdapter = new ReciprocityAdapter(new ArrayList<ReciprocityBean.GoodsPageBean.PageItemsBean>());
        recyclerview.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerview.setAdapter(mAdapter);
        // Only clicks on child views inside an item open the details; the item's id and gid are
        // passed as strings.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ReciprocityBean.GoodsPageBean.PageItemsBean item = mAdapter.getItem(position);
                Intent intent = new Intent(ReciprocityActivity.this, ExchangeDetailActivity.class);
                intent.putExtra("goodsId", "" + item.getId());
                intent.putExtra("gid", "" + item.getGid());
                intent.putExtra("name", item.getName());
                startActivity(intent);
            }
        });
        smartRefreshLayout.setEnableAutoLoadmore(true);
        smartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                tag = 1;
                pageNo += 1;
                mPresenter.queryExpertDetail(ReciprocityActivity.this, pageNo);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                tag = 0;
                pageNo = 1;
                mPresenter.queryExpertDetail(ReciprocityActivity.this, pageNo);
            }
        });
        // Triggers the first refresh, which runs onRefresh and loads page 1.
        smartRefreshLayout.autoRefresh();
    }

    @Override
    public void getExpertDetail(ReciprocityBean info) {
        ReciprocityBean.GoodsPageBean page = info.getPage();
        // A missing page or item list counts as empty, which later turns load-more off.
        List<ReciprocityBean.GoodsPageBean.PageItemsBean> items = page == null || page.getPageItems() == null
                ? new ArrayList<ReciprocityBean.GoodsPageBean.PageItemsBean>() : page.getPageItems();
        if (tag == 0) {
            // Load-more is re-enabled on every refresh, in case an earlier result had turned it
            // off.
            smartRefreshLayout.setLoadmoreFinished(false);
            smartRefreshLayout.finishRefresh();
            mBannerList.clear();
            if (info.getImglist() != null) {
                mBannerList.addAll(info.getImglist());
            }
            // The banner is hidden when the result has no images.
            mRollPagerView.setVisibility(mBannerList.isEmpty() ? View.GONE : View.VISIBLE);
            mBannerAdapter.notifyDataSetChanged();
            mAdapter.setNewData(items);
            llNoData.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        } else {
            smartRefreshLayout.finishLoadmore();
            // Loaded items are appended after the current ones; the banner and the empty-state
            // view stay as they were.
            mAdapter.addData(items);
        }
        // Example: page size 10, page number 3 and total 25 give 30 ≥ 25, so load-more stops; at
        // page number 2, 20 < 25 keeps it on. page cannot be null here, because a null page yields
        // an empty list, which short-circuits the check.
        if (items.isEmpty() || page.getPageSize() * page.getPageNumber() >= page.getPageTotle()) {
            smartRefreshLayout.setLoadmoreFinished(true);
        }
    }
}
