/*
 * Shows the mall home screen: a banner pager, a horizontal category strip, two horizontal product
 * rows and two topic panels, plus a cart badge and links to search, category search, the cart and
 * product detail. onCreate binds views, moves the title bar below the status bar and wires every
 * list and click listener with empty adapters, so no data is present yet. Each onResume and each
 * pull-to-refresh asks MallPresenter.getMallInfo for data. The reply comes back through
 * getMallInfoSuccess, which fills the adapters and topic views. The only state kept between those
 * calls is the isFirst flag: true for the first request and false after it.
 */
package com.mz.ozy.activity.shop;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.hintview.ColorPointHintView;
import com.mz.ozy.R;
import com.mz.ozy.adapter.MallBannerAdapter;
import com.mz.ozy.adapter.MallCenterAdapter;
import com.mz.ozy.adapter.SaveDayAdapter;
import com.mz.ozy.base.BaseActivity;
import com.mz.ozy.bean.HomeBean;
import com.mz.ozy.bean.MallBean;
import com.mz.ozy.mvp.presenter.MallPresenter;
import com.mz.ozy.mvp.view.MallContract;
import com.mz.ozy.utils.AppUtils;
import com.mz.ozy.utils.glideUtils.GlideUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 商城首页
 */
public class MallActivity extends BaseActivity<MallContract.View, MallPresenter> implements MallContract.View {
    @BindView(R.id.bannerPager)
    RollPagerView rollPagerView;
    @BindView(R.id.iv_bannerPager)
    ImageView ivBannerPager;
    @BindView(R.id.rv_save_days)
    RecyclerView mRvSaveDays;
    @BindView(R.id.homeRecyclerView)
    RecyclerView homeRecyclerView;
    @BindView(R.id.homeRecyclerView2)
    RecyclerView homeRecyclerView2;
    @BindView(R.id.carNumberTv)
    TextView mCarNumberTv;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.iv_kt_topic)
    ImageView ivKtTopic;
    @BindView(R.id.iv_xf_topic)
    ImageView ivXfTopic;
    @BindView(R.id.tv_kt_title)
    TextView tvKtTitle;
    @BindView(R.id.tv_xf_title)
    TextView tvXfTitle;
    RelativeLayout rlCar;
    /**
     * True only until the first onResume has issued its load; every later load, from resume or
     * refresh, passes false.
     */
    private boolean isFirst = true;
    private MallBannerAdapter mBannerAdapter;
    /**
     * Handed to the banner adapter when the adapter is built; getMallInfoSuccess clears and
     * refills this same instance and then notifies the adapter, so the field is never reassigned.
     */
    private List<HomeBean.BannerListBean> mBannerListBeans = new ArrayList<>();
    private SaveDayAdapter mSaveDayAdapter;
    /**
     * Feeds homeRecyclerView from ktProductList; mMallCenterAdapter2 feeds homeRecyclerView2 from
     * xfProductList with the same item type and the same click behaviour.
     */
    private MallCenterAdapter mMallCenterAdapter;
    private MallCenterAdapter mMallCenterAdapter2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mall);
        ButterKnife.bind(this);
        // titleBar must be assigned before setTitleBarMargin runs, because that method reads its
        // current layout params; ButterKnife.bind above does not set it.
        titleBar = findViewById(R.id.titleBar);
        rlCar = findViewById(R.id.rl_car);
        setTitleBarMargin();
        // Tapping the cart area opens CarActivity with no extras.
        rlCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MallActivity.this, CarActivity.class);
                startActivity(intent);
            }
        });
        // initView runs after ButterKnife.bind because it dereferences the bound RecyclerViews,
        // the pager and the refresh layout.
        initView();
    }

    @Override
    protected void setTitleBarMargin() {
        // Moves the title bar below the status bar: with a 24px status bar, for example, the bar
        // gets a 24px top margin and zero on the other sides, and keeps its existing width and
        // height.
        int statusHeight = AppUtils.getStatusBarHeight(this);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(titleBar.getLayoutParams());
        layoutParams.setMargins(0, statusHeight, 0, 0);
        titleBar.setLayoutParams(layoutParams);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Data is reloaded on every resume, so coming back from the cart or a product page updates
        // the cart badge and the lists; isFirst is true only on the very first call.
        mPresenter.getMallInfo(this, isFirst);
        isFirst = false;
    }

    private void initView() {
        //----刷新----
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh repeats the same load. isFirst is read at refresh time, so after
                // the first resume it is false; getMallInfoSuccess stops the spinner.
                mPresenter.getMallInfo(MallActivity.this, isFirst);
            }
        });
        //----分类----
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
        // Each of the three lists scrolls horizontally with its own LinearLayoutManager, because
        // one layout manager cannot be attached to more than one RecyclerView.
        layoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvSaveDays.setLayoutManager(layoutManager2);
        //设置Adapter
        mSaveDayAdapter = new SaveDayAdapter(new ArrayList<MallBean.CateListBean>());
        // The adapter starts with an empty list; getMallInfoSuccess swaps in the categories with
        // setNewData once they arrive.
        mRvSaveDays.setAdapter(mSaveDayAdapter);
        // Stops this strip from dispatching nested scroll events to its scrolling parent.
        mRvSaveDays.setNestedScrollingEnabled(false);
        //item监听
        mSaveDayAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The category id is sent as a string together with its name and type "0".
                // onViewClicked opens the same screen with type "1" or "2" and an empty id and
                // name.
                MallBean.CateListBean cateListBean = mSaveDayAdapter.getItem(position);
                Intent intent = new Intent(MallActivity.this, SortSearchActivity.class);
                intent.putExtra("id", String.valueOf(cateListBean.getId()));
                intent.putExtra("name", cateListBean.getName());
                intent.putExtra("type", "0");
                startActivity(intent);
            }
        });

        //----通证商品----
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        homeRecyclerView.setLayoutManager(layoutManager);
        mMallCenterAdapter = new MallCenterAdapter(new ArrayList<MallBean.KtProductListBean>());
        homeRecyclerView.setAdapter(mMallCenterAdapter);

        //----消费式商品----
        LinearLayoutManager layoutManager3 = new LinearLayoutManager(this);
        layoutManager3.setOrientation(LinearLayoutManager.HORIZONTAL);
        homeRecyclerView2.setLayoutManager(layoutManager3);
        mMallCenterAdapter2 = new MallCenterAdapter(new ArrayList<MallBean.KtProductListBean>());
        homeRecyclerView2.setAdapter(mMallCenterAdapter2);

        //----Banner----
        rollPagerView.setAnimationDurtion(500);//设置切换速度
        rollPagerView.setHintView(new ColorPointHintView(this, getResources().getColor(R.color.c_90ff), getResources().getColor(R.color.white)));//设置小圆点
        // The adapter is built over mBannerListBeans, which is still empty at this point.
        mBannerAdapter = new MallBannerAdapter(this, mBannerListBeans);
        rollPagerView.setAdapter(mBannerAdapter);


        mMallCenterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Both product rows open ShopDetailActivity with the product id, as a string,
                // under "goodsId"; the two handlers differ only in which adapter they read.
                MallBean.KtProductListBean ktProductListBean = mMallCenterAdapter.getItem(position);
                Intent intent = new Intent(MallActivity.this, ShopDetailActivity.class);
                intent.putExtra("goodsId", String.valueOf(ktProductListBean.getId()));
                startActivity(intent);
            }
        });

        mMallCenterAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MallBean.KtProductListBean ktProductListBean = mMallCenterAdapter2.getItem(position);
                Intent intent = new Intent(MallActivity.this, ShopDetailActivity.class);
                intent.putExtra("goodsId", String.valueOf(ktProductListBean.getId()));
                startActivity(intent);
            }
        });
    }

    /**
     * For each section the topic image and the shop link open the same screen. iv_kt_topic and
     * ll_kt_shop open SortSearchActivity with type "1", and iv_xf_topic and ll_xf_shop open it
     * with type "2", in both cases with an empty id and name. ll_search opens SearchActivity.
     */
    @OnClick({R.id.ll_search, R.id.ll_kt_shop, R.id.iv_kt_topic, R.id.iv_xf_topic, R.id.ll_xf_shop})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_kt_topic:
            case R.id.ll_kt_shop:
                Intent intent = new Intent(MallActivity.this, SortSearchActivity.class);
                intent.putExtra("id", "");
                intent.putExtra("name", "");
                intent.putExtra("type", "1");
                startActivity(intent);
                break;
            case R.id.iv_xf_topic:
            case R.id.ll_xf_shop:
                Intent intent2 = new Intent(MallActivity.this, SortSearchActivity.class);
                intent2.putExtra("id", "");
                intent2.putExtra("name", "");
                intent2.putExtra("type", "2");
                startActivity(intent2);
                break;
            case R.id.ll_search:
                Intent intent1 = new Intent(MallActivity.this, SearchActivity.class);
                startActivity(intent1);
                break;
        }
    }

    @Override
    public void getMallInfoSuccess(MallBean mallBean) {
        // Stops the refresh animation after every successful load, whether or not a pull started
        // it.
        mSmartRefreshLayout.finishRefresh();
        //----轮播----
        List<HomeBean.BannerListBean> bannerList = mallBean.getBannerList();
        // The banner list is emptied before the cart badge is handled and refilled further down;
        // the adapter is notified only after both steps.
        mBannerListBeans.clear();

        //----购物车数量----
        int num = mallBean.getCarNum();
        // A zero count hides the badge completely; any other value, for example 3, is shown as
        // "3".
        if (num == 0) {
            mCarNumberTv.setVisibility(View.GONE);
        } else {
            mCarNumberTv.setText(String.valueOf(mallBean.getCarNum()));
            mCarNumberTv.setVisibility(View.VISIBLE);
        }
        if (bannerList != null && bannerList.size() > 0) {
            for (HomeBean.BannerListBean bannerListBean1 : bannerList) {
                mBannerListBeans.add(bannerListBean1);
            }
            rollPagerView.setVisibility(View.VISIBLE);
            ivBannerPager.setVisibility(View.GONE);
        } else {
            // With no banners the pager is hidden and the static image shown; a later load that
            // returns banners shows the pager again.
            rollPagerView.setVisibility(View.GONE);
            ivBannerPager.setVisibility(View.VISIBLE);
        }
        // The adapter is notified in both branches, so an empty reply also removes pages left from
        // an earlier load.
        mBannerAdapter.notifyDataSetChanged();

        //----分类----
        List<MallBean.CateListBean> cateList = mallBean.getCateList();
        // Each list is replaced only when the reply holds at least one item; a null or empty list
        // leaves the adapter's earlier items in place.
        if (cateList != null && cateList.size() > 0) {
            mSaveDayAdapter.setNewData(cateList);
        }

        //----通证商品----
        List<MallBean.KtProductListBean> ktProductList = mallBean.getKtProductList();
        if (ktProductList != null && ktProductList.size() > 0) {
            mMallCenterAdapter.setNewData(ktProductList);
        }

        //----消费商品----
        List<MallBean.KtProductListBean> xfProductList = mallBean.getXfProductList();
        if (xfProductList != null && xfProductList.size() > 0) {
            mMallCenterAdapter2.setNewData(xfProductList);
        }

        //----2个专题----
        List<MallBean.ZtListBean> ztList = mallBean.getZtList();
        // Only the first two topics are used and any further entries are ignored. setTopicContent
        // picks the panel from the title, so list order does not decide which panel a topic fills.
        if (ztList != null && ztList.size() > 0) {
            setTopicContent(ztList.get(0));
            if (ztList.size() > 1) {
                setTopicContent(ztList.get(1));
            }
        }
    }

    /**
     * Picks a panel by comparing the title with the literal "通证商品精选". A match fills the kt title
     * and image; any other title fills the xf panel. If both topics have non-matching titles, the
     * second overwrites the first in the xf panel, and the kt panel keeps whatever it showed
     * before.
     */
    private void setTopicContent(MallBean.ZtListBean ztListBean) {
        if ("通证商品精选".equals(ztListBean.getTitle())) {
            tvKtTitle.setText(ztListBean.getTitle());
            // With no image path only the local banner_mall_center drawable is passed; otherwise
            // the path is passed along with that drawable. Both calls pass 4 as the last argument.
            if (TextUtils.isEmpty(ztListBean.getImgPath())) {
                GlideUtils.loadRoundImg(MallActivity.this, ivKtTopic, R.mipmap.banner_mall_center, 4);
            } else {
                GlideUtils.loadRoundImg(MallActivity.this, ivKtTopic, ztListBean.getImgPath(), R.mipmap.banner_mall_center, 4);
            }
        } else {
            tvXfTitle.setText(ztListBean.getTitle());
            if (TextUtils.isEmpty(ztListBean.getImgPath())) {
                GlideUtils.loadRoundImg(MallActivity.this, ivXfTopic, R.mipmap.banner_mall_center, 4);
            } else {
                GlideUtils.loadRoundImg(MallActivity.this, ivXfTopic, ztListBean.getImgPath(), R.mipmap.banner_mall_center, 4);
            }
        }
    }
}
