/*
 * Shows a two-column, paged grid of goods for one topic or category id, with a banner header and a
 * draggable floating button that opens CarActivity when tapped. onCreate reads id, type, name and
 * content from the intent, sets up the grid and the drag handling, then asks the presenter for the
 * topic list. The presenter answers through getGoodsTopicData, which may pick the first entry's id
 * and start a refresh. Refresh and load-more both call onSearchGoodByTopic, and the shared tag and
 * page fields tell getSearchGoodSuccess whether to replace the list or append to it. When type is
 * "0", the title opens a popup of the loaded categories, and picking one switches id and
 * refreshes.
 */
package com.mz.ozy.activity.shop;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mz.ozy.R;
import com.mz.ozy.adapter.SearchListAdapter;
import com.mz.ozy.adapter.SortPopAdapter;
import com.mz.ozy.base.BaseActivity;
import com.mz.ozy.bean.GoodsCategoryBean;
import com.mz.ozy.bean.GoodsListBean;
import com.mz.ozy.bean.TwoTitleBean;
import com.mz.ozy.mvp.presenter.GoodsListPresenter;
import com.mz.ozy.mvp.view.GoodsListContract;
import com.mz.ozy.utils.Utils;
import com.mz.ozy.utils.glideUtils.GlideUtils;
import com.mz.ozy.widget.CustomPopWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

