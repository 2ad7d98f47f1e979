/*
 * Shows one virtual product's detail page and turns the user's spec choice into a purchase
 * request. onCreate binds views, reads goodsId from the intent and sets up the banner and
 * detail-image lists, then asks the presenter for the detail. The presenter calls back with
 * obtainShopDetailInfoSuccess, which fills the banner list, prices, start-time notice and
 * parameter rows. Tapping buy or the rules row opens a VipSpecDialog. Its submit callback stores
 * the chosen spec id and position and, for types other than 2, calls the presenter's buy or
 * add-to-cart method. The presenter's success callbacks open the order screen or reload the
 * detail.
 */
package com.mz.ozy.activity.shop;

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

import com.jude.rollviewpager.RollPagerView;
import com.mz.ozy.R;
import com.mz.ozy.adapter.ShopDetailAdapter;
import com.mz.ozy.adapter.ShopDetailBannerAdapter;
import com.mz.ozy.base.BaseActivity;
import com.mz.ozy.bean.EventBean;
import com.mz.ozy.bean.GoodsImgBean;
import com.mz.ozy.bean.ShopSpecListBean;
import com.mz.ozy.bean.VirtualGoodsBean;
import com.mz.ozy.bean.VirtualOrderBean;
import com.mz.ozy.mvp.presenter.VirtualGoodsPresenter;
import com.mz.ozy.mvp.view.VirtualGoodsContract;
import com.mz.ozy.utils.AppUtils;
import com.mz.ozy.utils.CalendarUtils;
import com.mz.ozy.utils.ToastUtils;
import com.mz.ozy.utils.Utils;
import com.mz.ozy.widget.dialog.VipSpecDialog;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 虚拟商品详情
 */
