/*
 * Shows a shop screen built from a banner pager, a category pager of ObShopFragment pages with one
 * tab each, a three-button sort bar and a two-column product grid fed by paged presenter requests.
 * onCreate asks for the category and banner data and the first product page. showObData then
 * creates a recommended fragment plus one fragment per category and wires the pagers in
 * initAdapter. Sort clicks and page changes push the shared type, orderBy and orderType into the
 * fragment at PAGE_INDEX. Refresh and load-more reuse those fields together with page and tag,
 * which tells showListData whether to replace or append.
 */
package com.mz.ozy.activity.me;

import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.SlidingTabLayout;
import com.mz.ozy.R;
import com.mz.ozy.activity.shop.SearchActivity;
import com.mz.ozy.activity.shop.ShopDetailActivity;
import com.mz.ozy.adapter.ObShopAdapter;
import com.mz.ozy.adapter.ObShopFragmentApader;
import com.mz.ozy.base.BaseActivity;
import com.mz.ozy.bean.EventBean;
import com.mz.ozy.bean.ObShopBean;
import com.mz.ozy.bean.ObShopTitleBean;
import com.mz.ozy.fragment.ObShopFragment;
import com.mz.ozy.mvp.presenter.ObShopPersenter;
import com.mz.ozy.mvp.view.ObShopContract;
import com.mz.ozy.utils.AppUtils;
import com.mz.ozy.utils.glideUtils.GlideUtils;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ObShopActivity extends BaseActivity<ObShopContract.View,ObShopPersenter> implements ObShopContract.View {

    @BindView(R.id.tv_search)
    TextView tv_search;
    @BindView(R.id.vp_ob_shop_banner)
    ViewPager vp_ob_shop_banner;
    @BindView(R.id.rg_ob_shop)
    RadioGroup rg_ob_shop;
    @BindView(R.id.rb_btn1)
    RadioButton rb_btn1;
    @BindView(R.id.rb_btn2)
    RadioButton rb_btn2;
    @BindView(R.id.rb_btn3)
    RadioButton rb_btn3;
    @BindView(R.id.ob_shop_tab)
    SlidingTabLayout ob_shop_tab;
    @BindView(R.id.vp_ob_shop)
    ViewPager vp_ob_shop;
    /**
     * titles and fragments are filled in parallel in showObData, so index i of each belongs to
     * pager page i.
     */
    private ArrayList<String> titles = new ArrayList<String>();
    private ArrayList<ObShopFragment> fragments = new ArrayList<ObShopFragment>();
    /**
     * Category i here belongs to pager page i+1, because page 0 is the recommended tab.
     */
    private List<ObShopTitleBean.MapListBean> mapList = new ArrayList<>();//分类
    private List<ObShopTitleBean.BannerListBean> bannerList = new ArrayList<>();//轮播条
    private List<ObShopBean.PBean.PageItemsBean> mBeanList = new ArrayList<>();//商品列表
    @BindView(R.id.rf_ob_shop)
    SmartRefreshLayout rf_ob_shop;
    @BindView(R.id.rv_ob_shop)
    RecyclerView rv_ob_shop;
    @BindView(R.id.iv_ob_shop_vip)
    ImageView iv_ob_shop_vip;
    @BindView(R.id.iv_shop_back)
    ImageView iv_shop_back;
    @BindView(R.id.titleBar)
    RelativeLayout titleBar;
    /**
     * page counts from 1 and is reset to 1 on refresh.
     */
    private int page=1;
    private int orderType=0;//0降序、1升序
    private int orderBy=0;//排序方式
    private int type=2;//商品分类，2时为推荐商品
    /**
     * Search text sent with every list request; refresh resets it to empty.
     */
    private String content=new String();
    /**
     * 0 makes the next showListData replace mBeanList, 1 makes it append.
     */
    private int tag;
    private ObShopAdapter adapter;
    /**
     * Armed by any radio check change; the next changeSort consumes it and forces descending with
     * the neutral icon instead of toggling.
     */
    private boolean isChangeSort=false;//是否同时点击了第三个按钮
    /**
     * Set by a search event so that the page change it causes does not also reload the fragment
     * with an empty query.
     */
    private boolean isEventTag=false;
    /**
     * Static, so its value is shared by all instances of this activity; it is the fragment index
     * that sorting and refresh act on.
     */
    public static int PAGE_INDEX = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ob_shop);
        ButterKnife.bind(this);
        PAGE_INDEX = 0;
        QMUIStatusBarHelper.translucent(this); // 沉浸式状态栏
        // Runs after the translucent call so the title bar is pushed below the status bar.
        setTitleBarMargin();
        // Registered before any data is requested and unregistered in onDestroy.
        EventBus.getDefault().register(this);
        initData();
        initView();
        initRefreshView();
        initScrollView();
    }

    private void initScrollView() {
    }

    private void initRefreshView() {
        GridLayoutManager mGrideLayoutManager = new GridLayoutManager(this, 2);
        rv_ob_shop.setLayoutManager(mGrideLayoutManager);
        // The grid does not take part in nested scrolling with its parent.
        rv_ob_shop.setNestedScrollingEnabled(false);
        adapter = new ObShopAdapter(mBeanList);
        rv_ob_shop.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The item comes from the adapter's list, which is mBeanList.
                ObShopBean.PBean.PageItemsBean mbean = (ObShopBean.PBean.PageItemsBean) adapter.getItem(position);
                switch (view.getId()) {
                    // The cart icon also passes show=1, which the item-view branch omits; the id
                    // is sent as a string.
                    case R.id.iv_search_car://购物车图标
                        Intent in = new Intent(ObShopActivity.this, ShopDetailActivity.class);
                        in.putExtra("goodsId", mbean.getId() + "");
                        in.putExtra("show", 1);
                        in.putExtra("tag", 1);
                        startActivity(in);
                        break;
                    case R.id.ll_item_view://跳转商品详情
                        Intent intent = new Intent(ObShopActivity.this, ShopDetailActivity.class);
                        intent.putExtra("goodsId", mbean.getId() + "");
                        intent.putExtra("tag", 1);
                        startActivity(intent);
                        break;
                }
            }
        });
    }

    @OnClick({R.id.iv_shop_back,R.id.tv_search,R.id.rb_btn1,R.id.rb_btn2,R.id.rb_btn3,R.id.iv_ob_shop_vip})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.iv_shop_back:
                finish();
                break;
            case R.id.tv_search:
                Intent intent = new Intent(this, SearchActivity.class);
                intent.putExtra("ob_shop",0);
                startActivity(intent);
                break;
            case R.id.rb_btn1:
                rb_btn1.setChecked(true);
                // Sorting applies only after showObData has created fragments; before that the
                // click only checks the button.
                if (fragments.size() >= 1) {
                    changeSort(0);
                }
                break;
            case R.id.rb_btn2:
                rb_btn2.setChecked(true);
                if (fragments.size() >= 1) {
                    changeSort(1);
                }
                break;
            case R.id.rb_btn3:
                rb_btn3.setChecked(true);
                if (fragments.size() >= 1) {
                    changeSort(2);
                }
                break;
            case R.id.iv_ob_shop_vip:
                Intent intentVip = new Intent(this, UpVipActivity.class);
                startActivity(intentVip);
                break;
        }
    }
    private void initView() {
        changeSortIcom(R.mipmap.iv_ob_shop_none);
        rg_ob_shop.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Every check change resets to descending and arms isChangeSort. onClick checks
                // the button before calling changeSort. So switching from btn1 to btn3 first fires
                // this listener, and changeSort then lands on descending with the neutral icon.
                // Clicking btn3 again fires no change, so changeSort flips to ascending with the
                // up icon, and a third click flips back to descending with the down icon.
                switch (checkedId) {
                    case R.id.rb_btn1:
                    case R.id.rb_btn2:
                    case R.id.rb_btn3:
                        orderType=0;
                        isChangeSort=true;
                        changeSortIcom(R.mipmap.iv_ob_shop_none);
                        break;
                }
            }
        });
        vp_ob_shop.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 is the recommended tab with type 2; page 3, for example, uses
                // mapList.get(2).getId().
                if (position == 0) {
                    type = 2;
                } else {
                    type = mapList.get(position-1).getId();
                }
                // A page switch resets sorting to the first button, descending; the check also
                // arms isChangeSort through the listener above.
                rg_ob_shop.check(R.id.rb_btn1);
                orderBy = 0;
                orderType = 0;
                PAGE_INDEX = position;
                // Skipped when a search event caused the switch, because that event loads fragment
                // 0 itself; the flag is cleared either way.
                if (!isEventTag)
                    fragments.get(position).sortAndSearchData(type, orderBy, "", orderType);
                isEventTag = false;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        //点击刷新，加载
        rf_ob_shop.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clears the search, goes back to page 1, reinitialises the current fragment, and
                // reloads with tag 0 so the result replaces the grid.
                tag=0;
                page=1;
                content="";
                fragments.get(PAGE_INDEX).initData();
                mPresenter.getListData(ObShopActivity.this,page+"",orderBy+"",type+"",content,orderType+"");
            }
        });
        rf_ob_shop.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                tag=0;
                page=1;
                content="";
                fragments.get(PAGE_INDEX).initData();
                mPresenter.getListData(ObShopActivity.this,page+"",orderBy+"",type+"",content,orderType+"");
            }
        });
        rf_ob_shop.setEnableAutoLoadmore(true);
        // Handles both load-more and refresh for the grid.
        rf_ob_shop.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Keeps the current search and sort and advances one page; tag 1 makes
                // showListData append.
                tag=1;
                page++;
                mPresenter.getListData(ObShopActivity.this,page+"",orderBy+"",type+"",content,orderType+"");
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resets paging and search like the other refresh handlers but leaves the fragment
                // untouched.
                tag=0;
                page=1;
                content="";
                mPresenter.getListData(ObShopActivity.this,page+"",orderBy+"",type+"",content,orderType+"");
            }
        });
    }

    private void initData() {
        // Category and banner results arrive in showObData, product pages in showListData.
        mPresenter.getObData(this);
        mPresenter.getListData(this,page+"",orderBy+"",type+"",content,orderType+"");
    }
    private void initAdapter() {
        ObShopFragmentApader apader = new ObShopFragmentApader(getSupportFragmentManager(), fragments, titles);
        vp_ob_shop.setAdapter(apader);
        // The tab layout reads its titles from the pager, so the pager adapter must be set first;
        // the first tab is then made bold.
        ob_shop_tab.setViewPager(vp_ob_shop);
        ob_shop_tab.getTitleView(0).setTypeface(Typeface.DEFAULT_BOLD);
        if (bannerList.size() != 0) {
            vp_ob_shop_banner.setAdapter(new PagerAdapter() {
                @Override
                public int getCount() {
                    return bannerList.size();
                }

                @Override
                public Object instantiateItem(ViewGroup container, int position) {
                    ImageView iv = new ImageView(ObShopActivity.this);
                    GlideUtils.loadRoundImg(ObShopActivity.this, iv, bannerList.get(position).getImgPath(), 5);
                    iv.setScaleType(ImageView.ScaleType.FIT_XY);
                    container.addView(iv);
                    return iv;
                }

                @Override
                public void destroyItem(ViewGroup container, int position, Object object) {
                    container.removeView((View) object);
                }

                @Override
                public boolean isViewFromObject(View view, Object object) {
                    return view == object;
                }
            });
        } else {
            vp_ob_shop_banner.setVisibility(View.GONE);
        }
    }
    /**
     * The parameter is the orderBy value: 0, 1 and 2 for the three buttons. Each call flips
     * orderType unless isChangeSort overrides it, updates the third button's icon, and sends type,
     * orderBy, the current search text and orderType to the fragment at PAGE_INDEX.
     */
    private void changeSort(int color) {
        //设置状态在切换时相反
        orderType = orderType == 0 ? 1 : 0;
        orderBy = color;
        if (isChangeSort){
            orderType=0;
            isChangeSort=false;
            changeSortIcom(R.mipmap.iv_ob_shop_none);
        }else {
            if (orderType == 0)
                changeSortIcom(R.mipmap.ob_shop_sort_down);
            else
                changeSortIcom(R.mipmap.ob_shop_sort_top);
        }
        fragments.get(PAGE_INDEX).sortAndSearchData(type,color,content,orderType);
    }

    /**
     * 改变第三个按钮的图标
     */
    private void changeSortIcom(int t) {
        // setCompoundDrawables draws a drawable only if its bounds are set, so they are fixed here
        // at 15 by 30 pixels.
        Drawable sciComment = getResources().getDrawable(t);
        sciComment.setBounds(0, 0, 15, 30);
        rb_btn3.setCompoundDrawables(null, null, sciComment, null);
    }

    /**
     * fragment改变事件，首页刷新需要改变tab选项卡位置
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBean eventBean) {
        // Code 500 carries the search text as data and is handled on the main thread. The handler
        // resets sorting, moves to the first tab, and searches fragment 0 with type 1, not the
        // recommended type 2. isEventTag is set before setCurrentItem so that the resulting
        // onPageSelected skips its own reload. If the pager is already on page 0, no page change
        // fires, so the flag is left clear.
        if (eventBean.getCode() == 500) {
            isEventTag = vp_ob_shop.getCurrentItem() != 0;//如果是搜索则EvenetBus通知，禁止下面的内同被刷新
            content = (String) eventBean.getData();
            rg_ob_shop.check(R.id.rb_btn1);
            ob_shop_tab.setCurrentTab(0);
            vp_ob_shop.setCurrentItem(0);
            orderBy = 0;
            orderType = 0;
            PAGE_INDEX = 0;
            fragments.get(0).sortAndSearchData(1, orderBy, content, orderType);
        }
    }
    @Override
    protected void setTitleBarMargin() {
        int statusBarHeight = AppUtils.getStatusBarHeight(this);
        // Copies the existing layout params into new RelativeLayout params, with a top margin
        // equal to the status bar height.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(titleBar.getLayoutParams());
        layoutParams.setMargins(0, statusBarHeight, 0, 0);
        titleBar.setLayoutParams(layoutParams);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void showObData(ObShopTitleBean bean) {
        // fragments and titles are appended to and never cleared, so each call adds another full
        // set of tabs.
        mapList = bean.getMapList();
        // The recommended fragment uses type 2 and goes first, matching the one-page offset in
        // onPageSelected.
        ObShopFragment fragment1 = new ObShopFragment(2);
        fragments.add(fragment1);
        titles.add("推荐");
        for (ObShopTitleBean.MapListBean mapListBean : mapList) {
            ObShopFragment fragment = new ObShopFragment(mapListBean.getId());
            fragments.add(fragment);
            titles.add(mapListBean.getName());

        }
        bannerList = bean.getBannerList();
        initAdapter();
    }

    @Override
    public void showListData(ObShopBean mBean) {
        // For a refresh, the handler posts 501, re-enables load-more, ends the refresh animation,
        // clears the list and hides the grid when the page is empty. For a load-more, it posts 502
        // and ends the load-more animation.
        if (tag==0){
            EventBus.getDefault().post(new EventBean(501,null));
            rf_ob_shop.setLoadmoreFinished(false);
            rf_ob_shop.finishRefresh();
            mBeanList.clear();
            if (mBean.getP().getPageItems().size()==0){
                rv_ob_shop.setVisibility(View.GONE);
            }else {
                rv_ob_shop.setVisibility(View.VISIBLE);
            }
        } else if (tag == 1) {
            EventBus.getDefault().post(new EventBean(502, null));
            rf_ob_shop.finishLoadmore();
        }
        mBeanList.addAll(mBean.getP().getPageItems());
        adapter.notifyDataSetChanged();
        // The last page is reached when a page comes back empty or pageSize times pageNumber
        // reaches the total; for example, 10 × 3 = 30 ≥ 28 posts 503 and disables load-more until
        // the next refresh re-enables it.
        if (mBean.getP().getPageItems().size() == 0 || mBean.getP().getPageSize() * mBean.getP().getPageNumber() >= mBean.getP().getPageTotle()) {
            EventBus.getDefault().post(new EventBean(503, null));
            rf_ob_shop.setLoadmoreFinished(true);
        }

    }
    private void setTabTextSize(int size){
    }
}
