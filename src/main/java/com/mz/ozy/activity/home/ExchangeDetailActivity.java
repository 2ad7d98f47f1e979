/*
 * Shows one exchangeable goods item: a banner of an optional video plus images, price, parameters,
 * reviews and a spec picker. onCreate reads the goods id, spec id and name from the intent, sets
 * up the adapters and asks the presenter for details. obtainShopDetailInfoSuccess fills the screen
 * and keeps the item map in the bean field, which getPrice reads. Buying goes through the
 * presenter's onBuy, either directly or from the spec dialog. onBuySuccess opens the order screen.
 * A failure with response code "1075" opens a dialog that leads to the exchange screen instead of
 * the base error handling.
 */
package com.mz.ozy.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.jude.rollviewpager.OnItemClickListener;
import com.jude.rollviewpager.RollPagerView;
import com.mz.ozy.R;
import com.mz.ozy.activity.assets.ExchangeActivity;
import com.mz.ozy.activity.shop.CommentActivity;
import com.mz.ozy.activity.shop.ExchangeOrderActivity;
import com.mz.ozy.adapter.ShopDetailAdapter;
import com.mz.ozy.adapter.ShopDetailBannerAdapter;
import com.mz.ozy.adapter.ShopEvaluateAdapter;
import com.mz.ozy.base.BaseActivity;
import com.mz.ozy.bean.ExchangeOrderBean;
import com.mz.ozy.bean.GoodsImgBean;
import com.mz.ozy.bean.NetBean;
import com.mz.ozy.bean.ShopDetailBean;
import com.mz.ozy.bean.ShopSpecListBean;
import com.mz.ozy.mvp.presenter.ExchangeDetailPresenter;
import com.mz.ozy.mvp.view.ExchangeDetailContract;
import com.mz.ozy.utils.AppUtils;
import com.mz.ozy.utils.CalendarUtils;
import com.mz.ozy.widget.dialog.BaseDialog;
import com.mz.ozy.widget.dialog.ExchangeSpecDialog;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Acts as the view side of ExchangeDetailContract; the presenter calls back into the *Success
 * methods and handleFailResponse.
 */