public class VirtualGoodsActivity extends BaseActivity<VirtualGoodsContract.View,
    VirtualGoodsPresenter> implements VirtualGoodsContract.View, ViewPager.OnPageChangeListener {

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
  @BindView(R.id.iv_shop_info_star)
  ImageView mIvShopInfoStar;
  @BindView(R.id.tv_shop_about)
  TextView mTvShopAbout;
  @BindView(R.id.tv_detail_parameter)
  TextView mTvDetailParameter;
  @BindView(R.id.ll_detail_parameter)
  LinearLayout mLlDetailParameter;
  @BindView(R.id.tv_start_time)
  TextView mTvStartTime;

  /**
   * The same list instance is handed to the banner adapter, so clearing and refilling it followed
   * by notifyDataSetChanged updates the banner in place.
   */
  private List<GoodsImgBean> mGoodsImgListBeans = new ArrayList<>();
  private ShopDetailBannerAdapter mBannerAdapter;
  private ShopDetailAdapter mDetailAdapter;
  /**
   * Spec options from the last loaded detail, passed into the dialog's data on its first opening.
   */
  private List<ShopSpecListBean.ShopSpecBean> attribute_list;
  private VipSpecDialog mSpecPopupWindow;
  private ShopSpecListBean mSpecListBeans;
  /**
   * Quantity reported by the dialog's updateNumber; sent as a string with join-cart and buy
   * requests.
   */
  private int buyNumber = 1;
  /**
   * Selects the action in submitOpt: 0 calls onJoinCar, any other value calls onBuy; onViewClicked
   * sets 1 for buy and 2 for the rules row.
   */
  private int mOpType = 1;
  /**
   * Spec id from the dialog's last submit; -1 until the user has chosen one.
   */
  private int mGgId = -1;
  /**
   * Position of the last chosen spec, fed back to each new dialog.
   */
  private int mPosition = 0;

  private VirtualGoodsBean bean;
  private String goodsId;
  /**
   * Stays null unless the detail has a parseable start time later than curTime; it is forwarded to
   * VirtualOrderActivity.
   */
  private String startTime;//开售时间
  /**
   * Taken once in initData, so all start-time checks compare against the moment the screen opened,
   * not the moment the detail arrived.
   */
  private long curTime;//当下时间
  /**
   * Makes onResume skip the first call, since the banner was never paused before it.
   */
  private boolean isFirstResume = true;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_virtual_goods);
    // Views must be bound before anything below touches them.
    ButterKnife.bind(this);
    initTitle();
    QMUIStatusBarHelper.translucent(this);
    // The status bar was just made translucent, so the title bar is pushed down by its height to
    // avoid sitting under it.
    setTitleBarMargin();
    initData();
    mRollPagerView.setAnimationDurtion(500);
    mRollPagerView.setPlayDelay(-1);
    // The built-in indicator is removed; mTvRollpagerHint shows the position text instead.
    mRollPagerView.setHintView(null);
    mBannerAdapter = new ShopDetailBannerAdapter(VirtualGoodsActivity.this, mGoodsImgListBeans);
    mRollPagerView.setAdapter(mBannerAdapter);
    mDetailAdapter = new ShopDetailAdapter(null);
    mRvShopDetail.setLayoutManager(new LinearLayoutManager(this));
    mRvShopDetail.setAdapter(mDetailAdapter);
    // The detail images scroll with the page rather than inside their own list.
    mRvShopDetail.setNestedScrollingEnabled(false);
    mRollPagerView.getViewPager().addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset,
          int positionOffsetPixels) {

      }

      @Override
      public void onPageSelected(int position) {
        // Shows a 1-based index, e.g. position 0 of 3 items gives "1/3" because position + 1 is
        // added before the string joins.
        String hintText = position + 1 + "/" + mBannerAdapter.getCount();
        mTvRollpagerHint.setText(hintText);
      }

      @Override
      public void onPageScrollStateChanged(int state) {

      }
    });

    mIvShopInfoStar.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // On success the detail is requested again, so the star reflects the server's new state.
        mPresenter.onGoodsFollow(VirtualGoodsActivity.this, goodsId);
      }
    });
    // Requested last because the success callback uses both adapters created above.
    onRequestIO();
  }

  private void initData(){
    Intent intent = getIntent();
    goodsId = intent.getStringExtra("goodsId");
    Calendar calendar = Calendar.getInstance();
    calendar.setTime(new Date());
    // Same value as the current time in milliseconds; the calendar adds nothing beyond it.
    curTime = calendar.getTime().getTime();
  }

  private void onRequestIO() {
    mPresenter.obtainShopDetailInfo(this, goodsId);
  }

  @Override protected void setTitleBarMargin() {
    int statusBarHeight = AppUtils.getStatusBarHeight(this);
    RelativeLayout.LayoutParams params =
        new RelativeLayout.LayoutParams(titleBar.getLayoutParams());
    params.setMargins(0, statusBarHeight, 0, 0);
    titleBar.setLayoutParams(params);
  }

  @Override protected void onResume() {
    super.onResume();
    if (!isFirstResume && mBannerAdapter != null) {
      // Unpauses the banner that onPause paused.
      mBannerAdapter.setPause(false);
    }
    isFirstResume = false;
  }

  @Override protected void onPause() {
    super.onPause();
    if (mBannerAdapter != null) {
      mBannerAdapter.setPause(true);
    }
    // Stops any playing video so it does not continue in the background.
    Jzvd.releaseAllVideos();
  }

  @Override public void onBackPressed() {
    // When the video player handles the press, for example by leaving full screen, the activity
    // stays open.
    if (Jzvd.backPress()) {
      return;
    }
    super.onBackPressed();
  }

  @Override protected void onDestroy() {
    super.onDestroy();
  }

  @Override public void obtainShopDetailInfoSuccess(VirtualGoodsBean result) {
    bean = result;
    attribute_list = result.getAttribute_list();

    String starttimes = result.getStarttime();
    // The notice is shown only for a start time that parses and is still in the future; an empty,
    // unparseable or past time hides it.
    if(TextUtils.isEmpty(starttimes)){
      mTvStartTime.setVisibility(View.GONE);
    }else{
      mTvStartTime.setVisibility(View.VISIBLE);
      Date date = null;
      try {
        date = CalendarUtils.string2Date(starttimes);
      } catch (ParseException e) {
        e.printStackTrace();
      }
      if(date == null || curTime >= date.getTime()){
        mTvStartTime.setVisibility(View.GONE);
      }else{
        startTime = starttimes;
        mTvStartTime.setText(CalendarUtils.date2String(date) + "开售后发货");
      }
    }
    mTvShopAbout.setText(bean.getSecurity());

    // Rebuilds the list from scratch on every load, with the video first (type 1) and then the
    // images (type 0). For example, a video plus "a.jpg,b.jpg" gives three items and the hint
    // "1/3".
    mGoodsImgListBeans.clear();
    //视频
    if (!TextUtils.isEmpty(bean.getVido())) {
      mGoodsImgListBeans.add(new GoodsImgBean(bean.getVido(), 1));
    }
    //图片
    if (!TextUtils.isEmpty(bean.getImg_zt())) {
      // Only the whole string is trimmed; any spaces after a comma stay in that URL.
      String[] imgs = bean.getImg_zt().trim().split(",");
      for (String url : imgs) {

        mGoodsImgListBeans.add(new GoodsImgBean(url, 0));
      }
    }
    if (mGoodsImgListBeans.size() > 0) {
      mTvRollpagerHint.setText(1 + "/" + mGoodsImgListBeans.size());
    }
    mBannerAdapter.notifyDataSetChanged();
    if (!TextUtils.isEmpty(bean.getImg_xq())) {
      // Split the same way into a fixed-size list that replaces the adapter's data.
      List<String> detailImages =
          Arrays.asList(bean.getImg_xq().trim().split(","));
      mDetailAdapter.setNewData(detailImages);
    }
    mTvShopDetail.setText(bean.getTradename());
    mTvShopDesc.setText(bean.getDescribed());
    String priceStr = getPrice();
    mTvPrice.setText(priceStr);
    mTvGoodsUnitBv.setText("(" + bean.getShopbv() + "BV" + ")");
    mTvUnitPrice.setText(bean.getWeight() + "g");
    List<VirtualGoodsBean.ParameterBean> parameterBeans = result.getcList();
    // A missing or empty list hides both the title and its container.
    if(parameterBeans == null || parameterBeans.size() == 0){
      mTvDetailParameter.setVisibility(View.GONE);
      mLlDetailParameter.setVisibility(View.GONE);
    }else{
      mLlDetailParameter.removeAllViews();
      for (VirtualGoodsBean.ParameterBean parameterBean : parameterBeans){
        // One row is inflated per parameter and appended to mLlDetailParameter. The container is
        // cleared first, so each call to obtainShopDetailInfoSuccess shows only the current rows.
        View inflate = View.inflate(this, R.layout.item_goods_parameter, null);
        processParameterView(inflate, parameterBean);
      }
    }
  }

  private void processParameterView(View view, VirtualGoodsBean.ParameterBean bean){
    LinearLayout.LayoutParams layoutParams =
        new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    // Added before its text views are looked up, full width and only as tall as its content.
    mLlDetailParameter.addView(view, layoutParams);
    TextView tvCvName = view.findViewById(R.id.tv_cv_name);
    tvCvName.setText(bean.getCname());
    TextView tvCvValue = view.findViewById(R.id.tv_cv_value);
    tvCvValue.setText(bean.getCvalue());
  }

  /**
   * Joins a cash part and a points part, and skips any part that is empty or parses to zero. Price
   * "12.5" with market_price "30" gives "¥", then decimalUtils of "12.5", then "+", then
   * decimalUtils of "30", then "积分". Market_price alone gives the points text with no "¥", and
   * neither part gives "¥0.00". A non-numeric value makes Double.parseDouble throw
   * NumberFormatException.
   */
  private String getPrice() {
    String price = "";
    if (!TextUtils.isEmpty(bean.getPrice()) && Double.parseDouble(
        bean.getPrice()) != 0) {
      price = "¥" + Utils.decimalUtils(bean.getPrice(), 2);
    }
    if (!TextUtils.isEmpty(bean.getMarket_price()) && Double.parseDouble(
        bean.getMarket_price()) != 0) {
      if (!TextUtils.isEmpty(price)) {
        // The "+" goes in only when a cash part already exists.
        price += "+";
        price += Utils.decimalUtils(bean.getMarket_price(), 2) + "积分";
      } else {
        price += Utils.decimalUtils(bean.getMarket_price(), 2) + "积分";
      }
    }
    if (TextUtils.isEmpty(price)) {
      price = "¥" + "0.00";
    }
    return price;
  }

  @Override public void onPageScrolled(int i, float v, int i1) {

  }

  @Override public void onPageSelected(int i) {

  }

  @Override public void onPageScrollStateChanged(int i) {

  }

  @Override public void updateShopSpecSuccess(Object result) {

  }

  /**
   * Both entries open the same dialog; only the recorded operation type differs.
   */
  @OnClick({ R.id.buyNowTv, R.id.rl_choose_rules }) public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.buyNowTv:
        mOpType = 1;
        showSpecView();
        break;
      case R.id.rl_choose_rules:
        mOpType = 2;
        showSpecView();
        break;
    }
  }

  private void submitOpt() {
    if (mOpType == 0) {
      onJoinCar(mGgId);
    } else {
      onBuy(mGgId);
    }
  }

  public void showSpecView() {
    if (bean == null) {
      return;
    }
    // The dialog's data is built on the first opening only. Later openings reuse it, including the
    // image, name, price and specs taken at that time.
    if (mSpecListBeans == null) {
      mSpecListBeans = new ShopSpecListBean();
      String imagePath = "";
      if (mGoodsImgListBeans != null && mGoodsImgListBeans.size() > 0) {
        GoodsImgBean imgBean = mGoodsImgListBeans.get(0);
        // 首项为视频时取第一张图片
        if(mGoodsImgListBeans.size() > 1 && imgBean.getType() == 1){
          imgBean = mGoodsImgListBeans.get(1);
        }
        imagePath = imgBean.getImgPath();
      }
      mSpecListBeans.setOperate(false);
      mSpecListBeans.setGoodsImg(imagePath);
      mSpecListBeans.setTradeName(bean.getTradename());
      mSpecListBeans.setPrice(getPrice());
      mSpecListBeans.setList(attribute_list);
    }
    showSpecPopWindow();
  }

  public void showSpecPopWindow() {
    // Any visible earlier dialog is closed before a new one replaces the reference.
    if (mSpecPopupWindow != null) {
      if (mSpecPopupWindow.isVisible()) {
        mSpecPopupWindow.dismiss();
      }
    }
    mSpecPopupWindow =
        new VipSpecDialog(this, mSpecListBeans, mOpType, mPosition, new VipSpecDialog.OnClickListener() {
          @Override public void onSubmit(int ggId, String attribute, int type, int position) {
            mPosition = position;
            mGgId = ggId;
            mTvChooseRules.setText("已选择");
            mTvSelectRules.setVisibility(View.VISIBLE);
            mTvSelectRules.setText(attribute);
            // Type 2 only records the selection and updates the labels; any other type goes
            // straight on to the request.
            if (type != 2) submitOpt();
          }

          @Override public void updateNumber(int num) {
            buyNumber = num;
          }
        });
    mSpecPopupWindow.show(getSupportFragmentManager(), "vip");
  }


  public void onJoinCar(int ggId) {
    // Ids and quantity go to the presenter as strings.
    mPresenter.onJoinCar(this, goodsId, ggId + "", buyNumber + "");
  }

  private void onBuy(int ggId) {
    // The fixed "0" argument is passed through to the presenter unchanged.
    mPresenter.onBuy(this, goodsId, "0", ggId + "",
        String.valueOf(buyNumber));
  }

  @Override protected void onActivityResult(int reqCode, int resultCode, Intent data) {
    super.onActivityResult(reqCode, resultCode, data);
  }

  @Override public void onBuySuccess(VirtualOrderBean result) {
    if (mSpecPopupWindow != null && mSpecPopupWindow.isVisible()) {
      mSpecPopupWindow.dismiss();
    }
    // The order is marked with a count of 1 before it goes to the order screen, along with goodsId
    // and startTime.
    result.setNum(1);
    VirtualOrderActivity.start(VirtualGoodsActivity.this, result, goodsId, startTime);
  }

  @Override public void onJoinCarSuccess(Object result) {
    if (mSpecPopupWindow != null && mSpecPopupWindow.isVisible()) {
      mSpecPopupWindow.dismiss();
    }
    // Reloads the detail, shows a toast and posts an EventBean with code 400 on the default
    // EventBus for other subscribers.
    onRequestIO();
    ToastUtils.showToast(R.string.str_join_car_success);
    EventBus.getDefault().post(new EventBean(400, null));
  }

  @Override public void onGoodsFollowSuccess(Object result) {
    onRequestIO();
  }

  @Override public void onGoodsCancleFollowSuccess(Object result) {
  }
}