public class TopicListActivity extends BaseActivity<GoodsListContract.View, GoodsListPresenter> implements GoodsListContract.View {

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    private SearchListAdapter mAdapter;
    @BindView(R.id.gridview)
    RecyclerView mGridview;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.dragview)
    ImageView mDragview;
    @BindView(R.id.rele)
    RelativeLayout rele;
    /**
     * Raw screen coordinates of the previous touch event, used to work out each move's delta.
     */
    private float lastY;
    private float lastX;
    /**
     * Size of rele, re-read before every draw and used to clamp the drag so the button stays
     * inside it.
     */
    private int containerWidth;
    private int containerHeight;
    /**
     * Raw coordinates where the press started; they are compared on release to tell a tap from a
     * drag.
     */
    private float mOriginalX;
    private float mOriginalY;
    @BindView(R.id.logoIv)
    ImageView logoIv;
    /**
     * Backing list shared with mAdapter; it is cleared on refresh and appended to on load more,
     * and the adapter is notified after each change.
     */
    private List<GoodsListBean.GoodsPageBean.PageItemsBean> mBeanList = new ArrayList<>();
    /**
     * 1-based page number sent with each request; it is reset to 1 on refresh and incremented
     * before each load more.
     */
    private int page = 1;
    /**
     * 0 marks the pending request as a refresh and 1 as a load more; getSearchGoodSuccess reads it
     * to decide between clearing and appending.
     */
    private int tag;
    /**
     * Id sent to the search; it can come from the intent, from the first returned category, or
     * from a popup selection.
     */
    private String id = "";
    /**
     * Compared with "0" to enable the category popup and with "2" to load the banner image.
     */
    private String type = "";
    private String name;
    private String content;
    /**
     * Created on a title click and reused on later clicks once it holds the category list.
     */
    CustomPopWindow mGridPopWindow;
    private List<GoodsCategoryBean.CateListBean> mCateList;
    private SortPopAdapter mBrandPopGridAdapter;
    private String orderBy = "0";
    private String orderType = "0";
   private ImageView ivBannerPager;
    private int flag = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic_list);
        ButterKnife.bind(this);
        initTitle();
        id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        name = getIntent().getStringExtra("name");
        content = getIntent().getStringExtra("content");
        // The title prefers name and falls back to content; if both are empty it keeps what
        // initTitle set until category data fills in a name.
        if (!TextUtils.isEmpty(name)){
            tvTitle.setText(name);
        }else {
            if (!TextUtils.isEmpty(content)){
                tvTitle.setText(content);
            }
        }
        rightImage.setVisibility(View.VISIBLE);
        rightImage.setImageResource(R.mipmap.icon_right_search);
        initView();
        initLottery();

            // These run after the setup above, so on this screen both the logo and the search icon
            // end up hidden.
            logoIv.setVisibility(View.GONE);
            rightImage.setVisibility(View.GONE);

        // The answer arrives in getGoodsTopicData, which may set id and start the first refresh.
        mPresenter.getGoodsTopic(this);
    }

    private void initLottery() {
        // Re-reading the size before every draw keeps the clamp bounds current if rele is resized;
        // returning true lets the draw go ahead.
        rele.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                containerWidth = rele.getWidth();
                containerHeight = rele.getHeight();
                return true;
            }
        });
        mDragview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    // Returning true on press claims the gesture, so the move and up events that
                    // follow are delivered here.
                    case MotionEvent.ACTION_DOWN:
                        lastX = event.getRawX();
                        lastY = event.getRawY();
                        mOriginalX = event.getRawX();
                        mOriginalY = event.getRawY();
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        // The delta since the last event is added to the view's current position;
                        // for example, at x=100 a 20px move right gives 120, which is then clamped
                        // to the range 0 to containerWidth minus the view's width.
                        float mKeyDownX = event.getRawX() - lastX;
                        float mKeyDownY = event.getRawY() - lastY;
                        float viewX = mDragview.getX();
                        float viewY = mDragview.getY();
                        float offsetX = viewX + mKeyDownX;
                        float offsetY = viewY + mKeyDownY;
                        if (offsetX < 0) {
                            offsetX = 0;
                        }
                        if (offsetX > containerWidth - mDragview.getWidth()) {
                            offsetX = containerWidth - mDragview.getWidth();
                        }
                        if (offsetY < 0) {
                            offsetY = 0;
                        }
                        if (offsetY > containerHeight - mDragview.getHeight()) {
                            offsetY = containerHeight - mDragview.getHeight();
                        }
                        // With zero duration the animators set x and y at once, so the view jumps
                        // straight to the clamped point.
                        ObjectAnimator xAnimator = ObjectAnimator.ofFloat(mDragview, "x", mDragview.getX(), offsetX);
                        ObjectAnimator yAnimator = ObjectAnimator.ofFloat(mDragview, "y", mDragview.getY(), offsetY);
                        AnimatorSet set = new AnimatorSet();
                        set.playTogether(xAnimator, yAnimator);
                        set.setDuration(0);
                        set.start();
                        // The reference point is updated so the next move adds only its own delta.
                        lastX = event.getRawX();
                        lastY = event.getRawY();
                        break;
                    case MotionEvent.ACTION_UP:
                        // A release close to the press point counts as a tap
                        if (Math.abs(event.getRawX() - mOriginalX) < Utils.dp2px(TopicListActivity.this, 3) && Math.abs(event.getRawY() - mOriginalY) < Utils.dp2px(TopicListActivity.this, 3)) {
                            // Only a release within 3dp of the press on both axes opens
                            // CarActivity; a longer drag just moves the button.
                            CarActivity.go(TopicListActivity.this);
                        }
                        break;
                }
                return false;
            }
        });
    }

    private void initView() {
        // The header inflated below holds ivBannerPager, which gets an image only when type is
        // "2".
        mGridview.setLayoutManager(new GridLayoutManager(this, 2));
        mAdapter = new SearchListAdapter(mBeanList);
        mGridview.setAdapter(mAdapter);
        View inflate = View.inflate(this, R.layout.topic_banner_pager, null);
       mAdapter.addHeaderView(inflate);
       ivBannerPager = (ImageView) inflate.findViewById(R.id.iv_bannerPager);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Both child views open ShopDetailActivity with the goods id; the cart icon also
                // passes show=1.
                GoodsListBean.GoodsPageBean.PageItemsBean bean = mAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.iv_search_car:
                        Intent intent = new Intent(TopicListActivity.this, ShopDetailActivity.class);
                        intent.putExtra("goodsId", bean.getId() + "");
                        intent.putExtra("show", 1);
                        startActivity(intent);
                        break;
                    case R.id.ll_item_view:
                        Intent intent1 = new Intent(TopicListActivity.this, ShopDetailActivity.class);
                        intent1.putExtra("goodsId", bean.getId() + "");
                        startActivity(intent1);
                        break;
                }
            }
        });
        // Auto load more starts onLoadmore as the list nears its end, until
        // setLoadmoreFinished(true) stops it.
        mSmartRefreshLayout.setEnableAutoLoadmore(true);
        mSmartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // tag is set before the request so the response is appended instead of replacing
                // the list.
                tag = 1;
                page++;
                    mPresenter.onSearchGoodByTopic(TopicListActivity.this, id, page + "");
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                searchListByRefresh();
            }
        });
        // With neither id nor content, the first refresh waits for getGoodsTopicData to supply an
        // id.
        if (!TextUtils.isEmpty(id) || !TextUtils.isEmpty(content)) {
            mSmartRefreshLayout.autoRefresh();
        }
    }

    private void searchListByRefresh() {
        // Resetting page to 1 and tag to 0 makes the response replace the list and re-enable load
        // more.
        tag = 0;
        page = 1;
            mPresenter.onSearchGoodByTopic(this, id, page + "");
    }


    /**
     * rightImage leaves this screen for search, while the title opens the category popup only when
     * type is "0", reusing the popup once it has been built with the categories.
     */
    @OnClick({R.id.rightImage, R.id.ll_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rightImage:
                startActivity(new Intent(TopicListActivity.this, SearchActivity.class));
                finish();
                break;
            case R.id.ll_title:
                if ("0".equals(type)){
                    if (mGridPopWindow != null && mBrandPopGridAdapter != null) {
                        mGridPopWindow.showAsDropDown(titleBar);
                    } else {
                        showPopListView();
                    }
                }
                break;
        }

    }

    /**
     * The popup fills the screen below the title bar, and its list is built from mCateList as it
     * stands when the popup is built.
     */
    private void showPopListView() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_brand_grid, null);
        handleGridView(contentView);
        mGridPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .create()
                .showAsDropDown(titleBar);
    }

    private void handleGridView(View contentView) {
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Clicking the view with id view dismisses the popup.
        contentView.findViewById(R.id.view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mGridPopWindow != null) {
                    mGridPopWindow.dissmiss();
                }
            }
        });
        // Without categories the list is left with no adapter.
        if (mCateList != null) {
            mBrandPopGridAdapter = new SortPopAdapter(mCateList, this.id);
            recyclerView.setAdapter(mBrandPopGridAdapter);

            // Picking a category updates the title and the highlighted row, switches id, and
            // starts a refresh that loads page 1 for the new id.
            mBrandPopGridAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    GoodsCategoryBean.CateListBean bean = mBrandPopGridAdapter.getItem(position);
                    tvTitle.setText(bean.getName());
                    mGridPopWindow.dissmiss();
                    mBrandPopGridAdapter.setSelectPosition(position);
                    mBrandPopGridAdapter.notifyDataSetChanged();
                    id = String.valueOf(bean.getId());
                    mSmartRefreshLayout.autoRefresh();
                }
            });
        }
    }

    @Override
    public void getSearchGoodSuccess(GoodsListBean bean) {
       // Only type "2" shows a banner, using the image from the response.
       if ("2".equals(type)){
           GlideUtils.loadRoundImg(this,ivBannerPager,bean.getImg(),R.mipmap.default_main_banner,4);
       }
        // On refresh, load more is re-enabled and the old items are cleared before appending; the
        // empty view shows only when page 1 has no items.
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
        // Load more stops when a page is empty or the items up to this page cover the total; for
        // example, page size 10, page 3 and total 28 give 30 >= 28, so no further page is
        // requested.
        if (bean.getP().getPageItems().size() == 0 || bean.getP().getPageSize() * bean.getP().getPageNumber() >= bean.getP().getPageTotle()) {
            mSmartRefreshLayout.setLoadmoreFinished(true);
        }
    }

    @Override
    public void getGoodsCategoryData(GoodsCategoryBean bean) {
        // Unless content was given, a missing id or name is taken from the first category, and
        // setting id starts the first refresh.
        mCateList = bean.getCateList();
        if (mCateList!=null && mCateList.size()>0 && TextUtils.isEmpty(content)) {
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

    @Override
    public void getGoodsTopicData(GoodsCategoryBean bean) {
        mCateList = bean.getCateList();
        // When content was passed in the intent, neither id nor name is replaced here.
        if (mCateList!=null && mCateList.size()>0 && TextUtils.isEmpty(content)) {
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
     * Left empty, so this callback has no effect on this screen.
     */
    @Override
    public void getTwoTitleSuccess(TwoTitleBean bean) {

    }
}
