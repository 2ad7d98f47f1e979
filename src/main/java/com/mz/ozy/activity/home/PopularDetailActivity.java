/*
 * Lists the goods of one activity, chosen by the id extra, in a two-column grid with a banner
 * image above it, paged through a pull-to-refresh layout. Refresh and load-more set tag and
 * pageNo, then ask the presenter for that id and page. getInfoDetailSuccess reads tag to either
 * clear the grid or append to it. Tapping a cell opens the shop detail screen for that goods item.
 */
package com.mz.ozy.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mz.ozy.R;
import com.mz.ozy.activity.shop.ShopDetailActivity;
import com.mz.ozy.adapter.PopularDetailAdapter;
import com.mz.ozy.base.BaseActivity;
import com.mz.ozy.bean.PopularBean;
import com.mz.ozy.mvp.presenter.PopularPresenter;
import com.mz.ozy.mvp.view.PopularContract;
import com.mz.ozy.utils.glideUtils.GlideUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

public class PopularDetailActivity extends BaseActivity<PopularContract.View, PopularPresenter> implements PopularContract.View {
    @BindView(R.id.iv_banner_hot_topic)
    ImageView ivBannerHotTopic;
    @BindView(R.id.rv_goods_list)
    RecyclerView rvGoodsList;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlRefresh;
    private int pageNo = 1;
    private PopularDetailAdapter popularAdapter;
    private int tag = 0;
    private List<PopularBean.PageBean.PageItemsBean> mTBeanList = new ArrayList<>();
    /**
     * Activity id taken from the launching intent and sent with every page request.
     */
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_popular_detail);
        ButterKnife.bind(this);

        initTitle();
        // name becomes the title. Both extras are read before initView, so id is already set when
        // the first refresh fires.
        String name = getIntent().getStringExtra("name");
        tvCenterTitle.setText(name);
        id = getIntent().getStringExtra("id");
        initView();
    }



    @Override
    public void getInfo(PopularBean bean) {

    }

    @Override
    public void getInfoDetailSuccess(PopularBean bean) {
        // The banner is reloaded from every response, load-more included, with a default banner
        // resource passed along.
        GlideUtils.loadImg(PopularDetailActivity.this, ivBannerHotTopic, bean.getActivity_map().getImg(), R.mipmap.default_main_banner);

        // A refresh clears the grid and re-enables load-more; unlike PopularActivity, no
        // empty-state view is toggled.
        if (tag == 0) {
            srlRefresh.setLoadmoreFinished(false);
            srlRefresh.finishRefresh();
            mTBeanList.clear();

        } else if (tag == 1) {
            srlRefresh.finishLoadmore();
        }

        // After a refresh the grid holds page 1 only, and each load-more appends one page.
        mTBeanList.addAll(bean.getPage().getPageItems());
        popularAdapter.notifyDataSetChanged();


        // Paging ends on an empty page or when pageSize × pageNumber reaches pageTotle. For
        // example, 20 × 2 = 40 against a total of 35 stops it.
        if (bean.getPage().getPageItems().size() == 0 || bean.getPage().getPageSize() * bean.getPage().getPageNumber() >= bean.getPage().getPageTotle()) {
            srlRefresh.setLoadmoreFinished(true);
        }
    }


    private void initView() {
        rvGoodsList.setLayoutManager(new GridLayoutManager(PopularDetailActivity.this, 2));
        rvGoodsList.setNestedScrollingEnabled(false);
        popularAdapter = new PopularDetailAdapter(mTBeanList);
        rvGoodsList.setAdapter(popularAdapter);
        popularAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                PopularBean.PageBean.PageItemsBean bean = popularAdapter.getItem(position);
                Intent intent;
                switch (view.getId()) {
                    case R.id.ll_container:
                        intent = new Intent(PopularDetailActivity.this, ShopDetailActivity.class);
                        intent.putExtra("goodsId", "" + bean.getPid());
                        intent.putExtra("tag", bean.getProducttype());
                        startActivity(intent);
                        break;
                    case R.id.tv_goods_pic:
                        intent = new Intent(PopularDetailActivity.this, ShopDetailActivity.class);
                        intent.putExtra("goodsId", "" + bean.getPid());
                        // Only a tap on the picture adds show=1; both cases send the goods id as
                        // text and the product type as tag.
                        intent.putExtra("show", 1);
                        intent.putExtra("tag", bean.getProducttype());
                        startActivity(intent);
                        break;

                }
            }
        });


        // autoRefresh triggers the first load through onRefresh below, which requests page 1.
        srlRefresh.setEnableAutoLoadmore(true);
        srlRefresh.autoRefresh();
        srlRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                if (mPresenter == null) {
                    return;
                }
                tag = 1;
                // pageNo moves ahead before the request, so the response for page n is appended
                // after page n-1.
                pageNo++;
                mPresenter.getInfoDetailSuccess(PopularDetailActivity.this, id, pageNo + "");
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                if (mPresenter == null) {
                    return;
                }
                tag = 0;
                pageNo = 1;
                mPresenter.getInfoDetailSuccess(PopularDetailActivity.this, id, pageNo + "");
            }
        });
    }
}
