/*
 * Shows two lists from the same presenter response: a vertical list of activities and a two-column
 * grid of goods, inside a pull-to-refresh layout that also pages in more goods. Refresh and
 * load-more both call the presenter with a page number and first set tag. getInfo reads tag to
 * decide whether to reset the lists or append to them. Tapping an activity opens its detail
 * screen, and tapping inside a goods cell opens the shop detail screen.
 */
package com.mz.ozy.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mz.ozy.R;
import com.mz.ozy.activity.shop.ShopDetailActivity;
import com.mz.ozy.adapter.PopularAdapter;
import com.mz.ozy.adapter.PopularHAdapter;
import com.mz.ozy.base.BaseActivity;
import com.mz.ozy.bean.PopularBean;
import com.mz.ozy.mvp.presenter.PopularPresenter;
import com.mz.ozy.mvp.view.PopularContract;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

public class PopularActivity extends BaseActivity<PopularContract.View, PopularPresenter> implements PopularContract.View {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.rv_goods_list)
    RecyclerView rvGoodsList;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlRefresh;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    private PopularHAdapter mAdapter;
    /**
     * Page last requested; it is reset to 1 on refresh and incremented before each load-more
     * request.
     */
    private int pageNo = 1;
    private PopularAdapter popularAdapter;
    /**
     * 0 when the pending response answers a refresh, 1 when it answers a load-more; the listener
     * sets it before each request.
     */
    private int tag = 0;
    /**
     * These lists back the adapters directly, so they are changed in place and the adapters are
     * then notified.
     */
    private List<PopularBean.ActivityListBean> mHBeanList = new ArrayList<>();
    private List<PopularBean.PageBean.PageItemsBean> mTBeanList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_popular);
        ButterKnife.bind(this);

        initTitle();
        // The title comes from the launching intent's title extra; tvCenterTitle is not declared
        // here, so it belongs to the base class.
        String title = getIntent().getStringExtra("title");
        tvCenterTitle.setText(title);
        initView();
    }

    @Override
    public void getInfoDetailSuccess(PopularBean bean) {

    }

    @Override
    public void getInfo(PopularBean bean) {
        // On a refresh both lists are rebuilt and load-more is re-enabled. The no-data view
        // depends only on the goods items, not on the activity list.
        if (tag == 0) {
            srlRefresh.setLoadmoreFinished(false);
            srlRefresh.finishRefresh();
            mTBeanList.clear();
            mHBeanList.clear();
            mHBeanList.addAll(bean.getActivity_list());
            mAdapter.notifyDataSetChanged();
            if (bean.getPage().getPageItems().size() == 0) {
                llNoData.setVisibility(View.VISIBLE);
            } else {
                llNoData.setVisibility(View.GONE);
            }

        } else if (tag == 1) {
            srlRefresh.finishLoadmore();
        }

        // Goods are appended in both cases, so after a refresh the grid holds only page 1, and
        // each load-more adds one page.
        mTBeanList.addAll(bean.getPage().getPageItems());
        popularAdapter.notifyDataSetChanged();


        // Stops further load-more when a page comes back empty or when the pages so far cover the
        // total. For example, pageSize 10 and pageNumber 3 against pageTotle 25 gives 30 >= 25, so
        // paging ends.
        if (bean.getPage().getPageItems().size() == 0 || bean.getPage().getPageSize() * bean.getPage().getPageNumber() >= bean.getPage().getPageTotle()) {
            srlRefresh.setLoadmoreFinished(true);
        }
    }

    private void initView() {
        recyclerview.setLayoutManager(new LinearLayoutManager(PopularActivity.this));
        mAdapter = new PopularHAdapter(mHBeanList);
        recyclerview.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PopularBean.ActivityListBean bean = mAdapter.getItem(position);
                Intent intent = new Intent(PopularActivity.this, PopularDetailActivity.class);
                // Concatenation turns the values into text; a null name becomes the string "null"
                // rather than a missing extra.
                intent.putExtra("id", "" + bean.getId());
                intent.putExtra("name", "" + bean.getName());
                startActivity(intent);
            }
        });



        rvGoodsList.setLayoutManager(new GridLayoutManager(PopularActivity.this, 2));
        rvGoodsList.setNestedScrollingEnabled(false);
        popularAdapter = new PopularAdapter(mTBeanList);
        rvGoodsList.setAdapter(popularAdapter);
        popularAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                PopularBean.PageBean.PageItemsBean bean = popularAdapter.getItem(position);
                Intent intent;
                // Both child views open the same goods item, but only a tap on the picture also
                // passes show=1.
                switch (view.getId()) {
                    case R.id.ll_container:
                        intent = new Intent(PopularActivity.this, ShopDetailActivity.class);
                        intent.putExtra("goodsId", "" + bean.getPid());
                        intent.putExtra("tag", bean.getProducttype());
                        startActivity(intent);
                        break;
                    case R.id.tv_goods_pic:
                        intent = new Intent(PopularActivity.this, ShopDetailActivity.class);
                        intent.putExtra("goodsId", "" + bean.getPid());
                        intent.putExtra("show", 1);
                        intent.putExtra("tag", bean.getProducttype());
                        startActivity(intent);
                        break;

                }
            }
        });



        // autoRefresh starts the first load, which reaches the presenter through onRefresh below.
        srlRefresh.setEnableAutoLoadmore(true);
        srlRefresh.autoRefresh();
        srlRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Requests are skipped while there is no presenter.
                if (mPresenter == null) {
                    return;
                }
                tag = 1;
                pageNo++;
                mPresenter.getInfo(PopularActivity.this, pageNo + "");
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                if (mPresenter == null) {
                    return;
                }
                tag = 0;
                pageNo = 1;
                mPresenter.getInfo(PopularActivity.this, pageNo + "");
            }
        });

    }
}
