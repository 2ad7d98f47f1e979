/*
 * Shows a paged two-column grid of goods, found either by a category id or by a keyword passed in
 * the launching Intent, with sort buttons, three filter tabs and a category popup. onCreate reads
 * the extras and then does one of two things: for a category it requests second-level titles,
 * whose callback builds the sub-category tabs and calls initView; for a keyword it calls initView
 * directly. initView wires the refresh layout. Every refresh or load-more sends the shared fields
 * id, type, amtType, orderBy, orderType and page to the presenter, and getSearchGoodSuccess then
 * replaces or appends the list according to tag. The popup lets the user pick a top category and a
 * sub-category, which rewrite id and topId and restart the search. A draggable icon floats over
 * the page and opens the cart when tapped.
 */
package com.mz.ozy.activity.shop;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.mz.ozy.R;
import com.mz.ozy.adapter.SearchListAdapter;
import com.mz.ozy.adapter.SortPopAdapter;
import com.mz.ozy.adapter.SortPopTwoAdapter;
import com.mz.ozy.adapter.TitleAdapter;
import com.mz.ozy.base.BaseActivity;
import com.mz.ozy.bean.GoodsCategoryBean;
import com.mz.ozy.bean.GoodsListBean;
import com.mz.ozy.bean.TwoTitleBean;
import com.mz.ozy.mvp.presenter.GoodsListPresenter;
import com.mz.ozy.mvp.view.GoodsListContract;
import com.mz.ozy.utils.Utils;
import com.mz.ozy.widget.CustomPopWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类搜索页
 */
