/*
 * Shows the consumer mall screen, made of a banner pager and a three-column category grid. The
 * data is loaded once from MallPresenter.getMallInfo during onCreate and filled in by
 * getMallInfoSuccess. Every user action here (banner tap, category tap, search) first checks
 * Constants.isVip; for a non-VIP user it calls showVipDialog instead of navigating. Back press
 * does not close the screen; it switches MainActivity's shared tab host to its first tab.
 */
package com.mz.ozy.activity.shop;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jude.rollviewpager.OnItemClickListener;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.hintview.ColorPointHintView;
import com.mz.ozy.R;
import com.mz.ozy.activity.MainActivity;
import com.mz.ozy.activity.find.StrategyDetailActivity;
import com.mz.ozy.adapter.MallBannerAdapter;
import com.mz.ozy.adapter.SaveDayAdapter;
import com.mz.ozy.base.BaseActivity;
import com.mz.ozy.bean.HomeBean;
import com.mz.ozy.bean.MallBean;
import com.mz.ozy.constants.Constants;
import com.mz.ozy.mvp.presenter.MallPresenter;
import com.mz.ozy.mvp.view.MallContract;
import com.mz.ozy.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * description: 消费商城
 */
public class MallActivity1 extends BaseActivity<MallContract.View, MallPresenter> implements MallContract.View {
    @BindView(R.id.rollPagerView)
    RollPagerView rollPagerView;
    @BindView(R.id.rv_save_days)
    RecyclerView mRvSaveDays;
    @BindView(R.id.iv_bannerPager)
    ImageView ivBannerPager;
    private SaveDayAdapter mSaveDayAdapter;
    private MallBannerAdapter mBannerAdapter;
    private List<HomeBean.BannerListBean> mBannerListBeans = new ArrayList<>();
    /**
     * Only the load in onCreate passes it as true; it is set to false straight after, and nothing
     * else in this class reads it.
     */
    private boolean isFirst = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mall1);
        ButterKnife.bind(this);
        titleBar = findViewById(R.id.titleBar);
        setTitleBarMargin();

        initView();

        // Data loads once per creation, after initView, so the adapters exist before the reply is
        // handled; there is no reload on resume.
        mPresenter.getMallInfo(this, isFirst);
        isFirst = false;
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the default finish does not happen; the back press only selects
        // tab 0 through the static MainActivity.tabHost.
        MainActivity.tabHost.setCurrentTab(0);
    }

    @Override
    protected void setTitleBarMargin() {
        int statusHeight = AppUtils.getStatusBarHeight(this);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(titleBar.getLayoutParams());
        layoutParams.setMargins(0, statusHeight, 0, 0);
        titleBar.setLayoutParams(layoutParams);
    }

    private void initView() {
        //----Banner----
        rollPagerView.setAnimationDurtion(500);//设置切换速度
        // The dots use white and the c_80ffffff colour; 500 ms is the page switch animation time.
        rollPagerView.setHintView(new ColorPointHintView(this, Color.WHITE, getResources().getColor(R.color.c_80ffffff)));//设置小圆点
        mBannerAdapter = new MallBannerAdapter(this, mBannerListBeans);
        rollPagerView.setAdapter(mBannerAdapter);

        //----轮播点击----
        rollPagerView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                // The VIP check runs on every tap, so a change to Constants.isVip takes effect
                // without rebuilding the screen.
                if (!Constants.isVip) {
                    showVipDialog();
                    return;
                }

                HomeBean.BannerListBean bannerListBean = mBannerAdapter.getItem(pos);
                // A banner with an empty ref does nothing. Type 0 passes ref unchanged as goodsId;
                // any other type parses ref as an int article id, so ref "42" with type 1 opens
                // article 42.
                if (TextUtils.isEmpty(bannerListBean.getRef())) return;
                if (bannerListBean.getType() == 0) {  //0-跳转到商品
                    Intent intent = new Intent(MallActivity1.this, ShopDetailActivity.class);
                    intent.putExtra("goodsId", bannerListBean.getRef());
                    startActivity(intent);
                } else {  //其他-跳转到文章
                    Intent intent1 = new Intent(MallActivity1.this, StrategyDetailActivity.class);
                    intent1.putExtra(StrategyDetailActivity.ARTICLE_ID, Integer.parseInt(bannerListBean.getRef()));
                    startActivity(intent1);
                }
            }
        });

        //----分类----
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        // Three columns: seven categories, for example, fill rows of 3, 3 and 1.
        mRvSaveDays.setLayoutManager(gridLayoutManager);
        //设置Adapter
        mSaveDayAdapter = new SaveDayAdapter(new ArrayList<MallBean.CateListBean>());
        mRvSaveDays.setAdapter(mSaveDayAdapter);
        //item监听
        mSaveDayAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!Constants.isVip) {
                    showVipDialog();
                    return;
                }

                // Uses the same extras as the mall home category strip: the id as a string, the
                // name, and type "0".
                MallBean.CateListBean cateListBean = mSaveDayAdapter.getItem(position);
                Intent intent = new Intent(MallActivity1.this, SortSearchActivity.class);
                intent.putExtra("id", String.valueOf(cateListBean.getId()));
                intent.putExtra("name", cateListBean.getName());
                intent.putExtra("type", "0");
                startActivity(intent);
            }
        });

        //禁用 RV 本身的嵌套滑动
        mRvSaveDays.setNestedScrollingEnabled(false);
    }

    /**
     * Only the search row is bound here; a non-VIP user gets the dialog instead of SearchActivity.
     */
    @OnClick({R.id.ll_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_search:
                if (!Constants.isVip){
                    showVipDialog();
                } else {
                    Intent intent1 = new Intent(MallActivity1.this, SearchActivity.class);
                    startActivity(intent1);
                }
                break;
        }
    }

    @Override
    public void getMallInfoSuccess(MallBean mallBean) {
        //----轮播----
        mBannerListBeans.clear();
        List<HomeBean.BannerListBean> bannerList = mallBean.getBannerList();
        // A null or empty banner list hides the pager and shows the static image in its place.
        if (bannerList != null && bannerList.size() > 0) {
            for (HomeBean.BannerListBean bannerListBean : bannerList) {
                mBannerListBeans.add(bannerListBean);
            }
        } else {
            rollPagerView.setVisibility(View.GONE);
            ivBannerPager.setVisibility(View.VISIBLE);
        }
        mBannerAdapter.notifyDataSetChanged();

        //----轮播下的分类----
        List<MallBean.CateListBean> cateList = mallBean.getCateList();
        // A null or empty category list leaves the grid's earlier items in place.
        if (cateList != null && cateList.size() > 0) {
            mSaveDayAdapter.setNewData(cateList);

        }
    }
}