public class ExchangeDetailActivity extends BaseActivity<ExchangeDetailContract.View, ExchangeDetailPresenter>
        implements ExchangeDetailContract.View, ViewPager.OnPageChangeListener{
    @BindView(R.id.rollPagerView)
    RollPagerView mRollPagerView;
    @BindView(R.id.tv_goods_price)
    TextView mTvPrice;
    @BindView(R.id.shopDetail)
    TextView mTvShopDetail;
    @BindView(R.id.tv_shop_desc)
    TextView mTvShopDesc;
    @BindView(R.id.tv_goods_unit)
    TextView mTvGoodsUnitBv;   //单位换算金额

    @BindView(R.id.tv_unit_price)
    TextView mTvUnitPrice;     //重量

    @BindView(R.id.tv_choose_rules)
    TextView mTvChooseRules;//规则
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

    private ShopDetailAdapter mDetailAdapter;
    private ShopDetailBannerAdapter mBannerAdapter;
    private ShopEvaluateAdapter mEvaluateAdapter;
    /**
     * Filled once from the "goodsId", "gid" and "name" intent extras; gId is the spec id used when
     * buying straight from the buy button.
     */
    private String goodsId, gId, name;
    private List<GoodsImgBean> mGoodsImgListBeans = new ArrayList<>();
    private ExchangeSpecDialog mSpecPopupWindow;
    private ShopSpecListBean mSpecListBeans;
    /**
     * Index of the last spec chosen in the dialog, handed back to each new dialog so it opens on
     * the same choice.
     */
    private int mPosition = 0;
    /**
     * Set from the comment count; when true, tapping the review row does nothing.
     */
    private boolean comEmpty = false;
    @BindView(R.id.tv_start_time)
    TextView mTvStartTime;

    private int showSpec = 0;

    /**
     * Set only when the item's start time parses and lies after curTime; otherwise it stays null
     * when passed to the order screen.
     */
    private String mStartTime;

    /**
     * Latest item map from the detail response; getPrice depends on it being set first.
     */
    private ShopDetailBean.ShopMapBean bean;

    /**
     * Captured once in onCreate, so a later reload still compares start times against the moment
     * the screen opened.
     */
    private long curTime;

    private boolean isFirstLoad = true;
    private boolean isFirstResume = true;

    /**
     * Held so onPause can close an open bind dialog and drop it.
     */
    private BaseDialog dialog = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchange_detail);
        ButterKnife.bind(this);
        initTitle();
        QMUIStatusBarHelper.translucent(this);
        setTitleBarMargin();
        mRollPagerView.setAnimationDurtion(500);
        mRollPagerView.setPlayDelay(-1);
        mRollPagerView.setHintView(null);
        mBannerAdapter = new ShopDetailBannerAdapter(this, mGoodsImgListBeans);
        mRollPagerView.setAdapter(mBannerAdapter);
        goodsId = getIntent().getStringExtra("goodsId");
        gId = getIntent().getStringExtra("gid");
        name = getIntent().getStringExtra("name");
        showSpec = getIntent().getIntExtra("show",0);

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        curTime = calendar.getTime().getTime();
        // Labels the selection with the name extra before any spec is picked in the dialog.
        mTvChooseRules.setText("已选择");
        mTvSelectRules.setVisibility(View.VISIBLE);
        mTvSelectRules.setText(name);

        // Starts with no data; detail image URLs arrive in obtainShopDetailInfoSuccess.
        mDetailAdapter = new ShopDetailAdapter(null);
        mRvShopDetail.setLayoutManager(new LinearLayoutManager(this));
        mRvShopDetail.setAdapter(mDetailAdapter);
        // Turned off so this list does not take part in nested scrolling and moves along with its
        // parent instead.
        mRvShopDetail.setNestedScrollingEnabled(false);
        mRollPagerView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

            }
        });

        mRollPagerView.getViewPager().addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Example: position 2 with 5 banner items gives "3/5".
                String hintTxt = (position + 1) + "/" + mBannerAdapter.getCount();
                mTvRollpagerHint.setText(hintTxt);
                // A video, when present, is always added as the first banner item, so the adapter
                // is unpaused only on page 0.
                if (position != 0) {
                    mBannerAdapter.setPause(true);
                } else {
                    mBannerAdapter.setPause(false);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        mIvShopInfoStar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A successful follow triggers onGoodsFollowSuccess, which reloads the details to
                // refresh the star icon.
                mPresenter.onGoodsFollow(ExchangeDetailActivity.this, goodsId);
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvFoodEvaluate.setLayoutManager(linearLayoutManager);
        mEvaluateAdapter = new ShopEvaluateAdapter(null);
        mRvFoodEvaluate.setAdapter(mEvaluateAdapter);
        // Must run after the adapters exist, because the success callback writes into them.
        mPresenter.obtainShopDetailInfo(ExchangeDetailActivity.this, goodsId);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the banner and resets every video player so nothing keeps playing in the
        // background.
        if (mBannerAdapter != null) {
            mBannerAdapter.setPause(true);
        }
        Jzvd.releaseAllVideos();

        if (dialog != null && dialog.isShow()) {
            dialog.dismissDialog();
            dialog = null;
        }
    }

    @Override
    public void onBackPressed() {
        // If the video player handles back itself, the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void setTitleBarMargin() {
        // Pushes the title bar down by the status bar height, since the status bar was made
        // translucent and would otherwise overlap it.
        int height = AppUtils.getStatusBarHeight(this);
        RelativeLayout.LayoutParams mls = new RelativeLayout.LayoutParams(titleBar.getLayoutParams());
        mls.setMargins(0, height, 0, 0);
        titleBar.setLayoutParams(mls);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public void obtainShopDetailInfoSuccess(ShopDetailBean shopDetailBean) {
        // isCon of 0 shows the plain collect icon; any other value shows the selected one.
        if (shopDetailBean.getIsCon() == 0) {
            mIvShopInfoStar.setImageResource(R.mipmap.icon_detail_collect);
        } else {
            mIvShopInfoStar.setImageResource(R.mipmap.icon_detail_select);
        }

        ShopDetailBean.BMapBean bMap = shopDetailBean.getbMap();
        if (bMap != null) {
            mTvShopAbout.setText(bMap.getAbout());
        } else {
            mTvShopAbout.setText("");
        }
        mTvUserEvaluate.setText("用户评价（" + shopDetailBean.getComNum() + "）");
        // With zero comments the row shows a no-reviews text and loses its drawables; comEmpty
        // then blocks opening the comment screen.
        if (shopDetailBean.getComNum() == 0) {
            comEmpty = true;
            mTvReviews.setText("该商品暂无评价");
            mTvReviews.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        } else {
            comEmpty = false;
            mTvReviews.setText("查看" + shopDetailBean.getComNum() + "条评价");
        }

        List<ShopDetailBean.ComListBean> comListBeans = shopDetailBean.getComList();
        if (comListBeans != null && comListBeans.size() > 0) {
            mRvFoodEvaluate.setVisibility(View.VISIBLE);
            mEvaluateAdapter.setNewData(comListBeans);
        } else {
            mRvFoodEvaluate.setVisibility(View.GONE);
        }

        ShopDetailBean.ShopMapBean bean = shopDetailBean.getMap();
        // When the map is null, everything below is skipped and the previous values stay on
        // screen.
        if (bean != null) {
            this.bean = bean;
            // Cleared first so that a reload after following does not duplicate banner items.
            mGoodsImgListBeans.clear();

            String startTime = this.bean.getStarttime();
            if (TextUtils.isEmpty(startTime)) {
                mTvStartTime.setVisibility(View.GONE);
            } else {
                mTvStartTime.setVisibility(View.VISIBLE);
                Date date = null;
                try {
                    date = CalendarUtils.string2Date(startTime);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                // A parse failure leaves date null and hides the line, as does a start time that
                // is not in the future.
                if (date != null && curTime < date.getTime()) {
                    mStartTime = startTime;
                    mTvStartTime.setText(CalendarUtils.date2String(date) + "开售后发货");
                } else {
                    mTvStartTime.setVisibility(View.GONE);
                }
            }

            // An activity name overrides any start-time text and removes its drawable.
            if (!TextUtils.isEmpty(this.bean.getActivityName())) {
                mTvStartTime.setVisibility(View.VISIBLE);
                mTvStartTime.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                mTvStartTime.setText(this.bean.getActivityName());
            }

            // Type 1 marks the video and type 0 an image. Example: a video plus "a.jpg,b.jpg"
            // gives three items and the hint "1/3".
            if (!TextUtils.isEmpty(this.bean.getVido())) {
                mGoodsImgListBeans.add(new GoodsImgBean(this.bean.getVido(), 1));
            }

            if (!TextUtils.isEmpty(this.bean.getImg_zt())) {
                for (String s : this.bean.getImg_zt().trim().split(",")) {
                    mGoodsImgListBeans.add(new GoodsImgBean(s, 0));
                }
            }
            if (mGoodsImgListBeans.size() > 0) {
                mTvRollpagerHint.setText("1" + "/" + mGoodsImgListBeans.size());
            }
            mBannerAdapter.notifyDataSetChanged();

            List<String> strings = null;
            if (!TextUtils.isEmpty(this.bean.getImg_xq())) {
                // Detail images come as one comma-separated string; each entry becomes a list row.
                strings = Arrays.asList(this.bean.getImg_xq().trim().split(","));
                mDetailAdapter.setNewData(strings);
            }

            mTvShopDetail.setText(this.bean.getTradename());
            mTvShopDesc.setText(this.bean.getDescribed());
            String price = getPrice();
            mTvPrice.setText(price);
            // A BV value that parses to zero hides the BV text.
            if (Double.parseDouble(this.bean.getShopbv()) == 0) {
                mTvGoodsUnitBv.setText("");
            } else {
                mTvGoodsUnitBv.setText("(" + this.bean.getShopbv() + "BV)");
            }
            mTvUnitPrice.setText(this.bean.getWeight() + "g");

            List<ShopDetailBean.ParameterBean> cList = shopDetailBean.getcList();
            mLlDetailParameter.removeAllViews();
            if (cList != null && cList.size() != 0) {
                for (ShopDetailBean.ParameterBean parameterBean: cList) {
                    // Each parameter gets its own inflated row appended to the parameter layout.
                    processParameterView(View.inflate(this, R.layout.item_goods_parameter, null), parameterBean);
                }
            } else {
                mTvDetailParameter.setVisibility(View.GONE);
                mLlDetailParameter.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Adds the row with full width and wrapped height, then fills in its name and value text.
     */
    private void processParameterView(View inflate, ShopDetailBean.ParameterBean bean) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        mLlDetailParameter.addView(inflate, layoutParams);

        TextView tvCvName = (TextView) inflate.findViewById(R.id.tv_cv_name);
        tvCvName.setText(bean.getCname());
        TextView tvCvValue = inflate.findViewById(R.id.tv_cv_value);
        tvCvValue.setText(bean.getCvalue());
    }

    /**
     * Combines the cash price and the points price, skipping any part that is empty or zero.
     * Examples: price "10" and market_price "200" give "¥10+200积分"; "0" and "200" give "200积分";
     * "10" with no market_price gives "¥10"; both missing give "¥0.00".
     */
    private String getPrice() {
        String price = "";
        String pricedv = "";
        String unit = "积分";
        String priceDemo = "";
        if (!TextUtils.isEmpty(bean.getPrice()) && Double.parseDouble(bean.getPrice()) != 0) {
            price = "¥" + bean.getPrice();
        }
        if (!TextUtils.isEmpty(bean.getMarket_price()) && Double.parseDouble(bean.getMarket_price()) != 0) {
            pricedv = bean.getMarket_price();
            if (!TextUtils.isEmpty(price)) {
                priceDemo = price + "+" + pricedv + unit;
            } else {
                priceDemo = pricedv + unit;
            }
        } else {
            priceDemo = price;
        }

        if (TextUtils.isEmpty(priceDemo)) {
            priceDemo = "¥0.00";
        }

        return priceDemo;
    }

    @Override
    public void obtainSpecListSuccess(ShopSpecListBean shopSpecListBeans) {
        // Picks the first image item as the dialog's goods image, skipping the video when it sits
        // at index 0.
        mSpecListBeans = shopSpecListBeans;
        String path = "";
        if (mGoodsImgListBeans != null && mGoodsImgListBeans.size() > 0) {
            GoodsImgBean imgBean = mGoodsImgListBeans.get(0);
            if (imgBean.getType() == 1) {
                imgBean = mGoodsImgListBeans.size() > 1 ? mGoodsImgListBeans.get(1) : null;
            }
            path = imgBean != null ? imgBean.getImgPath() : "";
        }
        mSpecListBeans.setGoodsImg(path);
        showSpecPopWindow();
    }

    @OnClick({R.id.buyNowTv, R.id.rl_user_comment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.buyNowTv:
                // Buys directly with the spec id from the intent, without opening the spec dialog.
                mPresenter.onBuy(ExchangeDetailActivity.this, goodsId, gId);
                break;

            case R.id.rl_user_comment:
                // Opens the comment list for this goods id only when comments exist.
                if (!comEmpty) {
                    Intent intent = new Intent(ExchangeDetailActivity.this, CommentActivity.class);
                    intent.putExtra(CommentActivity.TYPE_CID, goodsId);
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * Reopens the dialog if one was built before; otherwise fetches specs first, and
     * obtainSpecListSuccess then shows it.
     */
    public void showSpecView() {
        if (mSpecPopupWindow != null) {
            showSpecPopWindow();
        } else {
            mPresenter.obtainSpecList(ExchangeDetailActivity.this, goodsId);
        }
    }


    public void showSpecPopWindow() {
        // Builds a fresh dialog each time from the stored spec list and mPosition.
        mSpecPopupWindow = new ExchangeSpecDialog(this, mSpecListBeans, mPosition, new ExchangeSpecDialog.OnClickListener() {
            @Override
            public void onSubmit(int specId, String goodsName, int buyStatus, int position) {
                // Remembers the chosen index and name even when the user does not buy.
                mPosition = position;
                mTvChooseRules.setText("已选择");
                mTvSelectRules.setVisibility(View.VISIBLE);
                mTvSelectRules.setText(goodsName);
                // Only a buyStatus of 1 places the order, using the spec id chosen in the dialog.
                if (buyStatus == 1) {
                    mPresenter.onBuy(ExchangeDetailActivity.this, goodsId, specId + "");
                }
            }
        });
        mSpecPopupWindow.show(getSupportFragmentManager(), "goods");
    }

    private void failShowDialog() {
        // The dialog is stored in the field so onPause can dismiss it; both buttons close it
        // through toggleDialog.
        dialog = new BaseDialog(this, R.layout.dialog_private, Gravity.CENTER, true);
        ((TextView)dialog.getView(R.id.tv_dialog_content)).setText("请先绑定兑换券");
        ((TextView)dialog.getView(R.id.tv_dialog_title)).setText("兑换券");
        ((TextView)dialog.getView(R.id.btn_confirm)).setText("去绑定");
        dialog.getView(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.toggleDialog();
            }
        });
        dialog.getView(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ExchangeDetailActivity.this, ExchangeActivity.class));
                dialog.toggleDialog();
            }
        });
        // Shows the dialog; the button handlers above call the same method to close it.
        dialog.toggleDialog();
    }

    @Override
    public void handleFailResponse(NetBean response) {
        // Only this response code opens the bind dialog; every other failure takes the base
        // class's handling.
        if ("1075".equals(response.getRespCode())) {
            failShowDialog();
        } else {
            super.handleFailResponse(response);
        }
    }

    @Override
    public void onBuySuccess(ExchangeOrderBean data) {
        // Closes the spec dialog if it is showing before opening the order screen, passing
        // mStartTime along.
        if (mSpecPopupWindow != null && mSpecPopupWindow.isVisible()) {
            mSpecPopupWindow.dismiss();
        }
        ExchangeOrderActivity.start(ExchangeDetailActivity.this, data, goodsId, mStartTime);
    }

    @Override
    public void onGoodsFollowSuccess(Object o) {
        mPresenter.obtainShopDetailInfo(ExchangeDetailActivity.this, goodsId);
    }
}
