/*
 * Shows one product's detail for the goodsId passed in the intent. onCreate sets up the
 * image/video banner, the detail-image list and the horizontal review strip, then asks the
 * presenter for the detail. obtainShopDetailInfoSuccess fills the views from the returned
 * ShopDetailBean. It runs again after each follow toggle, so it clears and rebuilds its lists
 * every time. The review count decides, through comEmpty, whether tapping the review row opens
 * CommentActivity. getPrice formats the cash and points parts of the price.
 */
package com.mz.ozy.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.jude.rollviewpager.RollPagerView;
import com.mz.ozy.R;
import com.mz.ozy.activity.shop.CommentActivity;
import com.mz.ozy.activity.shop.ExchangeOrderActivity;
import com.mz.ozy.adapter.ShopDetailAdapter;
import com.mz.ozy.adapter.ShopDetailBannerAdapter;
import com.mz.ozy.adapter.ShopEvaluateAdapter;
import com.mz.ozy.base.BaseActivity;
import com.mz.ozy.bean.ExchangeOrderBean;
import com.mz.ozy.bean.GoodsImgBean;
import com.mz.ozy.bean.ShopDetailBean;
import com.mz.ozy.bean.ShopSpecListBean;
import com.mz.ozy.mvp.presenter.ScheduledDetailPresenter;
import com.mz.ozy.mvp.view.ScheduledDetailContract;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 预约配送商品详情: read-only goods detail opened from the scheduled-delivery list and from orders.
 */
public class ScheduledDetailActivity extends BaseActivity<ScheduledDetailContract.View, ScheduledDetailPresenter> implements ScheduledDetailContract.View {

    @BindView(R.id.rollPagerView)
    RollPagerView mRollPagerView;
    @BindView(R.id.tv_goods_price)
    TextView mTvPrice;
    @BindView(R.id.shopDetail)
    TextView mTvShopDetail;
    @BindView(R.id.tv_shop_desc)
    TextView mTvShopDesc;
    @BindView(R.id.tv_goods_unit)
    TextView mTvGoodsUnitBv;
    @BindView(R.id.tv_unit_price)
    TextView mTvUnitPrice;
    @BindView(R.id.tv_choose_rules)
    TextView mTvChooseRules;
    @BindView(R.id.tv_select_rules)
    TextView mTvSelectRules;
    @BindView(R.id.rv_shop_detail)
    RecyclerView mRvShopDetail;
    @BindView(R.id.tv_rollpager_hint)
    TextView mTvRollpagerHint;
    @BindView(R.id.rv_food_evaluate)
    RecyclerView mRvFoodEvaluate;
    @BindView(R.id.iv_shop_info_star)
    ImageView mIvShopInfoStar;
    @BindView(R.id.tv_user_evaluation)
    TextView mTvUserEvaluate;
    @BindView(R.id.tv_view_reviews)
    TextView mTvReviews;
    @BindView(R.id.tv_shop_about)
    TextView mTvShopAbout;
    @BindView(R.id.tv_detail_parameter)
    TextView mTvDetailParameter;
    @BindView(R.id.ll_detail_parameter)
    LinearLayout mLlDetailParameter;

