/*
 * Shows one product's detail page: a banner with an optional video and images, long detail images,
 * parameter rows, reviews, price and favourite state. onCreate reads goodsId, show and optype from
 * the Intent, wires the views and requests the detail. obtainShopDetailInfoSuccess then rebuilds
 * the screen and, on the first load with show equal to 1, requests the spec list. Spec choice goes
 * through PrivateSpecDialog, whose submit callback stores the chosen ggId and either calls the
 * presenter's onBuy (what 0) or posts an order event and finishes. EventBus code 400, favourite
 * toggles and join-car success all reload the detail, so the detail callback must cope with being
 * called many times.
 */
package com.mz.ozy.activity.shop;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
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

import com.jude.rollviewpager.RollPagerView;
import com.mz.ozy.R;
import com.mz.ozy.adapter.ShopDetailAdapter;
import com.mz.ozy.adapter.ShopDetailBannerAdapter;
import com.mz.ozy.adapter.ShopEvaluateAdapter;
import com.mz.ozy.base.BaseActivity;
import com.mz.ozy.bean.EventBean;
import com.mz.ozy.bean.ExchangeOrderBean;
import com.mz.ozy.bean.GoodsImgBean;
import com.mz.ozy.bean.OnlineOrderBean;
import com.mz.ozy.bean.ShopDetailBean;
import com.mz.ozy.bean.ShopSpecListBean;
import com.mz.ozy.mvp.presenter.PrivateDetailPresenter;
import com.mz.ozy.mvp.view.PrivateDetailContract;
import com.mz.ozy.utils.AppUtils;
import com.mz.ozy.utils.ToastUtils;
import com.mz.ozy.widget.dialog.PrivateSpecDialog;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.jessyan.autosize.internal.CancelAdapt;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PrivateDetailActivity extends BaseActivity<PrivateDetailContract.View, PrivateDetailPresenter> implements PrivateDetailContract.View, ViewPager.OnPageChangeListener, CancelAdapt {

    //广告轮播
    @BindView(R.id.rollPagerView)
    RollPagerView mRollPagerView;
    //商品价格
    @BindView(R.id.tv_goods_price)
    TextView mTvPrice;
    //商品
    @BindView(R.id.shopDetail)
    TextView mTvShopDetail;
    //商品描述
    @BindView(R.id.tv_shop_desc)
    TextView mTvShopDesc;
    //商品BV值
    @BindView(R.id.tv_goods_unit)
    TextView mTvGoodsUnitBv;
    //商品重量
    @BindView(R.id.tv_unit_price)
    TextView mTvUnitPrice;
    //选择的规则
    @BindView(R.id.tv_choose_rules)
    TextView mTvChooseRules;
    //选择的规则
    @BindView(R.id.tv_select_rules)
    TextView mTvSelectRules;

    //商品详情列表
    @BindView(R.id.rv_shop_detail)
    RecyclerView mRvShopDetail;

    //轮播指示器
    @BindView(R.id.tv_rollpager_hint)
    TextView mTvRollpagerHint;

    //商品评价列表
    @BindView(R.id.rv_food_evaluate)
    RecyclerView mRvFoodEvaluate;

    //商品收藏状态
    @BindView(R.id.iv_shop_info_star)
    ImageView mIvShopInfoStar;

    //商品详情参数标题
    @BindView(R.id.tv_detail_parameter)
    TextView mTvDetailParameter;

    //详情参数显示
    @BindView(R.id.ll_detail_parameter)
    LinearLayout mLlDetailParameter;

    //用户评价的数量
    @BindView(R.id.tv_user_evaluation)
    TextView mTvUserEvaluate;

    //查看评论
    @BindView(R.id.tv_view_reviews)
    TextView mTvReviews;

    //品牌信息
    @BindView(R.id.tv_shop_about)
    TextView mTvShopAbout;

    //banner
    private ShopDetailBannerAdapter mBannerAdapter;
    //商品详情列表
    private ShopDetailAdapter mDetailAdapter;
    //商品评价列表
    private ShopEvaluateAdapter mEvaluateAdapter;
    //商品详情bean
    private ShopDetailBean.ShopMapBean bean;

    //规格相关
    private ShopSpecListBean mSpecListBeans;
    //存放所有轮播数据
    private List<GoodsImgBean> mGoodsImgListBeans = new ArrayList<>();
    //用于记录购买的商品数量
    private int buyNumber = 1;
    //ggId
    private int mGgId = -1;
    //用于接收传进来的商品id
    private String goodsId;
    //用于接收传进来的是否要显示规格
    private int showSpec = 0;
    //操作类型
    private int mOpType = 2;
    //是否是第一次
    private boolean isFirstLoad = true;
    //是不是第一次绘制
    private boolean isFirstResume = true;
    //选中的规格位置
    private int mPosition = 0;
    //是否收藏
    private int isCon = 0;
    //是否有评论
    private boolean comEmpty;
    /**
     * The last dialog built by showSpecPopWindow; once it is non-null, showSpecView skips the spec
     * request and rebuilds the dialog from the cached mSpecListBeans, mPosition and buyNumber.
     */
    private PrivateSpecDialog mSpecPopupWindow;
    /**
     * ButterKnife.bind must run before any bound view is touched. The banner adapter is given the
     * shared mGoodsImgListBeans, so clearing and refilling that list and calling
     * notifyDataSetChanged updates the banner without a new adapter.
     */
    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_private_detail);
        ButterKnife.bind(this);
        // Paired with the unregister in onDestroy. Because onJoinCarSuccess also posts code 400,
        // this activity receives its own event and reloads once more.
        EventBus.getDefault().register(this);
        initTitle();
        QMUIStatusBarHelper.translucent(this);
        setTitleBarMargin();
        mRollPagerView.setAnimationDurtion(500);
        //设置不自动播放
        mRollPagerView.setPlayDelay(-1);
        //设置没有指示器
        mRollPagerView.setHintView(null);
        //设置适配器
        mBannerAdapter = new ShopDetailBannerAdapter(this, mGoodsImgListBeans);
        mRollPagerView.setAdapter(mBannerAdapter);

        Intent intent = getIntent();
        goodsId = intent.getStringExtra("goodsId");
        showSpec = intent.getIntExtra("show", 0);
        // Missing extras fall back to 0: show 0 means no spec dialog on first load, and optype 0
        // replaces the field's starting value of 2.
        mOpType = intent.getIntExtra("optype", 0);

        // Both adapters start with no data; setNewData in the detail callback supplies the lists
        // later.
        mDetailAdapter = new ShopDetailAdapter(null);
        mRvShopDetail.setLayoutManager(new LinearLayoutManager(this));
        mRvShopDetail.setAdapter(mDetailAdapter);
        mRvShopDetail.setNestedScrollingEnabled(false);

        mRollPagerView.getViewPager().addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Positions are zero-based, so selecting index 2 of 5 pages shows "3/5".
                String hint = (position + 1) + "/" + mBannerAdapter.getCount();
                mTvRollpagerHint.setText(hint);
                // The detail callback always puts the video, when there is one, at index 0.
                // Leaving page 0 therefore pauses the adapter, and returning to it unpauses it.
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
                // The presenter toggles the favourite. onGoodsFollowSuccess then flips isCon and
                // reloads the detail to redraw the star.
                mPresenter.onGoodsFollow(PrivateDetailActivity.this, goodsId);
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvFoodEvaluate.setLayoutManager(manager);
        mEvaluateAdapter = new ShopEvaluateAdapter(null);
        mRvFoodEvaluate.setAdapter(mEvaluateAdapter);
        // Sent last, so every adapter that obtainShopDetailInfoSuccess fills already exists.
        mPresenter.obtainShopDetailInfo(this, goodsId);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mBannerAdapter != null) {
            mBannerAdapter.setPause(true);
        }
        // Stops any playing banner video when the page leaves the foreground.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // Jzvd.backPress returns true when the player consumed the press, for example to leave
        // full-screen video; the activity must then stay open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void setTitleBarMargin() {
        // onCreate makes the status bar translucent, so the title bar gets a top margin equal to
        // the status bar height to keep it out from under the bar.
        int statusBarHeight = AppUtils.getStatusBarHeight(this);
        // Copying the existing params keeps the title bar's width and height; only the margin
        // changes.
        RelativeLayout.LayoutParams layoutParams5 = new RelativeLayout.LayoutParams(titleBar.getLayoutParams());
        layoutParams5.setMargins(0, statusBarHeight, 0, 0);
        titleBar.setLayoutParams(layoutParams5);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 商品详情接口回调
     *
     * @param infoBean 数据bean
     */
    @SuppressLint({"SetTextI18n"})
    @Override
    public void obtainShopDetailInfoSuccess(ShopDetailBean infoBean) {
        // isCon is stored so onGoodsFollowSuccess knows which toast to show. 0 means not
        // favourited; any other value means favourited.
        isCon = infoBean.getIsCon();
        if (infoBean.getIsCon() == 0) {
            //未收藏
            mIvShopInfoStar.setImageResource(R.mipmap.icon_detail_collect);
        } else {
            //已收藏
            mIvShopInfoStar.setImageResource(R.mipmap.icon_detail_select);
        }

        ShopDetailBean.BMapBean bMapBean = infoBean.getbMap();
        if (bMapBean != null) {
            //品牌信息
            mTvShopAbout.setText(bMapBean.getAbout());
        } else {
            mTvShopAbout.setText("");
        }

        mTvUserEvaluate.setText("用户评价（" + infoBean.getComNum() + "）");
        //评论
        if (infoBean.getComNum() == 0) {
            // comEmpty turns the review-row click into a no-op. The compound drawables are removed
            // so the row shows text only.
            comEmpty = true;
            mTvReviews.setText("该商品暂无评价");
            mTvReviews.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        } else {
            comEmpty = false;
            mTvReviews.setText("查看" + infoBean.getComNum() + "条评价");
        }

        List<ShopDetailBean.ComListBean> comList = infoBean.getComList();
        if (comList != null && comList.size() > 0) {
            mRvFoodEvaluate.setVisibility(View.VISIBLE);
            mEvaluateAdapter.setNewData(comList);
        } else {
            mRvFoodEvaluate.setVisibility(View.GONE);
        }

        // A null map leaves every product view from the previous load unchanged, but isFirstLoad
        // is still cleared below.
        ShopDetailBean.ShopMapBean bean = infoBean.getMap();
        if (bean != null) {
            this.bean = bean;
            // Cleared first because this callback runs again after favourite, join-car and 400
            // events. With a video and img_zt "a.jpg,b.jpg", the pages become [video, a.jpg,
            // b.jpg] and the hint reads "1/3".
            mGoodsImgListBeans.clear();
            if (!TextUtils.isEmpty(this.bean.getVido())) {
                //视频
                mGoodsImgListBeans.add(new GoodsImgBean(this.bean.getVido(), 1));
            }
            if (!TextUtils.isEmpty(this.bean.getImg_zt())) {
                //其他图片
                for (String img : this.bean.getImg_zt().trim().split(",")) {
                    mGoodsImgListBeans.add(new GoodsImgBean(img, 0));
                }
            }
            if (mGoodsImgListBeans.size() > 0) {
                mTvRollpagerHint.setText("1/" + mGoodsImgListBeans.size());
            }
            // Needed because the banner adapter holds this same list instance.
            mBannerAdapter.notifyDataSetChanged();
            if (!TextUtils.isEmpty(this.bean.getImg_xq())) {
                //详情
                List<String> list = Arrays.asList(this.bean.getImg_xq().trim().split(","));
                mDetailAdapter.setNewData(list);
            }
            mTvShopDetail.setText(this.bean.getTradename());
            mTvShopDesc.setText(this.bean.getDescribed());
            String price = getPrice();
            mTvPrice.setText(price);
            // shopbv is compared as a number, so "0" and "0.00" both clear the BV label, while
            // "12" shows "(12BV)".
            if (Double.parseDouble(this.bean.getShopbv()) == 0) {
                mTvGoodsUnitBv.setText("");
            } else {
                mTvGoodsUnitBv.setText("(" + this.bean.getShopbv() + "BV)");
            }
            mTvUnitPrice.setText(this.bean.getWeight() + "g");
            //详细参数列表
            List<ShopDetailBean.ParameterBean> parameterBeans = infoBean.getcList();
            if (parameterBeans == null || parameterBeans.size() == 0) {
                mTvDetailParameter.setVisibility(View.GONE);
                mLlDetailParameter.setVisibility(View.GONE);
            } else {
                //重新加载时先清除旧的参数行
                mLlDetailParameter.removeAllViews();
                // Each row is inflated without a parent so processParameterView can attach it with
                // its own layout params.
                for (ShopDetailBean.ParameterBean parameterBean : parameterBeans) {
                    processParameterView(View.inflate(this, R.layout.item_goods_parameter, null), parameterBean);
                }
            }

            // The dialog opens automatically only on the first load with show equal to 1. Later
            // reloads after favourite or cart actions don't reopen it.
            if (isFirstLoad && showSpec == 1) {
                mPresenter.obtainSpecList(this, this.bean.getId() + "");
            }
        }
        // Cleared even when the map was null, so a show=1 request is not retried by a later load.
        isFirstLoad = false;
    }

    /**
     * 动态添加控件
     *
     * @param itemView         view
     * @param parameterBean    数据bean
     */
    private void processParameterView(View itemView, ShopDetailBean.ParameterBean parameterBean) {
        // Rows are appended in the order received. Callers clear mLlDetailParameter first;
        // otherwise rows would pile up across reloads.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mLlDetailParameter.addView(itemView, layoutParams);
        TextView name = itemView.findViewById(R.id.tv_cv_name);
        TextView value = itemView.findViewById(R.id.tv_cv_value);
        name.setText(parameterBean.getCname());
        value.setText(parameterBean.getCvalue());
    }

    /**
     * 返回商品价格
     */
    private String getPrice() {
        // Uses the bean field set by the detail callback and skips any value that is empty or
        // parses to zero. For example, price "9.9" with market_price "100" gives "¥9.9+100积分",
        // price "0" with "100" gives "100积分", and both zero gives "¥0.00".
        String price = "";
        if (!TextUtils.isEmpty(bean.getPrice()) && Double.parseDouble(bean.getPrice()) != 0) {
            price = "¥" + bean.getPrice();
        }
        if (!TextUtils.isEmpty(bean.getMarket_price()) && Double.parseDouble(bean.getMarket_price()) != 0) {
            if (!TextUtils.isEmpty(price)) {
                price += "+";
                price += bean.getMarket_price();
                price += "积分";
            } else {
                price += bean.getMarket_price();
                price += "积分";
            }
        }
        if (TextUtils.isEmpty(price)) {
            price = "¥0.00";
        }
        return price;
    }

    /**
     * 显示选择规格返回
     *
     * @param specListBeans 返回数据
     */
    @Override
    public void obtainSpecListSuccess(ShopSpecListBean specListBeans) {
        // The dialog image is the first banner entry, stepping to index 1 when index 0 is the
        // video (type 1). This depends on the banner list that the detail callback filled.
        this.mSpecListBeans = specListBeans;
        GoodsImgBean goodsImgBean = mGoodsImgListBeans.isEmpty() ? null : mGoodsImgListBeans.get(0);
        if (goodsImgBean != null && goodsImgBean.getType() == 1) goodsImgBean = mGoodsImgListBeans.size() > 1 ? mGoodsImgListBeans.get(1) : null;
        String img = goodsImgBean != null ? goodsImgBean.getImgPath() : "";
        this.mSpecListBeans.setGoodsImg(img);
        showSpecPopWindow();
    }

    @OnClick({R.id.rl_choose_rules, R.id.rl_user_comment, R.id.joinCarTv, R.id.buyNowTv})
    public void onViewClicked(View view) {
        // Each purchase button records its mode in mOpType before opening the dialog: 0 for join
        // car, 1 for buy now, 2 for only choosing a spec. The dialog is handed that mode and
        // returns a what value through onSubmit.
        switch (view.getId()) {
            case R.id.rl_choose_rules:
                mOpType = 2;
                showSpecView();
                break;
            case R.id.rl_user_comment:
                // With no reviews the row does nothing.
                if (comEmpty) break;
                Intent intent1 = new Intent(this, CommentActivity.class);
                intent1.putExtra(CommentActivity.TYPE_CID, goodsId);
                startActivity(intent1);
                break;
            case R.id.joinCarTv:
                mOpType = 0;
                showSpecView();
                break;
            case R.id.buyNowTv:
                mOpType = 1;
                showSpecView();
                break;
        }
    }

    /**
     * 提交
     *
     * @param what 0 加入购物车 1 立即购买 2 更改规格
     */
    private void submitOpt(int what) {
        // what 0 sends goodsId and the chosen ggId to the presenter's onBuy, whose success opens
        // the order page. Any other value posts event code 321 carrying the same two ids, then
        // closes this page.
        if (what == 0) {
            mPresenter.onBuy(this, goodsId, mGgId + "");
        } else {
            EventBus.getDefault().post(new EventBean(321, new OnlineOrderBean(goodsId, mGgId + "")));
            finish();
        }
    }

    /**
     * 显示规格popwindow
     */
    public void showSpecView() {
        // The first call fetches the spec list, and its callback builds the dialog. Later calls
        // rebuild the dialog from the cached list without another request. Both paths need bean
        // from a finished detail load.
        if (mSpecPopupWindow != null) {
            showSpecPopWindow();
        } else if (bean != null) {
            mPresenter.obtainSpecList(this, bean.getId() + "");
        }
    }

    /**
     * 显示popwindow
     */
    public void showSpecPopWindow() {
              // A new dialog is created on every show. It is given the last position and quantity
              // so the previous choice appears again.
              mSpecPopupWindow = new PrivateSpecDialog(this, mSpecListBeans, mOpType, mPosition, buyNumber, new PrivateSpecDialog.OnClickListener() {
            @Override
            public void onSubmit(int ggId, String ggName, int what, int position) {
                // The choice is stored so the label and the next dialog reflect it. what 2 only
                // updates the label; every other value continues to submitOpt.
                mPosition = position;
                mGgId = ggId;
                mTvChooseRules.setText("已选择");
                mTvSelectRules.setVisibility(View.VISIBLE);
                mTvSelectRules.setText(ggName);
                //直接购买
                if (what != 2) submitOpt(what);
            }

            @Override
            public void updateNumber(int number) {
                // Remembered so the next dialog opens with the same quantity.
                buyNumber = number;
            }
        });

        mSpecPopupWindow.show(getSupportFragmentManager(), "goods");
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBean event) {
        // Only code 400 is handled; it reloads the detail. All other codes are ignored.
        if (event.getCode() == 400) {
            mPresenter.obtainShopDetailInfo(this, goodsId);
        }
    }

    @Override
    public void onBuySuccess(ExchangeOrderBean orderBean) {
        // The isVisible check skips dismissing a dialog that is already gone.
        if (mSpecPopupWindow != null && mSpecPopupWindow.isVisible()) {
            mSpecPopupWindow.dismiss();
        }
        //立即兑换
        PrivateOrderActivity.start(this, orderBean, goodsId, this);
    }

    @Override
    public void onJoinCarSuccess(Object object) {
        if (mSpecPopupWindow != null && mSpecPopupWindow.isVisible()) {
            mSpecPopupWindow.dismiss();
        }
        //重新加载数据用于刷新库存
        mPresenter.obtainShopDetailInfo(this, goodsId);
        ToastUtils.showToast(R.string.str_join_car_success);
        //刷新购物车页面
        EventBus.getDefault().post(new EventBean(400, null));
    }

    @Override
    public void onGoodsFollowSuccess(Object object) {
        // isCon is flipped here only to pick the toast. The reload then sets it again from the
        // server value and redraws the star.
        if (isCon == 0) {
            ToastUtils.showToast("收藏成功");
            isCon = 1;
        } else {
            ToastUtils.showToast("取消收藏成功");
            isCon = 0;
        }
        //重新获取数据，用于刷新收藏状态
        mPresenter.obtainShopDetailInfo(this, goodsId);
    }

    /**
     * These page-change methods are empty; banner paging is handled by the listener added in
     * onCreate.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