public class SortSearchActivity extends BaseActivity<GoodsListContract.View, GoodsListPresenter> implements GoodsListContract.View {


    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.gridview)
    RecyclerView mGridview;
    @BindView(R.id.rl_all_dynamic)
    RelativeLayout mLlAllDynamic;
    @BindView(R.id.rl_praise_dynamic)
    RelativeLayout mLlPraiseDynamic;
    @BindView(R.id.rl_praised_dynamic)
    RelativeLayout mLlPraisedDynamic;
    @BindView(R.id.tv_all_dynamic)
    TextView mTvAllDynamic;
    @BindView(R.id.tv_praise_dynamic)
    TextView mTvPraiseDynamic;
    @BindView(R.id.view_praise_dynamic)
    View mViewPraiseDynamic;
    @BindView(R.id.view_all_dynamic)
    View mViewAllDynamic;
    @BindView(R.id.tv_praised_dynamic)
    TextView mTvPraisedDynamic;
    @BindView(R.id.view_praised_dynamic)
    View mViewPraisedDynamic;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.vp_none)
    ViewPager vp_none;
    /**
     * Not bound by ButterKnife; onCreate looks it up by id right after binding, and initTwoTitle
     * attaches it to vp_none.
     */
    SlidingTabLayout tab_title;
    @BindView(R.id.logoIv)
    ImageView logoIv;
    @BindView(R.id.dragview)
    ImageView mDragview;
    @BindView(R.id.ll_sort_tab)
    LinearLayout mLlSortTab;
    /**
     * The filter tab text and underline that are currently highlighted. onCreate points them at
     * the All tab before any click, because changeCurrentTab recolours them without a null check
     * when switching.
     */
    TextView mTvCurrent;
    View mViewCurrent;
    @BindView(R.id.rele)
    RelativeLayout rele;
    private SearchListAdapter mAdapter;
    /**
     * Backing list shared with mAdapter; it is cleared on refresh and appended to on load-more,
     * and the adapter is notified after each change.
     */
    private List<GoodsListBean.GoodsPageBean.PageItemsBean> mBeanList = new ArrayList<>();
    private int tag;//用户标记，是刷新还是加载更多。0:刷新,1:加载更多
    /**
     * 1-based page number; every refresh and tab switch resets it to 1, and each load-more
     * increments it before sending the request.
     */
    private int page = 1;
    private String id = "";//分类 ID
    /**
     * The synthetic All entry in the tabs and in the popup uses this value, prefixed with a comma,
     * as its id.
     */
    private String topId = "";//顶级ID
    private String type = "";//商品类型(0):普通(默认) (1):，秒杀  (2):会员  (21):会员+秒杀
    private String content;//关键字
    private String amtType = "0";//用于分类区分（0:普通, 2:公社, 1:会员, -2:新品）
    private String orderBy = "0";//排序字段 0:默认 1:销量 2:单价
    private String orderType = "0";//排序方式 0:升序 1:降序
    /**
     * Top-level categories from getGoodsCategoryData or getGoodsTopicData; the popup's left list
     * is only filled when this is non-null.
     */
    private List<GoodsCategoryBean.CateListBean> mCateList;
    private String name;//分类名字
    /**
     * Second-level list inside the popup; it stays null until the popup is first built, and until
     * then initTopTwoList returns early.
     */
    private RecyclerView gridviewTwo;
    private SortPopAdapter mBrandPopGridAdapter;
    private SortPopTwoAdapter mBrandPopGridAdapterTwo;

    /**
     * Created once by showPopListView and afterwards only shown again, so its lists survive
     * between openings.
     */
    CustomPopWindow mGridPopWindow;
    private int flag = 0;
    private TitleAdapter titleAdapter = null;
    /**
     * Second-level titles behind the tabs, with the All entry at index 0, so its indices match the
     * tab positions.
     */
    private ArrayList<TwoTitleBean.MapListBean> titleList = new ArrayList<>();
    private boolean isAdd = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sort_search);
        ButterKnife.bind(this);
        tab_title = findViewById(R.id.tab_title);
        initTitle();
        // The id extra becomes both the current search id and the top-level id, so the All entry
        // and the popup start from the category the page was opened with.
        id = getIntent().getStringExtra("id");
        topId=id;
        type = getIntent().getStringExtra("type");
        name = getIntent().getStringExtra("name");
        content = getIntent().getStringExtra("content");
        if (!TextUtils.isEmpty(name)) {
            tvTitle.setText(name);
        } else if (!TextUtils.isEmpty(content)) {
            tvTitle.setText(content);
        }
        rightImage.setVisibility(View.VISIBLE);
        rightImage.setImageResource(R.mipmap.icon_right_search);
        initLottery();
        // Only plain goods (type "0") fetch the category list for the popup; for any other type
        // the logo is hidden and ll_title clicks do nothing.
        if ("0".equals(type)) {//普通商品
            mPresenter.getGoodsCategory(this);
        } else {
            logoIv.setVisibility(View.GONE);
        }
        mTvCurrent = mTvAllDynamic;
        mViewCurrent = mViewAllDynamic;
        // Without a keyword the grid waits for the second-level titles: initTwoTitle replaces id
        // with the All entry's id and then calls initView, which starts the first load. With a
        // keyword initView runs at once, and searchListByRefresh still searches by id if one was
        // passed, otherwise by the keyword.
        if (content == null || content.isEmpty()) {
            mPresenter.getTwoTitle(this, id);
        } else {
            initView();
        }
    }

    /**
     * Builds the sub-category tabs from the server list, puts an All entry first and makes it the
     * current id. The list is changed in place, so the initTopTwoList call that follows in
     * getTwoTitleSuccess sees the same list with All at index 0, and popup positions equal tab
     * positions.
     */
    private void initTwoTitle(TwoTitleBean bean) {
        titleList = bean.getMapList();
        TwoTitleBean.MapListBean allBean = new TwoTitleBean.MapListBean();
        allBean.setId("," + topId);
        allBean.setName("全部");
        titleList.add(0, allBean);
        titleAdapter = new TitleAdapter(this, titleList);
        vp_none.setAdapter(titleAdapter);
        tab_title.setViewPager(vp_none);
        //设置可以点击
        tab_title.setSnapOnTabClick(true);
        // Always true after the insert above, so id becomes the All entry's id.
        if (titleList.size() > 0) {
            id = titleList.get(0).getId();
        }
        // Picking a tab restarts paging at page 1 and searches by the tab's id directly, without
        // the pull-to-refresh animation.
        tab_title.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(final int position) {
                tag = 0;
                page = 1;
                id = titleList.get(position).getId();
                mPresenter.onSearchGood(SortSearchActivity.this, id, type, amtType, orderBy, orderType, page + "");
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        // initView runs again each time titles arrive, so the adapter and refresh listeners are
        // recreated and an automatic refresh loads the All entry.
        initView();
    }

    /**
     * Raw screen coordinates of the previous touch event, used to turn each move into a delta.
     */
    private float lastX;
    private float lastY;
    /**
     * Refreshed on every pre-draw pass, so the drag bounds follow any change in the size of rele.
     */
    private int containerWidth; // 容器宽度
    private int containerHeight; // 容器高度

    @SuppressLint("ClickableViewAccessibility")
    private void initLottery() {
        rele.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                containerWidth = rele.getWidth();
                containerHeight = rele.getHeight();
                return true;
            }
        });

        // ACTION_DOWN returns true so the view keeps receiving the move and up events of the same
        // gesture.
        mDragview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        lastX = event.getRawX();
                        lastY = event.getRawY();
                        mOriginalX = event.getRawX();
                        mOriginalY = event.getRawY();
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        float dx = event.getRawX() - lastX;
                        float dy = event.getRawY() - lastY;

                        // The icon moves by the finger's delta since the previous event and is
                        // then clamped so it stays fully inside rele: with a container 1080 px
                        // wide and an icon 120 px wide, newX is held between 0 and 960.
                        float newX = mDragview.getX() + dx;
                        float newY = mDragview.getY() + dy;

                        // 确保图标不会超出容器边界
                        if (newX < 0) {
                            newX = 0;
                        }
                        if (newX > containerWidth - mDragview.getWidth()) {
                            newX = containerWidth - mDragview.getWidth();
                        }
                        if (newY < 0) {
                            newY = 0;
                        }
                        if (newY > containerHeight - mDragview.getHeight()) {
                            newY = containerHeight - mDragview.getHeight();
                        }

                        // 创建动画
                        ObjectAnimator animatorX = ObjectAnimator.ofFloat(mDragview, "x", mDragview.getX(), newX);
                        ObjectAnimator animatorY = ObjectAnimator.ofFloat(mDragview, "y", mDragview.getY(), newY);

                        // The zero-duration set applies the clamped x and y together in one step.
                        AnimatorSet animatorSet = new AnimatorSet();
                        animatorSet.playTogether(animatorX, animatorY);
                        animatorSet.setDuration(0); // 动画持续时间为0，即没有动画效果
                        animatorSet.start(); // 开始播放动画

                        // Stored after the move so the next delta is measured from this event, not
                        // from the start of the drag.
                        lastX = event.getRawX();
                        lastY = event.getRawY();
                        break;
                    case MotionEvent.ACTION_UP:

                        // A gesture that ends within 3 dp of where it started on both axes counts
                        // as a tap and opens the cart; a longer drag only moves the icon.
                        if (Math.abs(event.getRawX() - mOriginalX) < Utils.dp2px(SortSearchActivity.this, 3) && Math.abs(event.getRawY() - mOriginalY) < Utils.dp2px(SortSearchActivity.this, 3)) {
                            CarActivity.go(SortSearchActivity.this);
                        }
                        break;
                }
                return false;
            }
        });
    }


    /**
     * Sets up the grid adapter and the refresh layout. autoRefresh runs only when there is an id
     * or keyword to search for, and its refresh callback loads page 1 through searchListByRefresh.
     */
    private void initView() {
        mGridview.setLayoutManager(new GridLayoutManager(this, 2));
        mAdapter = new SearchListAdapter(mBeanList);
        mGridview.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                GoodsListBean.GoodsPageBean.PageItemsBean item = mAdapter.getItem(position);
                switch (view.getId()) {
                    // The cart icon and the item body both open the detail page with the goods id;
                    // the cart icon also passes show = 1.
                    case R.id.iv_search_car: {
                        Intent intent = new Intent(SortSearchActivity.this, ShopDetailActivity.class);
                        intent.putExtra("goodsId", item.getId() + "");
                        intent.putExtra("show", 1);
                        startActivity(intent);
                    }
                    break;
                    case R.id.ll_item_view: {
                        Intent intent = new Intent(SortSearchActivity.this, ShopDetailActivity.class);
                        intent.putExtra("goodsId", item.getId() + "");
                        startActivity(intent);
                    }
                    break;
                }
            }
        });
        // With auto load-more, scrolling near the end calls onLoadmore, which advances page first
        // and searches by id when it is set, otherwise by keyword.
        mSmartRefreshLayout.setEnableAutoLoadmore(true);
        mSmartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                tag = 1;
                page++;
                if (!TextUtils.isEmpty(id)) {
                    mPresenter.onSearchGood(SortSearchActivity.this, id, type, amtType, orderBy, orderType, page + "");
                } else if (!TextUtils.isEmpty(content)) {
                    mPresenter.onSearchGoodByKey(SortSearchActivity.this, content, type, amtType, orderBy, orderType, page + "");
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                searchListByRefresh();
            }
        });
        if (!TextUtils.isEmpty(id) || !TextUtils.isEmpty(content)) {
            mSmartRefreshLayout.autoRefresh();
        }
    }

    /**
     * Switches to refresh mode at page 1 so the result replaces the list. id takes priority over
     * the keyword, and if both are empty no request is sent.
     */
    private void searchListByRefresh() {
        tag = 0;
        page = 1;
        if (!TextUtils.isEmpty(id)) {
            mPresenter.onSearchGood(SortSearchActivity.this, id, type, amtType, orderBy, orderType, page + "");
        } else if (!TextUtils.isEmpty(content)) {
            mPresenter.onSearchGoodByKey(SortSearchActivity.this, content, type, amtType, orderBy, orderType, page + "");
        }
    }

    @OnClick({R.id.ll_default, R.id.ll_sales_volume, R.id.ll_price, R.id.ll_title, R.id.rightImage, R.id.rl_all_dynamic, R.id.rl_praise_dynamic, R.id.rl_praised_dynamic})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rightImage:
                Intent intent = new Intent(this, SearchActivity.class);
                startActivity(intent);
                // The search page replaces this one instead of stacking on top of it.
                finish();
                break;
            case R.id.ll_default:
                onSelectType(0);
                break;
            case R.id.ll_sales_volume:
                onSelectType(1);
                break;
            case R.id.ll_price:
                onSelectType(2);
                break;
            case R.id.ll_title:
                // 展示分类数据
                if ("0".equals(type)) {
                    // Reopening reuses the existing popup; only the first click inflates it.
                    if (mGridPopWindow != null) {
                        mGridPopWindow.showAsDropDown(titleBar);
                    } else {
                        // 创建并显示popWindow
                        showPopListView();
                    }
                }
                break;
            // 当前动态
            case R.id.rl_all_dynamic:
                changeCurrentTab(mTvAllDynamic, mViewAllDynamic, 0);
                break;
            // 已结整点
            case R.id.rl_praised_dynamic:
                changeCurrentTab(mTvPraisedDynamic, mViewPraisedDynamic, 1);
                break;
            case R.id.rl_praise_dynamic:
                changeCurrentTab(mTvPraiseDynamic, mViewPraiseDynamic, 2);
                break;

        }
    }

    /**
     * Does nothing when the tab is already selected. Otherwise it moves the highlight, stores the
     * tab's number as amtType and reloads from page 1.
     */
    private void changeCurrentTab(TextView textView, View view, int amtType) {
        if (mTvCurrent != textView) {
            mTvCurrent.setTextColor(ContextCompat.getColor(this, R.color.c_a5a5a5));
            mViewCurrent.setVisibility(View.INVISIBLE);

            textView.setTextColor(ContextCompat.getColor(this, R.color.c_73b21a));
            view.setVisibility(View.VISIBLE);

            mTvCurrent = textView;
            mViewCurrent = view;
            this.amtType = String.valueOf(amtType);
            searchListByRefresh();
        }
    }

    @BindView(R.id.tv_default)
    TextView mTvDefault;
    @BindView(R.id.tv_sales_volume)
    TextView mTvSalesVolume;
    @BindView(R.id.tv_price)
    TextView mTvPrice;

    //1为销量 2为价格
    public void onSelectType(int orderType) {
        // Resets all three sort labels and the price arrow, then highlights the chosen one and
        // reloads from page 1. Only price flips direction: orderType "0" becomes "1" with one
        // arrow icon, "1" becomes "0" with the other, and an empty value becomes "0". Default and
        // sales both set orderType to "1", so a price click after either of them gives "0".
        mTvDefault.setTextColor(getResources().getColor(R.color.c_363636));
        mTvSalesVolume.setTextColor(getResources().getColor(R.color.c_363636));
        mTvPrice.setTextColor(getResources().getColor(R.color.c_363636));
        Drawable imageDefault = getResources().getDrawable(R.mipmap.sale_and_price_pic);
        imageDefault.setBounds(0, 0, imageDefault.getMinimumWidth(), imageDefault.getMinimumHeight());
        mTvPrice.setCompoundDrawables(null, null, imageDefault, null);
        if (orderType == 2) {//价格
            this.orderBy = "2";
            mTvPrice.setTextColor(getResources().getColor(R.color.c_73b21a));
            if (TextUtils.isEmpty(this.orderType)) {//升序
                this.orderType = "0";
                Drawable image = getResources().getDrawable(R.mipmap.sale_and_price_sx_pic);
                image.setBounds(0, 0, image.getMinimumWidth(), image.getMinimumHeight());
                mTvPrice.setCompoundDrawables(null, null, image, null);
            } else if ("0".equals(this.orderType)) {
                this.orderType = "1";
                Drawable image = getResources().getDrawable(R.mipmap.sale_and_price_jx_pic);
                image.setBounds(0, 0, image.getMinimumWidth(), image.getMinimumHeight());
                mTvPrice.setCompoundDrawables(null, null, image, null);
            } else if ("1".equals(this.orderType)) {
                this.orderType = "0";
                Drawable image = getResources().getDrawable(R.mipmap.sale_and_price_sx_pic);
                image.setBounds(0, 0, image.getMinimumWidth(), image.getMinimumHeight());
                mTvPrice.setCompoundDrawables(null, null, image, null);
            }
            searchListByRefresh();
        } else if (orderType == 1) {
            this.orderBy = "1";
            this.orderType = "1";
            mTvSalesVolume.setTextColor(getResources().getColor(R.color.c_73b21a));
            searchListByRefresh();
        } else {
            this.orderBy = "0";
            this.orderType = "1";
            mTvDefault.setTextColor(getResources().getColor(R.color.c_73b21a));
            searchListByRefresh();
        }
    }

    private float mOriginalX;
    private float mOriginalY;

    /**
     * Inflates the popup and fills its lists through handleGridView before building it, then shows
     * it under the title bar; the window is kept in mGridPopWindow so later clicks reuse it.
     */
    private void showPopListView() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_brand_grid, null);
        // 处理品牌grid
        handleGridView(contentView);
        mGridPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .size(-1, -1)
                .create()
                .showAsDropDown(titleBar);
    }

    /**
     * 处理品牌精选按钮
     */
    private void handleGridView(View contentView) {
        // The popup's left list holds the top categories and the right list the second-level
        // titles; tapping the backdrop view dismisses the popup.
        RecyclerView gridview = contentView.findViewById(R.id.recyclerView);
        gridviewTwo = contentView.findViewById(R.id.recyclerViewTwo);
        gridview.setLayoutManager(new LinearLayoutManager(this));
        contentView.findViewById(R.id.view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mGridPopWindow != null) {
                    mGridPopWindow.dissmiss();
                }
            }
        });
        if (mCateList != null) {
            mBrandPopGridAdapter = new SortPopAdapter(mCateList, id);
            gridview.setAdapter(mBrandPopGridAdapter);
            mBrandPopGridAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    GoodsCategoryBean.CateListBean item = mBrandPopGridAdapter.getItem(position);
                    // Choosing a top category resets both id and topId and requests its
                    // second-level titles; when they arrive, the tabs and the right list are
                    // rebuilt. The page title keeps the old name until a sub-category is picked.
                    id = String.valueOf(item.getId());
                    topId = String.valueOf(item.getId());
                    name = item.getName();
                    mBrandPopGridAdapter.setSelectPosition(position);
                    mBrandPopGridAdapter.notifyDataSetChanged();
                    mPresenter.getTwoTitle(SortSearchActivity.this, id);
                }
            });
        }
        // Fills the second-level list for the current top category as soon as the popup opens. Once
        // the tabs exist it takes their list, so the tabs and the chosen sub-tab are left as they are.
        if (titleAdapter != null) {
            TwoTitleBean current = new TwoTitleBean();
            current.setMapList(titleList);
            initTopTwoList(current);
        } else {
            // Before any tabs exist, the titles are requested for topId, and the callback fills
            // the right list.
            mPresenter.getTwoTitle(SortSearchActivity.this, topId);
        }
    }


    /**
     * Handles one page of results. A refresh re-enables load-more, clears the list and shows the
     * empty view when the page has no items; a load-more only stops its spinner before appending.
     * Load-more is then switched off when the page is empty or pageSize × pageNumber reaches
     * pageTotle: with 10 per page, page 3 and a total of 25, 30 ≥ 25 ends paging.
     */
    @Override
    public void getSearchGoodSuccess(GoodsListBean bean) {
        if (tag == 0) {
            mSmartRefreshLayout.setLoadmoreFinished(false);
            mSmartRefreshLayout.finishRefresh();
            mBeanList.clear();
            if (bean.getP().getPageItems().size() == 0) {
                llNoData.setVisibility(View.VISIBLE);
            } else {
                llNoData.setVisibility(View.GONE);
            }
        } else if (tag == 1) {
            mSmartRefreshLayout.finishLoadmore();
        }
        mBeanList.addAll(bean.getP().getPageItems());
        mAdapter.notifyDataSetChanged();
        if (bean.getP().getPageItems().size() == 0 || (bean.getP().getPageSize() * bean.getP().getPageNumber()) >= bean.getP().getPageTotle()) {
            mSmartRefreshLayout.setLoadmoreFinished(true);
        }
    }

    /**
     * Stores the categories for the popup. When the Intent gave no id or name and there is no
     * keyword, the first category supplies the missing values and a refresh starts; a null or
     * empty list changes nothing else.
     */
    @Override
    public void getGoodsCategoryData(GoodsCategoryBean bean) {
        mCateList = bean.getCateList();
        if (mCateList == null || mCateList.size() <= 0 || !TextUtils.isEmpty(content)) {
            return;
        } else {
            if (TextUtils.isEmpty(id)) {
                id = mCateList.get(0).getId() + "";
                topId = id;
                mSmartRefreshLayout.autoRefresh();
            }
            if (TextUtils.isEmpty(name)) {
                name = mCateList.get(0).getName();
                tvTitle.setText(name);
            }
        }
    }

    /**
     * Same handling as getGoodsCategoryData, except that topId is left unchanged when the first
     * category supplies id.
     */
    @Override
    public void getGoodsTopicData(GoodsCategoryBean bean) {
        mCateList = bean.getCateList();
        if (mCateList == null || mCateList.size() <= 0 || !TextUtils.isEmpty(content)) {
            return;
        } else {
            if (TextUtils.isEmpty(id)) {
                id = mCateList.get(0).getId() + "";
                mSmartRefreshLayout.autoRefresh();
            }
            if (TextUtils.isEmpty(name)) {
                name = mCateList.get(0).getName();
                tvTitle.setText(name);
            }
        }
    }

    /**
     * Titles arrive at start-up or after a top category is picked in the popup. The tabs are
     * rebuilt first, so the popup's right list reuses the list that now begins with All.
     */
    @Override
    public void getTwoTitleSuccess(TwoTitleBean bean) {
        initTwoTitle(bean);
        initTopTwoList(bean);
    }

    /**
     * Fills the popup's right list, or returns early when the popup has never been built. Picking
     * an item sets id, selects the tab at the same position, shows the chosen top category's name
     * as the title, reloads and closes the popup.
     */
    private void initTopTwoList(TwoTitleBean bean) {
        if (gridviewTwo == null) {
            return;
        }
        ArrayList<TwoTitleBean.MapListBean> mapList = bean.getMapList();
        TwoTitleBean.MapListBean allBean = new TwoTitleBean.MapListBean();
        allBean.setId("," + topId);
        allBean.setName("全部");
        mBrandPopGridAdapterTwo = new SortPopTwoAdapter(mapList);
        gridviewTwo.setLayoutManager(new LinearLayoutManager(this));
        gridviewTwo.setAdapter(mBrandPopGridAdapterTwo);
        mBrandPopGridAdapterTwo.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                tvTitle.setText(name);
                id = mapList.get(position).getId();
                tab_title.setCurrentTab(position);
                mSmartRefreshLayout.autoRefresh();
                mGridPopWindow.dissmiss();
            }
        });
    }
}