    private String goodsId;
    private ShopDetailAdapter mDetailAdapter;
    private ShopDetailBannerAdapter mBannerAdapter;
    private ShopEvaluateAdapter mEvaluateAdapter;
    /**
     * Banner items, refilled in place on each detail load; the banner adapter was built with this
     * list.
     */
    private List<GoodsImgBean> mGoodsImgListBeans = new ArrayList<>();
    /**
     * Starts true so the review row ignores taps until a loaded detail reports at least one
     * review.
     */
    private boolean comEmpty = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scheduled_detail);
        ButterKnife.bind(this);
        initTitle();
        tvTitle.setVisibility(View.GONE);
        tvCenterTitle.setText(R.string.scr_goods_detail);
        goodsId = getIntent().getStringExtra("goodsId");
        String attribute = getIntent().getStringExtra("attribute");
        // An extra holding the literal text "null" is treated like a missing one and leaves the
        // spec label blank.
        mTvSelectRules.setText(TextUtils.isEmpty(attribute) || "null".equals(attribute) ? "" : attribute);
        mRollPagerView.setPlayDelay(-1);
        // With the pager's own hint removed, mTvRollpagerHint shows the page position instead.
        mRollPagerView.setHintView(null);
        mBannerAdapter = new ShopDetailBannerAdapter(this, mGoodsImgListBeans);
        mRollPagerView.setAdapter(mBannerAdapter);
        mRollPagerView.getViewPager().addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // position is zero-based, so with three banner items the third page reads "3/3".
                // Every page other than the first is told to pause; a video, when present, is
                // placed on page 0.
                mTvRollpagerHint.setText((position + 1) + "/" + mBannerAdapter.getCount());
                mBannerAdapter.setPause(position != 0);
            }
        });
        mDetailAdapter = new ShopDetailAdapter(null);
        mRvShopDetail.setLayoutManager(new LinearLayoutManager(this));
        mRvShopDetail.setAdapter(mDetailAdapter);
        // Nested scrolling is off so the surrounding scroll container, not this list, drives
        // scrolling of the detail images.
        mRvShopDetail.setNestedScrollingEnabled(false);
        mRvFoodEvaluate.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mEvaluateAdapter = new ShopEvaluateAdapter(null);
        mRvFoodEvaluate.setAdapter(mEvaluateAdapter);
        mIvShopInfoStar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On success the detail is reloaded, and the star icon is redrawn from the fresh
                // isCon value.
                mPresenter.onGoodsFollow(ScheduledDetailActivity.this, goodsId);
            }
        });
        // All detail views stay empty until obtainShopDetailInfoSuccess runs with the response.
        mPresenter.obtainShopDetailInfo(this, goodsId);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The banner is paused whenever the screen leaves the foreground, whatever page it shows.
        mBannerAdapter.setPause(true);
    }

    @Override
    public void onBackPressed() {
        // Jzvd.backPress() returns true when the video player consumed the press, such as leaving
        // full screen; the activity then stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @OnClick({R.id.rl_user_comment})
    public void onViewClicked(View view) {
        // With no reviews, or before the detail has loaded, the tap does nothing.
        if (!comEmpty) {
            Intent intent = new Intent(this, CommentActivity.class);
            intent.putExtra(CommentActivity.TYPE_CID, goodsId);
            startActivity(intent);
        }
    }

    @Override
    public void obtainShopDetailInfoSuccess(ShopDetailBean info) {
        // An isCon of 0 shows the not-followed icon; any other value shows the followed one.
        mIvShopInfoStar.setImageResource(info.getIsCon() == 0 ? R.mipmap.icon_detail_collect : R.mipmap.icon_detail_select);
        mTvShopAbout.setText(info.getbMap() != null ? info.getbMap().getAbout() : "");
        mTvUserEvaluate.setText("用户评价（" + info.getComNum() + "）");
        comEmpty = info.getComNum() == 0;
        // With no reviews, any compound drawables on the row text are removed along with the
        // count.
        if (comEmpty) {
            mTvReviews.setText("该商品暂无评价");
            mTvReviews.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        } else {
            mTvReviews.setText("查看" + info.getComNum() + "条评价");
        }
        List<ShopDetailBean.ComListBean> comList = info.getComList();
        // An empty or missing review list hides the horizontal strip instead of leaving a blank
        // row.
        if (comList != null && comList.size() > 0) {
            mRvFoodEvaluate.setVisibility(View.VISIBLE);
            mEvaluateAdapter.setNewData(comList);
        } else {
            mRvFoodEvaluate.setVisibility(View.GONE);
        }
        ShopDetailBean.ShopMapBean bean = info.getMap();
        // Without the goods map, only the follow icon, about text and review views are updated.
        // Banner, price, detail images and parameters keep their previous contents.
        if (bean == null) {
            return;
        }
        // Cleared first because a follow toggle reloads the same detail, which would otherwise
        // duplicate banner items.
        mGoodsImgListBeans.clear();
        if (!TextUtils.isEmpty(bean.getVido())) {
            // A video, if any, is added first with type 1 and so becomes page 0; images follow
            // with type 0.
            mGoodsImgListBeans.add(new GoodsImgBean(bean.getVido(), 1));
        }
        if (!TextUtils.isEmpty(bean.getImg_zt())) {
            // img_zt is a comma-separated list: "a.jpg,b.jpg" yields two image pages. Only the
            // outer string is trimmed, so spaces after commas stay in the names.
            for (String s : bean.getImg_zt().trim().split(",")) {
                mGoodsImgListBeans.add(new GoodsImgBean(s, 0));
            }
        }
        // With no video and no images, the hint keeps its previous text.
        if (mGoodsImgListBeans.size() > 0) {
            mTvRollpagerHint.setText("1/" + mGoodsImgListBeans.size());
        }
        mBannerAdapter.notifyDataSetChanged();
        // If img_xq is empty, the detail list keeps whatever it showed before.
        if (!TextUtils.isEmpty(bean.getImg_xq())) {
            mDetailAdapter.setNewData(Arrays.asList(bean.getImg_xq().trim().split(",")));
        }
        mTvShopDetail.setText(bean.getTradename());
        mTvShopDesc.setText(bean.getDescribed());
        mTvPrice.setText(getPrice(bean));
        // A shopbv of "3.5" shows "(3.5BV)"; "0" or "0.00" parses to zero and leaves the label
        // blank.
        mTvGoodsUnitBv.setText(TextUtils.isEmpty(bean.getShopbv()) || Double.parseDouble(bean.getShopbv()) == 0 ? "" : "(" + bean.getShopbv() + "BV)");
        // A weight of "500" shows "500g"; an empty weight clears the label.
        mTvUnitPrice.setText(TextUtils.isEmpty(bean.getWeight()) ? "" : bean.getWeight() + "g");
        // Parameter rows are rebuilt from scratch on each load so repeated loads do not stack
        // rows.
        mLlDetailParameter.removeAllViews();
        List<ShopDetailBean.ParameterBean> cList = info.getcList();
        // Without parameters, both the heading and the row container are hidden.
        if (cList == null || cList.size() == 0) {
            mTvDetailParameter.setVisibility(View.GONE);
            mLlDetailParameter.setVisibility(View.GONE);
        } else {
            for (ShopDetailBean.ParameterBean parameterBean : cList) {
                // Each parameter gets its own inflated name/value row, added at full width to the
                // container.
                View row = View.inflate(this, R.layout.item_goods_parameter, null);
                mLlDetailParameter.addView(row, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                ((TextView) row.findViewById(R.id.tv_cv_name)).setText(parameterBean.getCname());
                ((TextView) row.findViewById(R.id.tv_cv_value)).setText(parameterBean.getCvalue());
            }
        }
    }

    /**
     * Cash part "¥x", points part "y积分", joined by "+"; "¥0.00" when both are empty or zero.
     */
    private String getPrice(ShopDetailBean.ShopMapBean bean) {
        // Example: price "12.50" and market_price "100" give "¥12.50+100积分"; price "0" with
        // market_price "100" gives "100积分".
        String price = "";
        if (!TextUtils.isEmpty(bean.getPrice()) && Double.parseDouble(bean.getPrice()) != 0) {
            price = "¥" + bean.getPrice();
        }
        if (!TextUtils.isEmpty(bean.getMarket_price()) && Double.parseDouble(bean.getMarket_price()) != 0) {
            // The plus sign is added only when a cash part already exists.
            price += (TextUtils.isEmpty(price) ? "" : "+") + bean.getMarket_price() + "积分";
        }
        return TextUtils.isEmpty(price) ? "¥0.00" : price;
    }

    @Override
    public void onGoodsFollowSuccess(Object info) {
        // The whole detail is fetched again instead of patching only the star icon.
        mPresenter.obtainShopDetailInfo(this, goodsId);
    }

    @Override
    public void onBuySuccess(ExchangeOrderBean code) {
        // Opens the exchange order screen for this goods with the returned order bean.
        ExchangeOrderActivity.start(this, code, goodsId, null);
    }

    @Override
    public void obtainSpecListSuccess(ShopSpecListBean info) {
    }
}
