/*
 * Shows a two-column grid of goods under a banner image, loading the list page by page through the
 * presenter and appending each page as the user scrolls. The adapter and the activity share
 * mBeanList, so changes to the list show up after notifyDataSetChanged. The fields page and tag
 * record which request is outstanding: tag 0 marks a first or reset load that clears the list, tag
 * 1 a load-more that appends. The title bar starts transparent over the banner and turns opaque
 * once the scroll view passes 50 pixels.
 */
package com.mz.ozy.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mz.ozy.R;
import com.mz.ozy.activity.shop.ShopDetailActivity;
import com.mz.ozy.adapter.ObShopListAdapter;
import com.mz.ozy.base.BaseActivity;
import com.mz.ozy.bean.GoodsListBean;
import com.mz.ozy.mvp.presenter.ObShopListPresenter;
import com.mz.ozy.mvp.view.ObShopListContract;
import com.mz.ozy.utils.glideUtils.GlideUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 欧花专享商品列表
 */
public class ObShopListActivity extends BaseActivity<ObShopListContract.View, ObShopListPresenter> implements ObShopListContract.View {
    @BindView(R.id.gridview)
    RecyclerView gridview;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.bannerIv)
    ImageView bannerIv;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    private ObShopListAdapter adapter;
    /**
     * Backing list handed to the adapter; it is cleared and refilled in place, never replaced, so
     * the adapter keeps seeing the same list.
     */
    private List<GoodsListBean.GoodsPageBean.PageItemsBean> mBeanList = new ArrayList<>();
    /**
     * Page number of the last request; it starts at 1 and goes up by one on each load-more.
     */
    private int page = 1;
    /**
     * Stays 0 until the first load-more, so the initial request made in initView is handled as a
     * reset load in getListSuccess.
     */
    private int tag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ob_shop_list);
        ButterKnife.bind(this);
        initTitle2();
        tvCenterTitle.setText("欧花专享");
        initView();
    }

    private void initView() {

        ll_top.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        titleBar.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        tvBack.setImageResource(R.mipmap.white_back);
        tvCenterTitle.setTextColor(getResources().getColor(R.color.white));

        gridview.setLayoutManager(new GridLayoutManager(this,2));
        // Grid scrolling is turned off so the outer NestedScrollView scrolls the banner and the
        // grid together.
        gridview.setNestedScrollingEnabled(false);
        adapter = new ObShopListAdapter(mBeanList);
        gridview.setAdapter(adapter);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(final BaseQuickAdapter adapter, View view, final int position) {
                // Both the whole item and its cart icon open the same goods detail screen, passing
                // the id as a string and a tag of 1.
                GoodsListBean.GoodsPageBean.PageItemsBean bean = (GoodsListBean.GoodsPageBean.PageItemsBean) adapter.getItem(position);

                switch (view.getId()) {
                    case R.id.ll_item_view:
                    case R.id.iv_search_car:
                        Intent intent = new Intent(ObShopListActivity.this, ShopDetailActivity.class);
                        intent.putExtra("goodsId",bean.getId()+"");
                        intent.putExtra("tag",1);
                        startActivity(intent);
                        break;
                }
            }
        });

        // Pull-to-refresh is turned off, so in practice only load-more changes page after the
        // first request.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableAutoLoadmore(true);
        smartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                tag = 1;
                // page is raised before the request, so the request asks for the next page; after
                // the first page it becomes 2.
                page++;
                mPresenter.getList(ObShopListActivity.this, page + "");
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                tag = 0;
                page = 1;
                mPresenter.getList(ObShopListActivity.this, page + "");
            }
        });
        // Initial request for page 1; tag still holds 0 here, so the result replaces the list.
        mPresenter.getList(ObShopListActivity.this, page + "");

        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                Log.e("scrollY",""+scrollY);
                // Above 50 the bar gets a solid colour so the white title stays readable; at 50 or
                // less it stays transparent over the banner.
                if (scrollY>50){
                    ll_top.setBackgroundColor(getResources().getColor(R.color.c_142d2a));
                    titleBar.setBackgroundColor(getResources().getColor(R.color.c_142d2a));
                }else{
                    ll_top.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                    titleBar.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                }
            }
        });

    }

    @Override
    public void getListSuccess(GoodsListBean bean) {
        // A banner path with commas holds several images and only the first is shown; an empty
        // path is skipped and a null banner throws here.
        if (!TextUtils.isEmpty(bean.getBanner().getImgPath())) {
            if(bean.getBanner().getImgPath().contains(",")){
                GlideUtils.loadRoundImg(this, bannerIv, bean.getBanner().getImgPath().split(",")[0], R.mipmap.default_main_banner, 0);
            }else {
                GlideUtils.loadRoundImg(this, bannerIv, bean.getBanner().getImgPath(), R.mipmap.default_main_banner, 0);
            }
        }
        // A reset load re-enables load-more, ends the refresh animation, empties the list and
        // shows the empty view when the first page has no items.
        if (tag==0){
            smartRefreshLayout.setLoadmoreFinished(false);
            smartRefreshLayout.finishRefresh();
            mBeanList.clear();
            if (bean.getP().getPageItems().size() == 0) {
                llNoData.setVisibility(View.VISIBLE);
            } else {
                llNoData.setVisibility(View.GONE);
            }
        }else if(tag==1){
            smartRefreshLayout.finishLoadmore();

        }
        // Items are appended for both kinds of load; for a reset load the list was just cleared,
        // so this becomes its whole content.
        mBeanList.addAll(bean.getP().getPageItems());
        adapter.notifyDataSetChanged();
        // Load-more is switched off when a page is empty or the items fetched so far cover the
        // total: with page size 10, page number 3 and pageTotle 25, 30 >= 25 ends paging.
        if (bean.getP().getPageItems().size() == 0 || bean.getP().getPageSize()*bean.getP().getPageNumber()>=bean.getP().getPageTotle()){
            smartRefreshLayout.setLoadmoreFinished(true);
        }
    }

    /**
     * Opens the VIP upgrade screen when the upgrade image is tapped.
     */
    @OnClick(R.id.upgradeVipIv)
    public void onViewClicked() {
        startActivity(new Intent(this,UpVipActivity.class));
    }
}
