/*
 * Shows a shop screen with a category tab strip, an image banner and a two-column product grid
 * that is fetched page by page through the presenter and filtered by category, search text and
 * sort order. onCreate binds views, registers for EventBus, builds the grid, asks the presenter
 * for the tab and banner data and the first product page, and then wires the listeners. Tab
 * changes, sort clicks, refresh, load-more and code-500 events each reset or advance the shared
 * page, tag, type, content, orderBy and orderType fields before calling getData. showListData
 * reads tag to decide whether to replace or append, and reports progress as EventBus codes 501,
 * 502 and 503.
 */
package com.mz.ozy.activity.me;

import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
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

public class ObShopActivity1 extends BaseActivity<ObShopContract.View, ObShopPersenter> implements ObShopContract.View {
    /**
     * Position of the last selected tab, held in a static field so it is shared across instances;
     * onPageSelected and the code-500 handler write it.
     */
    public static int PAGE_INDEX = 0;
    @BindView(R.id.ob_shop_tab)
    SlidingTabLayout ob_shop_tab;
    @BindView(R.id.tv_search)
    TextView tv_search;
    @BindView(R.id.iv_shop_back)
    ImageView iv_shop_back;
    @BindView(R.id.vp_ob_shop_banner)
    ViewPager vp_ob_shop_banner;
    @BindView(R.id.iv_ob_shop_vip)
    ImageView iv_ob_shop_vip;
    @BindView(R.id.vp_ob_shop)
    ViewPager vp_ob_shop;
    @BindView(R.id.rv_ob_shop)
    RecyclerView rv_ob_shop;
    @BindView(R.id.rg_ob_shop)
    RadioGroup rg_ob_shop;
    @BindView(R.id.rb_btn1)
    RadioButton rb_btn1;
    @BindView(R.id.rb_btn2)
    RadioButton rb_btn2;
    @BindView(R.id.rb_btn3)
    RadioButton rb_btn3;
    @BindView(R.id.rf_ob_shop)
    SmartRefreshLayout rf_ob_shop;
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.titleBar)
    RelativeLayout titleBar;
    /**
     * titles and fragments are parallel lists filled by showObData: index 0 is the fixed first tab
     * and index i+1 belongs to mapList entry i.
     */
    private ArrayList<String> titles = new ArrayList<>();
    private ArrayList<ObShopFragment> fragments = new ArrayList<>();
    private List<ObShopTitleBean.MapListBean> mapList = new ArrayList<>();
    private List<ObShopTitleBean.BannerListBean> bannerList = new ArrayList<>();
    private List<ObShopBean.PBean.PageItemsBean> mBeanList = new ArrayList<>();
    /**
     * One-based page number sent with each request; every new filter or refresh sets it back to 1
     * and load-more adds 1.
     */
    private int page = 1;
    /**
     * Sort direction, toggled between 0 and 1 by repeated clicks on the same sort button; 0 shows
     * the down icon and 1 the top icon.
     */
    private int orderType = 0;
    /**
     * Index of the chosen sort button, 0 to 2, as passed to changeSort.
     */
    private int orderBy = 0;
    /**
     * 2 for the first tab, 1 after a code-500 event, otherwise the selected category id; getData
     * picks the request shape from it.
     */
    private int type = 2;
    private ObShopAdapter adapter;
    private String content = new String();
    /**
     * 0 makes the next showListData replace the grid, 1 makes it append.
     */
    private int tag;
    /**
     * Set when the checked sort button changes, so the next changeSort starts at direction 0 with
     * the neutral icon instead of toggling.
     */
    private boolean isChangeSort = false;
    /**
     * Raised by onMessageEvent around its tab switch so the onPageSelected call that the switch
     * triggers skips its own getData.
     */
    private boolean isEventTag = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ob_shop1);
        ButterKnife.bind(this);
        QMUIStatusBarHelper.translucent(this);
        setTitleBarMargin();
        EventBus.getDefault().register(this);
        initRefreshView();
        initData();
        initView();
    }

    private void initRefreshView() {
        // Two columns; nested scrolling is turned off so the RecyclerView does not take part in
        // nested scrolling itself.
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        rv_ob_shop.setLayoutManager(manager);
        rv_ob_shop.setNestedScrollingEnabled(false);
        adapter = new ObShopAdapter(mBeanList);
        rv_ob_shop.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Both child views open the detail screen with the item id as a string and tag 1;
                // the cart icon also passes show=1.
                ObShopBean.PBean.PageItemsBean itemsBean = (ObShopBean.PBean.PageItemsBean) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.iv_search_car:
                        Intent intent = new Intent(ObShopActivity1.this, ShopDetailActivity.class);
                        intent.putExtra("goodsId", "" + itemsBean.getId());
                        intent.putExtra("show", 1);
                        intent.putExtra("tag", 1);
                        startActivity(intent);
                        break;
                    case R.id.ll_item_view:
                        Intent inte = new Intent(ObShopActivity1.this, ShopDetailActivity.class);
                        inte.putExtra("goodsId", "" + itemsBean.getId());
                        inte.putExtra("tag", 1);
                        startActivity(inte);
                        break;
                }
            }
        });
    }

    private void initView() {
        // Starts the third button with the neutral icon, matching orderType 0.
        changeSortIcom(R.mipmap.iv_ob_shop_none);
        rg_ob_shop.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any change of the checked button resets the direction and flags the next
                // changeSort; clicks on the already-checked button do not reach here, so they
                // toggle instead.
                switch (checkedId) {
                    case R.id.rb_btn1:
                    case R.id.rb_btn2:
                    case R.id.rb_btn3:
                        orderType = 0;
                        isChangeSort = true;
                        changeSortIcom(R.mipmap.iv_ob_shop_none);
                        break;
                }
            }
        });

        ob_shop_tab.setSnapOnTabClick(true);
        vp_ob_shop.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Tab 0 is the fixed first tab, so later tabs are shifted by one: position 3 reads
                // mapList.get(2).
                if (position == 0) {
                    type = 2;
                } else {
                    type = mapList.get(position - 1).getId();
                }
                // A new tab drops search text and sort state and starts again at page 1 with the
                // first sort button checked.
                content = "";
                tag = 0;
                page = 1;
                rg_ob_shop.check(R.id.rb_btn1);
                orderBy = 0;
                orderType = 0;
                PAGE_INDEX = position;
                if (!isEventTag) {
                    getData();
                }
                isEventTag = false;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        rf_ob_shop.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                tag = 0;
                page = 1;
                String PageSize = "" + page;
                String OrderById = "" + orderBy;
                String Cid = "" + type;
                content = "";
                mPresenter.getListData(ObShopActivity1.this, PageSize, OrderById, Cid, content, "" + orderType);
            }
        });
        rf_ob_shop.setEnableAutoLoadmore(true);
        rf_ob_shop.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // tag 1 makes showListData append the next page to the grid.
                tag = 1;
                page += 1;
                String PageSize = "" + page;
                String OrderById = "" + orderBy;
                String Cid = "" + type;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Reload from page 1 with the current tab and sort; tag 0 makes showListData
                // replace the grid.
                tag = 0;
                page = 1;
                String PageSize = "" + page;
                String OrderById = "" + orderBy;
                String Cid = "" + type;
                content = "";
                getData();
            }
        });
    }

    /**
     * Returns quietly when no presenter is attached. Arguments go as page, orderBy, category,
     * content, orderType, each as a string.
     */
    public void getData() {
        if (mPresenter == null) {
            return;
        }
        if (type == 2) {
            mPresenter.getListData(ObShopActivity1.this, "" + page, "" + orderBy, "" + type, content, "" + orderType);
        } else if (type == 1) {
            mPresenter.getListData(ObShopActivity1.this, "" + page, "" + orderBy, "" + type, content, "" + orderType);
        } else {
            // category tabs send their id in the content parameter
            mPresenter.getListData(ObShopActivity1.this, "" + page, "" + orderBy, "0", "" + type, "" + orderType);

        }
    }

    private void initData() {
        // Runs before initView, so the first product page (type 2, page 1, no sort) is requested
        // while the tabs are still loading.
        mPresenter.getObData(this);
        mPresenter.getListData(ObShopActivity1.this, "" + page, "" + orderBy, "" + type, content, "" + orderType);
    }

    private void initAdapter() {
        // Binding the tab strip to the pager builds one title per fragment; getTitleView(0) always
        // exists because showObData adds the first tab before any categories.
        ObShopFragmentApader apader = new ObShopFragmentApader(getSupportFragmentManager(), fragments, titles);
        vp_ob_shop.setAdapter(apader);
        ob_shop_tab.setViewPager(vp_ob_shop);
        ob_shop_tab.getTitleView(0).setTypeface(Typeface.DEFAULT_BOLD);

        // With no banner entries the banner pager is hidden and gets no adapter.
        if (bannerList.size() != 0) {
            vp_ob_shop_banner.setAdapter(new PagerAdapter() {

                @Override
                public int getCount() {
                    return bannerList.size();
                }

                @Override
                public View instantiateItem(ViewGroup viewGroup, int i) {
                    ImageView imageView = new ImageView(ObShopActivity1.this);
                    GlideUtils.loadRoundImg(ObShopActivity1.this, imageView, bannerList.get(i).getImgPath(), 5);
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    viewGroup.addView(imageView);
                    return imageView;
                }

                @Override
                public void destroyItem(ViewGroup viewGroup, int i, Object object) {
                    viewGroup.removeView((View) object);
                }

                @Override
                public boolean isViewFromObject(View view, Object o) {
                    return view == o;
                }
            });
        } else {
            vp_ob_shop_banner.setVisibility(View.GONE);
        }
    }

    private void setTabTextSize(int position) {
    }

    /**
     * Toggles the direction first, then overrides it when isChangeSort is set. Example: after
     * switching to the third button, the first click toggles 0 to 1 and is reset to 0 with the
     * neutral icon; a second click gives 1 and the top icon, and a third gives 0 and the down
     * icon.
     */
    private void changeSort(int order) {
        orderType = orderType == 0 ? 1 : 0;
        orderBy = order;
        if (isChangeSort) {
            orderType = 0;
            isChangeSort = false;
            changeSortIcom(R.mipmap.iv_ob_shop_none);
        } else {
            if (orderType == 0) {
                changeSortIcom(R.mipmap.ob_shop_sort_down);
            } else {
                changeSortIcom(R.mipmap.ob_shop_sort_top);
            }
        }
        // Any sort change reloads from page 1 and replaces the grid.
        tag = 0;
        page = 1;
        getData();
    }

    private void changeSortIcom(int dr) {
        // setCompoundDrawables needs explicit bounds, here 15 by 30 pixels; the icon is always
        // placed on the third button, whichever button was clicked.
        Drawable drawable = getResources().getDrawable(dr);
        drawable.setBounds(0, 0, 15, 30);
        rb_btn3.setCompoundDrawables(null, null, drawable, null);
    }

    @OnClick({R.id.tv_search, R.id.iv_shop_back, R.id.iv_ob_shop_vip, R.id.rb_btn1, R.id.rb_btn2, R.id.rb_btn3})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_shop_back:
                finish();
                break;
            case R.id.tv_search:
                Intent intent = new Intent(ObShopActivity1.this, SearchActivity.class);
                intent.putExtra("ob_shop", 0);
                startActivity(intent);
                break;
            case R.id.iv_ob_shop_vip:
                startActivity(new Intent(this, UpVipActivity.class));
                break;
            // Sorting is only applied once showObData has created the tab fragments.
            case R.id.rb_btn1:
                rb_btn1.setChecked(true);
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
        }
    }

    /**
     * Delivered on the main thread; only code 500 is handled and its data is read as the search
     * text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBean event) {
        if (event.getCode() == 500) {
            isEventTag = true;
            this.content = (String) event.getData();
            rg_ob_shop.check(R.id.rb_btn1);
            ob_shop_tab.setCurrentTab(0);
            vp_ob_shop.setCurrentItem(0);
            isEventTag = false;
            orderBy = 0;
            orderType = 0;
            PAGE_INDEX = 0;
            // After the switch to tab 0, one request is sent with type 1 from page 1 with default
            // sort.
            type = 1;
            tag = 0;
            page = 1;
            getData();
        }
    }

    @Override
    protected void setTitleBarMargin() {
        // The status bar is made translucent in onCreate, so the title bar is pushed down by the
        // status bar height; the new params copy the existing size.
        int statusBarHeight = AppUtils.getStatusBarHeight(this);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(titleBar.getLayoutParams());
        layoutParams.setMargins(0, statusBarHeight, 0, 0);
        titleBar.setLayoutParams(layoutParams);
    }

    @Override
    public void showObData(ObShopTitleBean data) {
        // Builds the fixed first tab with id 2, then one tab per mapList entry in order, before
        // creating the adapters.
        mapList = data.getMapList();
        ObShopFragment obShopFragment = new ObShopFragment(2);
        fragments.add(obShopFragment);
        titles.add("推荐");
        for (ObShopTitleBean.MapListBean listBean : mapList) {
            ObShopFragment shopFragment = new ObShopFragment(listBean.getId());
            fragments.add(shopFragment);
            titles.add(listBean.getName());
        }
        bannerList = data.getBannerList();
        initAdapter();
    }

    @Override
    public void showListData(ObShopBean data) {
        // For a first page: resets the load-more finished state, ends the refresh, empties the
        // list and shows the empty view when the page has no items.
        if (tag == 0) {
            EventBus.getDefault().post(new EventBean(501, null));
            rf_ob_shop.setLoadmoreFinished(false);
            rf_ob_shop.finishRefresh();
            mBeanList.clear();
            if (data.getP().getPageItems().size() == 0) {
                ll_no_data.setVisibility(View.VISIBLE);
                rv_ob_shop.setVisibility(View.GONE);
            } else {
                ll_no_data.setVisibility(View.GONE);
                rv_ob_shop.setVisibility(View.VISIBLE);
            }
        } else if (tag == 1) {
            EventBus.getDefault().post(new EventBean(502, null));
            rf_ob_shop.finishLoadmore();
        }
        mBeanList.addAll(data.getP().getPageItems());
        adapter.notifyDataSetChanged();
        // Stops further load-more when the page is empty or the items fetched so far cover the
        // total: page size 10 on page 3 gives 30, which is at least a total of 25.
        if (data.getP().getPageItems().size() == 0 || data.getP().getPageSize() * data.getP().getPageNumber() >= data.getP().getPageTotle()) {
            EventBus.getDefault().post(new EventBean(503, null));
            rf_ob_shop.setLoadmoreFinished(true);
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters before the activity is torn down so no later event reaches it.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
