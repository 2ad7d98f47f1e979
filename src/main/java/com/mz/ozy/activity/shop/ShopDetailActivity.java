/*
 * Shows one product's detail page: it takes the goods id, tag and show flag from the intent, asks
 * the presenter for the detail, and fills the banner, price, reviews, parameters and detail images
 * from obtainShopDetailInfoSuccess. Buying goes through a spec dialog: a button sets mOpType,
 * showSpecView reuses the cached spec data or fetches it, and obtainSpecListSuccess opens the
 * dialog. The dialog's onSubmit then either just records the choice or calls onJoinCar or onBuy.
 * Each success callback reloads the detail. Adding to the cart also posts an EventBean with code
 * 400, which every subscriber, this activity included, turns into a reload.
 */
package com.mz.ozy.activity.shop;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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

import com.google.gson.Gson;
import com.jude.rollviewpager.OnItemClickListener;
import com.jude.rollviewpager.RollPagerView;
import com.mz.ozy.R;
import com.mz.ozy.activity.home.SimpleShareListener;
import com.mz.ozy.adapter.ShopDetailAdapter;
import com.mz.ozy.adapter.ShopDetailBannerAdapter;
import com.mz.ozy.adapter.ShopEvaluateAdapter;
import com.mz.ozy.base.BaseActivity;
import com.mz.ozy.bean.EventBean;
import com.mz.ozy.bean.FirmOrderBean;
import com.mz.ozy.bean.GoodsImgBean;
import com.mz.ozy.bean.ShopDetailBean;
import com.mz.ozy.bean.ShopSpecListBean;
import com.mz.ozy.mvp.presenter.ShopDetailPresenter;
import com.mz.ozy.mvp.view.ShopDetailContract;
import com.mz.ozy.utils.AppUtils;
import com.mz.ozy.utils.CalendarUtils;
import com.mz.ozy.utils.ToastUtils;
import com.mz.ozy.widget.dialog.GoodsSpecDialog;
import com.mz.ozy.widget.dialog.ShareDialog;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import me.jessyan.autosize.internal.CancelAdapt;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * CancelAdapt tells the AutoSize library to skip its screen-density adaptation for this activity;
 * the class-level page listener methods are empty, and the banner uses its own anonymous listener
 * instead.
 */
public class ShopDetailActivity extends BaseActivity<ShopDetailContract.View, ShopDetailPresenter> implements ShopDetailContract.View, ViewPager.OnPageChangeListener, CancelAdapt {

    @BindView(R.id.rollPagerView)    RollPagerView mRollPagerView;
    @BindView(R.id.iv_shop_info_star) ImageView   mIvShopInfoStar;
    @BindView(R.id.iv_shop_share)     ImageView   mIvShopShare;
    @BindView(R.id.tv_start_time)     TextView    mTvStartTime;
    @BindView(R.id.shopDetail)        TextView    mTvShopDetail;
    @BindView(R.id.tv_shop_about)        TextView    mTvShopAbout;
    @BindView(R.id.rv_shop_detail)        RecyclerView    mRvShopDetail;
    @BindView(R.id.tv_shop_desc)      TextView    mTvShopDesc;
    @BindView(R.id.tv_goods_price)    TextView    mTvPrice;
    @BindView(R.id.tv_goods_unit)     TextView    mTvGoodsUnitBv;
    @BindView(R.id.tv_unit_price)     TextView    mTvUnitPrice;
    @BindView(R.id.rl_shop_car)       RelativeLayout rlShopCar;
    @BindView(R.id.rl_joinCar)       RelativeLayout rlJoinCar;
    @BindView(R.id.ll_detail_parameter) LinearLayout mLlDetailParameter;
    @BindView(R.id.carNumberTv)   TextView carNumberTv;
    @BindView(R.id.tv_rollpager_hint) TextView    mTvRollpagerHint;
    @BindView(R.id.tv_detail_parameter) TextView    mTvDetailParameter;
    @BindView(R.id.tv_user_evaluation) TextView    mTvUserEvaluate;
    @BindView(R.id.tv_view_reviews) TextView    mTvReviews;
    @BindView(R.id.rv_food_evaluate) RecyclerView    mRvFoodEvaluate;
    @BindView(R.id.tv_choose_rules) TextView    mTvChooseRules;
    @BindView(R.id.tv_select_rules) TextView    mTvSelectRules;

    private ShopDetailBannerAdapter mBannerAdapter;
    /**
     * The banner adapter is given this same list object in onCreate and is refreshed with
     * notifyDataSetChanged, so the list must be changed in place, never reassigned; a video entry
     * (type 1) goes first, then images (type 0).
     */
    private List<GoodsImgBean>      mGoodsImgListBeans    = new ArrayList<>();
    /**
     * Quantity starts at 1, is updated by the dialog's updateNumber, is passed into each new
     * dialog and is sent by onJoinCar and onBuy.
     */
    private int                     buyNumber             = 1;
    private GoodsSpecDialog         mSpecPopupWindow;
    private ShopSpecListBean      mSpecListBeans;

    private String                   goodsId;
    private ShopDetailAdapter mDetailAdapter;
    /**
     * Set before the dialog opens and passed into it; the dialog's onSubmit hands back its own
     * opType, which decides whether anything is submitted.
     */
    private int                      mOpType               = 0; //0添加购物车 1直接购买 2选择规则
    /**
     * Stays -1 until the dialog's onSubmit reports a chosen spec id.
     */
    private int                      mGgId                 = -1;
    /**
     * Read from the "show" intent extra; 1 makes the first detail load open the spec dialog by
     * itself.
     */
    private int showSpec             = 0;
    private boolean                  isFirstLoad           = true;
    private boolean                  isFirstResume         = true;
    /**
     * The spec index last chosen in the dialog, passed back so a rebuilt dialog preselects it.
     */
    private int                      mPosition             = 0;
    private ShopEvaluateAdapter mEvaluateAdapter;
    /**
     * Latest product map from the detail response; getPrice reads it, so getPrice is only valid
     * after a non-null map has arrived.
     */
    private ShopDetailBean.ShopMapBean bean;
    /**
     * Captured once in onCreate, so the sale-start check compares against the time the page
     * opened, not the time of each reload.
     */
    private long curTime;
    //1 表示为欧花商品
    private int tag;
    /**
     * True when the comment count is zero; it blocks opening CommentActivity.
     */
    private boolean comEmpty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_detail);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        initTitle();
        QMUIStatusBarHelper.translucent(this);
        setTitleBarMargin();
        mRollPagerView.setAnimationDurtion(500);
        //设置播放时间间隔
        mRollPagerView.setPlayDelay(-1);
        //不显示指示器
        mRollPagerView.setHintView(null);

        //设置适配器
        mBannerAdapter = new ShopDetailBannerAdapter(this, mGoodsImgListBeans);
        // The adapter keeps the reference to mGoodsImgListBeans, which is still empty here and is
        // filled by the detail callback.
        mRollPagerView.setAdapter(mBannerAdapter);
        carNumberTv.setVisibility(View.GONE);
        // Intent extras: the goods id used by every presenter call, the tag that switches price
        // text to the 欧花 form, and the show flag for auto-opening the spec dialog.
        goodsId = getIntent().getStringExtra("goodsId");
        tag = getIntent().getIntExtra("tag",0);
        showSpec = getIntent().getIntExtra("show", 0);
        // Equivalent to the current epoch milliseconds, taken through a Calendar set to now.
        Calendar colldar = Calendar.getInstance();
        colldar.setTime(new Date());
        curTime = colldar.getTime().getTime();
        // Both adapters start with null data and are filled later by setNewData from the detail
        // callback.
        mDetailAdapter = new ShopDetailAdapter(null);
        mRvShopDetail.setLayoutManager(new LinearLayoutManager(this));
        mRvShopDetail.setAdapter(mDetailAdapter);
        // Nested scrolling is turned off so the detail-image list scrolls along with its enclosing
        // container instead of on its own.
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

            @SuppressLint("SetTextI18n")
            @Override
            public void onPageSelected(int position) {
                // Java evaluates left to right, so position + 1 is added as a number before the
                // concatenation; position 0 with 3 items gives "1/3".
                String pageType = position + 1 + "/" + mBannerAdapter.getCount();
                mTvRollpagerHint.setText(pageType);
                // Leaving the first page pauses the adapter, because a video entry, when present,
                // always sits at index 0.
                if (position != 0) {
                    mBannerAdapter.setPause(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mIvShopInfoStar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the follow state on the server; the result arrives in
                // onGoodsFollowSuccess, which uses isCon to pick the toast.
                mPresenter.onGoodsFollow(ShopDetailActivity.this, goodsId);
            }
        });
        mIvShopShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showShareDialog();
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvFoodEvaluate.setLayoutManager(linearLayoutManager);
        mEvaluateAdapter = new ShopEvaluateAdapter(null);
        mRvFoodEvaluate.setAdapter(mEvaluateAdapter);
        // Starts the first detail load; everything shown on the page comes from its callback.
        mPresenter.obtainShopDetailInfo(this, goodsId);
    }

    private ShareDialog mDialog;

    /**
     * The dialog is built once and reused; toggleDialog shows it here, and after a platform is
     * picked the share is started and a second toggle closes it.
     */
    private void showShareDialog() {
        if (mDialog == null) {
            mDialog = new ShareDialog(this);
            mDialog.setOnDialogListener(new ShareDialog.onDialogListener() {
                @Override
                public void onConfirm(SHARE_MEDIA type) {
                    shareSingleImage(type);
                    mDialog.toggleDialog();
                }
            });
        }
        mDialog.toggleDialog();
    }

    public void shareSingleImage(SHARE_MEDIA mShareMedia) {

        // Shares a web link, not an image, built by getShareBitmap. onStart only warns with a
        // toast when the chosen platform's client is missing. WEIXIN_CIRCLE is checked against the
        // WEIXIN install because both go through the same client.
        new ShareAction(this).withMedia(getShareBitmap())
                .setPlatform(mShareMedia)
                .setCallback(new SimpleShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                        super.onStart(share_media);
                        if (share_media == SHARE_MEDIA.WEIXIN || share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
                            if (!UMShareAPI.get(ShopDetailActivity.this).isInstall(ShopDetailActivity.this, SHARE_MEDIA.WEIXIN)) {
                                ToastUtils.showToast("您未安装微信客户端");
                            }
                        }
                        if (share_media == SHARE_MEDIA.QQ) {
                            if (!UMShareAPI.get(ShopDetailActivity.this).isInstall(ShopDetailActivity.this, SHARE_MEDIA.QQ)) {
                                ToastUtils.showToast("您未安装QQ客户端");
                            }
                        }
                        if (share_media == SHARE_MEDIA.SINA) {
                            if (!UMShareAPI.get(ShopDetailActivity.this).isInstall(ShopDetailActivity.this, SHARE_MEDIA.SINA)) {
                                ToastUtils.showToast("您未安装微博客户端");
                            }
                        }
                    }

                    @Override
                    public void onResult(SHARE_MEDIA platform) {

                    }
                })
                .share();
    }


    /**
     * Builds the shared link with an empty title and a fixed description; it holds nothing
     * specific to the current product.
     */
    private UMWeb getShareBitmap() {
        UMWeb web = new UMWeb("https://napi.shop.example/front/card.html?d=demo");
        web.setTitle("");//标题
        web.setDescription("" + "给您分享了他的名片，快来看看吧！");//描述
        return web;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the banner and resets every Jzvd player so video stops when the page is left; the
        // null check covers a pause before onCreate finished setting up the adapter.
        if (mBannerAdapter != null) {
            mBannerAdapter.setPause(true);
        }
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // Jzvd.backPress returns true when the player uses the back press itself, such as leaving
        // full screen; only otherwise does the activity close.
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
        // The status bar is made translucent in onCreate, so the title bar is pushed down by the
        // status bar height to stay below it; titleBar comes from BaseActivity.
        int statusBarHeight = AppUtils.getStatusBarHeight(this);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(titleBar.getLayoutParams());
        params.setMargins(0, statusBarHeight, 0, 0);
        titleBar.setLayoutParams(params);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate so the bus no longer holds this activity once
        // it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void obtainShopDetailInfoSuccess(ShopDetailBean bean) {
        // The cart badge is shown only for a positive count, e.g. 3 shows "3" and 0 hides it.
        if (bean.getBuyCarNum() > 0) {
            carNumberTv.setVisibility(View.VISIBLE);
            carNumberTv.setText(bean.getBuyCarNum() + "");
        } else {
            carNumberTv.setVisibility(View.GONE);
        }
        // Kept so onGoodsFollowSuccess knows whether the tap followed or unfollowed; 0 means not
        // followed.
        isCon = bean.getIsCon();
        if(bean.getIsCon() == 0){
            mIvShopInfoStar.setImageResource(R.mipmap.icon_detail_collect);
        }else{
            mIvShopInfoStar.setImageResource(R.mipmap.icon_detail_select);
        }
        ShopDetailBean.BMapBean bMap = bean.getbMap();
        if(bMap != null){
            mTvShopAbout.setText(bMap.getAbout());
        }else{
            mTvShopAbout.setText("");
        }
        mTvUserEvaluate.setText("用户评价（"+bean.getComNum()+"）");
        // With no reviews the flag blocks the comment click and the trailing drawable is removed,
        // so the row no longer looks tappable.
        if(bean.getComNum() == 0){
            comEmpty = true;
            mTvReviews.setText("该商品暂无评价");
            mTvReviews.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
        } else {
            comEmpty = false;
            mTvReviews.setText("查看" + bean.getComNum() + "条评价");
        }
        List<ShopDetailBean.ComListBean> comList = bean.getComList();
        // An empty or null comment list hides the horizontal review list.
        if(comList != null && comList.size() > 0){
            mRvFoodEvaluate.setVisibility(View.VISIBLE);
            mEvaluateAdapter.setNewData(comList);
        }else {
            mRvFoodEvaluate.setVisibility(View.GONE);
        }
        ShopDetailBean.ShopMapBean map = bean.getMap();
        if(map != null) {
            this.bean = map;

            // Cleared first because this callback runs again after cart, follow and event reloads,
            // and the entries would otherwise pile up.
            mGoodsImgListBeans.clear();
            String starttime = this.bean.getStarttime();
            // The start-time label is hidden when the text is empty, cannot be parsed, or is not
            // later than curTime; a future date shows as the formatted date followed by "开售后发货".
            if(TextUtils.isEmpty(starttime)){
                mTvStartTime.setVisibility(View.GONE);
            }else {
                mTvStartTime.setVisibility(View.VISIBLE);
                Date date = null;
                try {
                    date = CalendarUtils.string2Date(starttime);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                if (date == null || curTime >= date.getTime()) {
                    mTvStartTime.setVisibility(View.GONE);
                }else {
                    mTvStartTime.setText(CalendarUtils.date2String(date) + "开售后发货");
                }
            }
            // A non-empty activity name overrides the start-time label whatever it showed, makes
            // it visible and strips its drawable.
            if (!TextUtils.isEmpty(this.bean.getActivityName())) {
                mTvStartTime.setVisibility(View.VISIBLE);
                mTvStartTime.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                mTvStartTime.setText(this.bean.getActivityName());
            }
            // The video is added before any image so it is always index 0; obtainSpecListSuccess
            // depends on that when it picks the cover image.
            if (!TextUtils.isEmpty(this.bean.getVido())){
                mGoodsImgListBeans.add(new GoodsImgBean(this.bean.getVido(),1));

            }

            if (!TextUtils.isEmpty(this.bean.getImg_zt())) {
                // Split on commas after trimming only the ends; "a.jpg,b.jpg" plus a video gives 3
                // banner entries and the hint "1/3".
                String[] imgList = this.bean.getImg_zt().trim().split(",");
                for (String string : imgList) {
                    mGoodsImgListBeans.add(new GoodsImgBean(string,0));
                }
            }
            // The hint is only set when there is at least one entry, so an empty banner keeps its
            // earlier text.
            if (mGoodsImgListBeans.size() > 0)
                mTvRollpagerHint.setText("1/" + mGoodsImgListBeans.size());
            mBannerAdapter.notifyDataSetChanged();
            if (!TextUtils.isEmpty(this.bean.getImg_xq())) {
                String[] imgList = this.bean.getImg_xq().trim().split(",");

                // Arrays.asList gives a fixed-size list backed by the array, which is handed
                // straight to the detail adapter.
                List<String> strings = Arrays.asList(imgList);
                mDetailAdapter.setNewData(strings);
            }
            mTvShopDetail.setText(this.bean.getTradename());
            mTvShopDesc.setText(this.bean.getDescribed());
            String price = getPrice();
            mTvPrice.setText(price);
            // A BV of zero hides the text; "12.5" shows as "(12.5BV)".
            if (Double.parseDouble(this.bean.getShopbv()) == 0) {
                mTvGoodsUnitBv.setText("");
            } else {
                mTvGoodsUnitBv.setText("(" + this.bean.getShopbv() + "BV)");
            }
            mTvUnitPrice.setText(this.bean.getWeight() + "g");

            // Each parameter inflates one row that processParameterView adds to
            // mLlDetailParameter; a null or empty list hides both the heading and the container.
            List<ShopDetailBean.ParameterBean> cList = bean.getcList();
            if(cList == null || cList.size() == 0){
                mTvDetailParameter.setVisibility(View.GONE);
                mLlDetailParameter.setVisibility(View.GONE);
            }else {
                mLlDetailParameter.removeAllViews();
                for (ShopDetailBean.ParameterBean parameterBean : cList) {
                    View view = View.inflate(this,R.layout.item_goods_parameter,null);
                    processParameterView(view,parameterBean);
                }
            }

        }
        // Runs only on the first load with show == 1; mOpType 2 means the dialog only records a
        // choice and submits nothing.
        if (isFirstLoad && showSpec == 1) {
            mOpType = 2;
            mPresenter.obtainSpecList(this, goodsId);
        }
        // Cleared after any first load, so later reloads never reopen the dialog on their own.
        isFirstLoad = false;
    }

    /**
     * The row is added to the container with full width and wrapped height before its name and
     * value text views are filled.
     */
    private void processParameterView(View view, ShopDetailBean.ParameterBean parameterBean) {
        LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        mLlDetailParameter.addView(view,linearLayoutParams);
        TextView cvName = view.findViewById(R.id.tv_cv_name);
        cvName.setText(parameterBean.getCname());
        TextView cvValue = view.findViewById(R.id.tv_cv_value);
        cvValue.setText(parameterBean.getCvalue());
    }

    /**
     * 获取金额
     * @return 返回价格
     */
    private String getPrice() {
        // Builds the price from cash then points. Price "9.9" with market_price "100" gives
        // "¥9.9+100积分", points alone give "100积分", and both empty or zero give "¥0.00". The
        // market_price value is always shown as the points amount.
        String price = "";
        if(!TextUtils.isEmpty(bean.getPrice()) && Double.parseDouble(bean.getPrice()) != 0){
            price = "¥" + bean.getPrice();
        }

        if(!TextUtils.isEmpty(bean.getMarket_price()) && Double.parseDouble(bean.getMarket_price()) != 0){
            if(!TextUtils.isEmpty(price)){
                price += "+";
                price += bean.getMarket_price();
                price += "积分";

            }else{
                price += bean.getMarket_price();
                price += "积分";
            }
        }

        if(TextUtils.isEmpty(price)){
            price = "¥0.00";
        }

        // For tag 1 the currency sign is removed and "欧花" appended, e.g. "¥9.9+100积分" becomes
        // "9.9+100积分欧花".
        if(tag == 1){
            price = price.replace("¥", "");
            price += "欧花";
        }
        return price;
    }

    @Override
    public void obtainSpecListSuccess(ShopSpecListBean specList) {
        // The spec data is cached for later dialogs, and its cover image is the first banner
        // entry, or the second when the first is the video. When no image entry is loaded the
        // cover is left empty.
        mSpecListBeans = specList;
        GoodsImgBean goodsImgBean = mGoodsImgListBeans.isEmpty() ? null : mGoodsImgListBeans.get(0);
        if (goodsImgBean != null && goodsImgBean.getType() == 1) goodsImgBean = mGoodsImgListBeans.size() > 1 ? mGoodsImgListBeans.get(1) : null;
        String imgPath = goodsImgBean == null ? "" : goodsImgBean.getImgPath();
        mSpecListBeans.setGoodsImg(imgPath);
        showSpecPopWindow();
    }

    @Override
    public void updateShopSpecSuccess(Object data) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * The three buy buttons only set mOpType and open the spec flow. The cart button opens
     * CarActivity. The comment row opens CommentActivity with the goods id as "TYPE_CID", but only
     * when reviews exist.
     */
    @OnClick({R.id.buyNowTv,R.id.rl_choose_rules, R.id.rl_joinCar, R.id.rl_shop_car, R.id.rl_user_comment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.buyNowTv:
                mOpType = 1;
                showSpecView();
                break;
            case R.id.rl_choose_rules:
                mOpType = 2;
                showSpecView();
                break;
            case R.id.rl_joinCar:
                mOpType = 0;
                showSpecView();
                break;
            case R.id.rl_shop_car:
                CarActivity.go(this);
                break;
            case R.id.rl_user_comment:
                if(!comEmpty){
                    Intent intent = new Intent(this,CommentActivity.class);
                    intent.putExtra(CommentActivity.TYPE_CID,goodsId);
                    startActivity(intent);
                }
                break;
        }
    }
    /**
     * Any type other than 0 goes to buying; type 2 never arrives here because onSubmit filters it
     * out.
     */
    private void submitOpt(int opType) {
        if (opType == 0) {
            onJoinCar(mGgId);
        } else {
            onBuy(mGgId);
        }
    }
    /**
     * A dialog existing means spec data is already cached, so it is rebuilt at once; otherwise the
     * spec list is fetched and obtainSpecListSuccess opens the dialog.
     */
    public void showSpecView() {
        if (mSpecPopupWindow != null) {
            showSpecPopWindow();
        } else {
            mPresenter.obtainSpecList(this, goodsId);
        }
    }

    /**
     * A visible dialog is closed and a new one is always built, so the current mOpType, mPosition,
     * buyNumber and tag are passed in; this needs mSpecListBeans to be set.
     */
    public void showSpecPopWindow() {
        if (mSpecPopupWindow != null && mSpecPopupWindow.isVisible()) {
            mSpecPopupWindow.dismiss();
        }
        mSpecPopupWindow = new GoodsSpecDialog(this, mSpecListBeans, mOpType,mPosition, buyNumber,tag, new GoodsSpecDialog.OnClickListener() {
            @Override
            public void onSubmit(int ggId,String name,int opType,int position) {
                // The chosen spec is recorded and shown in the rules row whatever the type; only
                // types 0 and 1 go on to submit.
                mPosition = position;
                mGgId = ggId;
                mTvChooseRules.setText("已选择");
                mTvSelectRules.setVisibility(View.VISIBLE);
                mTvSelectRules.setText(name);
                if(opType != 2)
                    submitOpt(opType);
            }

            @Override
            public void updateNumber(int numbers) {
                buyNumber = numbers;
            }
        });
        mSpecPopupWindow.show(getSupportFragmentManager(), "goods");

    }

    public void onJoinCar(int ggId) {
        // Ids and quantity are sent as strings, e.g. spec 5 and quantity 2 become "5" and "2";
        // mGgId stays -1 if nothing was submitted yet.
        mPresenter.onJoinCar(this, goodsId, "" + ggId, "" + buyNumber);
    }

    @Override
    public void onJoinCarSuccess(Object data) {
        // Closes the dialog, reloads the detail to refresh the cart badge, and posts code 400.
        // This activity is also subscribed, so the post makes onMessageEvent request the detail
        // here a second time as well.
        if (mSpecPopupWindow != null && mSpecPopupWindow.isVisible()) {
            mSpecPopupWindow.dismiss();
        }
        mPresenter.obtainShopDetailInfo(this, goodsId);
        ToastUtils.showToast(R.string.str_join_car_success);
        EventBus.getDefault().post(new EventBean(400, null));
    }

    private void onBuy(int ggId) {

        // The goods id, the literal "0", the spec id and the quantity are passed as strings; the
        // order data comes back in onBuySuccess.
        mPresenter.onBuy(this, goodsId, "0", ""+ggId, String.valueOf(buyNumber));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBean messageBean) {
        // Only code 400 is handled, and it reloads the detail.
        if (messageBean.getCode() == 400) {
            mPresenter.obtainShopDetailInfo(ShopDetailActivity.this, goodsId);
        }
    }

    @Override
    public void onBuySuccess(Object data) {
        if (mSpecPopupWindow != null && mSpecPopupWindow.isVisible()) {
            mSpecPopupWindow.dismiss();
        }
        // The response is cast to JSONObject and parsed by Gson into FirmOrderBean. Its productMap
        // is then filled with the quantity and with the chosen spec's id, name, prices, weight and
        // freight from gmap. This needs productMap, gmap and carList to be non-null.
        JSONObject jsonObject = (JSONObject) data;
        Gson gson = new Gson();
        FirmOrderBean firmOrderBean = gson.fromJson(jsonObject.toString(), FirmOrderBean.class);
        firmOrderBean.getProductMap().setNum(buyNumber);
        firmOrderBean.getProductMap().setProduct_id(firmOrderBean.getProductMap().getId());
        firmOrderBean.getProductMap().setAttribute_id(firmOrderBean.getGmap().getId());
        firmOrderBean.getProductMap().setgName(firmOrderBean.getGmap().getName());
        firmOrderBean.getProductMap().setPrice(firmOrderBean.getGmap().getPrice());
        firmOrderBean.getProductMap().setMarketPrice(firmOrderBean.getGmap().getMarket_price());
        firmOrderBean.getProductMap().setFreWeight(firmOrderBean.getGmap().getWeight());
        firmOrderBean.getProductMap().setFreightList(firmOrderBean.getFreightList());
        firmOrderBean.getProductMap().setTag(tag);
        // The filled product is appended to carList, so the order page gets the single item being
        // bought.
        firmOrderBean.getCarList().add(firmOrderBean.getProductMap());
        FirmOrderActivity1.start(this, firmOrderBean,"", goodsId, tag);
    }

    @Override
    public void onGoodsFollowSuccess(Object data) {
        // The toast follows the local isCon value, which is flipped here; the reload that follows
        // then replaces it with the server's value.
        if(isCon == 0){
            ToastUtils.showToast("收藏成功");
            isCon = 1;
        }else{
            ToastUtils.showToast("取消收藏成功");
            isCon = 0;
        }
        mPresenter.obtainShopDetailInfo(this, goodsId);
    }

    /**
     * Mirrors getIsCon from the last detail response until onGoodsFollowSuccess flips it; 0 means
     * not followed.
     */
    private int isCon=0;
    @Override
    public void onGoodsCancleFollowSuccess(Object data) {
    }
}
