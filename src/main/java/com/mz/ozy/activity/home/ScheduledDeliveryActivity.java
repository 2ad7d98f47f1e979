/*
 * Runs a scheduled-delivery shopping screen for the current location: banners, a category list, a
 * product list and a running cart total. `initLocationState` loads the area's data once per
 * location fix, and `updateSortData` reloads it for a chosen category. Tapping plus or minus
 * changes a product's count locally and sends `operateGoods`. `onEditGoodsCountSuccess` then calls
 * `caculatePrice`, which moves the totals by one unit of `editBean`. An EventBus event with code
 * 402 zeroes the totals and reloads. Submit calls `onBuy` only when the count is not zero, and
 * `onBuySuccess` opens the order screen.
 */
package com.mz.ozy.activity.home;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.hintview.ColorPointHintView;
import com.mz.ozy.R;
import com.mz.ozy.activity.shop.ScheduledOrderActivity1;
import com.mz.ozy.adapter.ScheduledAdapter;
import com.mz.ozy.adapter.ScheduledBannerAdapter;
import com.mz.ozy.adapter.SortListAdapter;
import com.mz.ozy.base.BaseActivity;
import com.mz.ozy.bean.DbBean;
import com.mz.ozy.bean.EventBean;
import com.mz.ozy.bean.NetBean;
import com.mz.ozy.bean.ScheduledOrderBean;
import com.mz.ozy.bean.SortBean;
import com.mz.ozy.mvp.presenter.ScheduledPresenter;
import com.mz.ozy.mvp.view.ScheduledContract;
import com.mz.ozy.utils.LocationHelper;
import com.mz.ozy.utils.ToastUtils;
import com.mz.ozy.utils.Utils;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ScheduledDeliveryActivity extends BaseActivity<ScheduledContract.View, ScheduledPresenter> implements ScheduledContract.View {


    @BindView(R.id.rollPagerView)
    RollPagerView rollPagerView;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.recyclerView2)
    RecyclerView mRecyclerView2;
    @BindView(R.id.tv_real_payment)
    TextView mTvRealPayment;
    @BindView(R.id.tv_real_num)
    TextView mTvRealNum;
    @BindView(R.id.right)
    TextView mRightTextView;
    @BindView(R.id.tv_home_city)
    TextView tvHomeCity;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_relocation_msg)
    TextView mTvRelocationMsg;
    @BindView(R.id.rl_private_relocation)
    RelativeLayout mRlReLocation;
    @BindView(R.id.rl_private_content)
    RelativeLayout mRlPrivateContent;


    private SortListAdapter mAdapter;
    private ScheduledAdapter mHotDoorSortAdapter;
    private ScheduledBannerAdapter mBannerAdapter;
    @BindView(R.id.iv_bannerPager)
    ImageView ivBannerPager;
    private List<SortBean.ClassificationBean> mClassificationBeans = new ArrayList<>();
    private List<SortBean.ClassBListBean> mListBeans = new ArrayList<>();
    private List<SortBean.ImgBannerBean> mBannerListBeans = new ArrayList<>();
    /**
     * The category id sent to `geAssetsInfo`. A classification id of 0 is sent as an empty string.
     */
    private String carid;
    private SortBean.ClassBListBean editBean;
    /**
     * The cart totals: item count, price, and a second amount that `getPrice` shows with the 积分
     * suffix. The first load seeds them from the server, and `caculatePrice` adjusts them after
     * that.
     */
    private int totalNum = 0;
    private double totalPrice = 0;
    private double totalMarketPrice = 0;

    /**
     * Becomes true after the first successful load, so later reloads, such as a category switch or
     * event 402, leave the totals alone.
     */
    private boolean isFirstLoad = false;
    /**
     * Starts true so that the first located `initLocationState` loads data. `reLocationPrivate`
     * sets it back to true before it asks for a new location fix.
     */
    private boolean reLocation = true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scheduled);
        ButterKnife.bind(this);
        // Registered here and unregistered in `onDestroy`, so `onMessageEvent` only arrives while
        // the activity exists.
        EventBus.getDefault().register(this);
        tvHomeCity.setText(LocationHelper.getCity());
        String title = getIntent().getStringExtra("title");
        tvTitle.setText(title);
        initLocationState();
        initView();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBean eventBean) {
        // Code 402 zeroes the totals on screen and reloads the current category. Because
        // `isFirstLoad` is already true, the reload does not put server totals back, so the totals
        // stay at zero until counts change again.
        if (eventBean.getCode() == 402) {
            totalNum = 0;
            totalPrice = 0;
            totalMarketPrice = 0;
            mTvRealNum.setText("共0件 合计:");
            mTvRealPayment.setText("¥0.00");
            if (mPresenter != null) {
                mPresenter.geAssetsInfo(this,
                        LocationHelper.getCity(),
                        LocationHelper.getmAddress(),
                        carid, false);
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Builds the banner pager, the category list (`mRecyclerView`) and the product list
     * (`mRecyclerView2`) over the field lists, which `geAssetsInfoSuccess` refills in place before
     * it notifies the adapters.
     */
    private void initView() {

        rollPagerView.setAnimationDurtion(500);
        rollPagerView.setHintView(new ColorPointHintView(this, Color.WHITE, getResources().getColor(R.color.c_80ffffff)));
        mBannerAdapter = new ScheduledBannerAdapter(this, mBannerListBeans);
        rollPagerView.setAdapter(mBannerAdapter);

        mAdapter = new SortListAdapter(this, mClassificationBeans);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(mAdapter);

        mHotDoorSortAdapter = new ScheduledAdapter(mListBeans);
        mHotDoorSortAdapter.setHasStableIds(true);
        LinearLayoutManager mLinearLayoutManager2 = new LinearLayoutManager(this);
        mLinearLayoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView2.setLayoutManager(mLinearLayoutManager2);
        mRecyclerView2.setHasFixedSize(true);
        mRecyclerView2.setAdapter(mHotDoorSortAdapter);
        mHotDoorSortAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // editBean holds the item whose count was last sent. caculatePrice later reads its
                // prices when the server confirms the change.
                SortBean.ClassBListBean item = mHotDoorSortAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.rl_item_view:
                        Intent intent = new Intent(ScheduledDeliveryActivity.this, ScheduledDetailActivity.class);
                        intent.putExtra("goodsId", "" + item.getId());
                        intent.putExtra("attribute", item.getWeight() + "g");
                        startActivity(intent);
                        break;
                    case R.id.iv_minus:
                        // A product whose count is already 0 cannot go lower. The count changes on
                        // the bean before the request, with operation "2" for minus and "1" for
                        // plus, and `onEditGoodsCountSuccess` uses the same codes.
                        if (item.getNum() < 1) {
                            ToastUtils.showToast("商品数不能小于0");
                        } else {
                            editBean = item;
                            editBean.setNum(editBean.getNum() - 1);
                            mPresenter.operateGoods(ScheduledDeliveryActivity.this, String.valueOf(editBean.getId()), editBean.getGid(), editBean.getNum() + "", "2");
                        }
                        break;
                    case R.id.iv_add:
                        editBean = item;
                        editBean.setNum(editBean.getNum() + 1);
                        mPresenter.operateGoods(ScheduledDeliveryActivity.this, String.valueOf(editBean.getId()), editBean.getGid(), editBean.getNum() + "", "1");
                        break;
                }
            }
        });
        // This runs after `ButterKnife.bind`, so it replaces the bound listener on `R.id.right`,
        // and `onViewClicked` has no case for that id anyway.
        mRightTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ScheduledDeliveryActivity.this, DeliveryListActivity.class));
            }
        });
    }

    /**
     * Reloads the area data filtered by the given classification, without a relocation. For
     * example, id 12 sends "12", and id 0 sends "".
     */
    public void updateSortData(final int position, SortBean.ClassificationBean classificationBean) {
        if (classificationBean.getId() != 0) {
            carid = classificationBean.getId() + "";
        } else {
            carid = "";
        }
        mPresenter.geAssetsInfo(this,
                LocationHelper.getCity(),
                LocationHelper.getmAddress(),
                carid, false);
    }


    @OnClick({R.id.tv_relocation, R.id.image_back, R.id.btn_submit, R.id.right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_relocation:
                reLocationPrivate();
                break;
            case R.id.image_back:
                finish();
                break;
            case R.id.btn_submit:
                // The gate is `totalNum`, so buying is refused whenever the cart count is 0,
                // whatever the price totals are.
                if (totalNum != 0) {
                    mPresenter.onBuy(this);
                } else {
                    ToastUtils.showToast("请先选择要购买的商品");
                }
                break;
        }
    }

    /**
     * Asks for location and storage permissions. Once they are granted, it registers a listener
     * that re-runs `initLocationState` on a location fix and sets `reLocation` so that this run
     * reloads the data with no category.
     */
    private void reLocationPrivate() {
        AndPermission.with(this)
                .permission("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION",
                        "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")    //要授权的权限
                .onGranted(permissions -> {
                    LocationHelper.setOnLocationListener(new LocationHelper.onLocationListener() {
                        @Override
                        public void locationSuccess() {
                            initLocationState();
                        }
                    });
                    reLocation = true;
                    LocationHelper.initLocationOption();
                }).onDenied(permissions -> ToastUtils.showToast("为了功能正常使用，请您开启定位与存储权限")).start();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and the result code must be 101, and the returned Intent must
        // carry a "dbbean" extra. Only the city label changes here, and no data is reloaded.
        if (requestCode == 101 && resultCode == 101) {
            DbBean dbBean = (DbBean) data.getSerializableExtra("dbbean");
            tvHomeCity.setText(dbBean.getAreaName());
        }
    }


    @Override
    public void handleFailResponse(NetBean netBean) {
        // Response code 1078 swaps the content for the relocate panel with an "area not opened"
        // message. Every other failure goes to the base activity's handling.
        if ("1078".equals(netBean.getRespCode())) {//未开通
            Toast.makeText(ScheduledDeliveryActivity.this, netBean.getRespMsg(), Toast.LENGTH_SHORT).show();
            mTvRelocationMsg.setText("当前所在地区未开通");
            mRlReLocation.setVisibility(View.VISIBLE);
            mRlPrivateContent.setVisibility(View.GONE);
        } else {
            super.handleFailResponse(netBean);
        }
    }

    private void initLocationState() {
        // Without a location fix, the relocate panel replaces the content and no request is sent.
        if (LocationHelper.isIsLocate()) {
            if (TextUtils.isEmpty(LocationHelper.getCity())) {
                tvHomeCity.setText("未知");
            } else {
                tvHomeCity.setText(LocationHelper.getCity());
            }
            // Loads at most once per location fix: the flag is cleared after the call, so later
            // location callbacks only refresh the city label.
            if (reLocation) {
                if (mPresenter != null) {
                    mPresenter.geAssetsInfo(this,
                            LocationHelper.getCity(),
                            LocationHelper.getmAddress(),
                            "", true);
                }
                reLocation = false;
            }
        } else {
            mTvRelocationMsg.setText("定位不到您的所在位置，请确认定位功能正常");
            mRlReLocation.setVisibility(View.VISIBLE);
            mRlPrivateContent.setVisibility(View.GONE);
        }
    }

    @Override
    public void geAssetsInfoSuccess(SortBean bean) {

        // A null result changes nothing on screen.
        if (bean != null) {
            mRlReLocation.setVisibility(View.GONE);
            mRlPrivateContent.setVisibility(View.VISIBLE);
            mBannerListBeans.clear();
            List<SortBean.ImgBannerBean> imgBannerBeans = bean.getImg_list();
            // With no banners, the pager is hidden and a static image shown. With banners, the
            // pager is shown and the static image hidden.
            if (imgBannerBeans != null && imgBannerBeans.size() > 0) {
                rollPagerView.setVisibility(View.VISIBLE);
                ivBannerPager.setVisibility(View.GONE);

                for (SortBean.ImgBannerBean imgBannerBean : imgBannerBeans) {
                    mBannerListBeans.add(imgBannerBean);
                }
            } else {
                rollPagerView.setVisibility(View.GONE);
                ivBannerPager.setVisibility(View.VISIBLE);
            }
            mBannerAdapter.notifyDataSetChanged();
            // A single banner drops the dot indicator. Zero banners get the indicator back, but
            // the pager is hidden then.
            if (mBannerListBeans.size() == 1) { //移出底部展示来回圆点
                rollPagerView.setHintView(null);
            } else {
                rollPagerView.setHintView(new ColorPointHintView(this, Color.WHITE, getResources().getColor(R.color.c_80ffffff)));
            }
            mClassificationBeans.clear();
            // The "推荐" entry is put at index 0 only when the server sends at least one category,
            // so the categories shown are then shifted by one compared with the server list.
            if (bean.getClass_list().size() > 0) {
                mClassificationBeans.add(new SortBean.ClassificationBean("推荐"));
            }
            mClassificationBeans.addAll(bean.getClass_list());
            mAdapter.notifyDataSetChanged();
            mListBeans.clear();
            mListBeans.addAll(bean.getProduct_list());
            mHotDoorSortAdapter.notifyDataSetChanged();
            // The totals come from the server only on the first load. `zje` and `zjf` must be
            // numeric strings, because `parseDouble` throws `NumberFormatException` otherwise.
            if (!isFirstLoad) {
                isFirstLoad = true;
                totalNum = bean.getZnum();
                totalPrice = Double.parseDouble(bean.getZje());
                totalMarketPrice = Double.parseDouble(bean.getZjf());
                mTvRealNum.setText("共" + totalNum + "件 合计:");
                mTvRealPayment.setText(getPrice());
            }
        }
    }

    /**
     * Each amount counts as zero when it rounds to 0 cents, so 0.004 is left out. Price 12.5 with
     * market 30 gives ¥, the formatted 12.5, then "+", the formatted 30 and 积分. Market 30 alone
     * drops the ¥ part, and when both are zero the result is "¥0.00".
     */
    private String getPrice() {
        String price = "";
        if (Math.round(totalPrice * 100) != 0) {
            price = "¥" + Utils.subTwoNumber(totalPrice);
        }
        if (Math.round(totalMarketPrice * 100) != 0) {
            if (!TextUtils.isEmpty(price)) {
                price += "+";
                price += Utils.subTwoNumber(totalMarketPrice);
                price += "积分";
            } else {
                price += Utils.subTwoNumber(totalMarketPrice);
                price += "积分";
            }
        }
        return TextUtils.isEmpty(price) ? "¥0.00" : price;
    }

    /**
     * Moves the count by one and the totals by one unit of `editBean`, and a blank price counts as
     * 0. For example, a price of "9.9" with an empty market price raises `totalNum` by 1 and
     * `totalPrice` by 9.9 on add.
     */
    public void caculatePrice(boolean isAdd) {
        if (isAdd) {
            totalNum++;
            double itemprice = !TextUtils.isEmpty(editBean.getPrice()) ? Double.parseDouble(editBean.getPrice()) : 0;
            double itemmPrice = !TextUtils.isEmpty(editBean.getMarket_price()) ? Double.parseDouble(editBean.getMarket_price()) : 0;
            totalPrice += itemprice;
            totalMarketPrice += itemmPrice;
        } else {
            totalNum--;
            double itemprice = !TextUtils.isEmpty(editBean.getPrice()) ? Double.parseDouble(editBean.getPrice()) : 0;
            double itemmPrice = !TextUtils.isEmpty(editBean.getMarket_price()) ? Double.parseDouble(editBean.getMarket_price()) : 0;
            totalPrice -= itemprice;
            totalMarketPrice -= itemmPrice;
        }
        mTvRealNum.setText("共" + totalNum + "件 合计:");
        mTvRealPayment.setText(getPrice());
    }

    @Override
    public void onEditGoodsCountSuccess(String dataBean) {
        if ("1".equals(dataBean)) {//+
            caculatePrice(true);
        } else if ("2".equals(dataBean)) {//-
            caculatePrice(false);
        }
        // Redraws the product rows so they show the count that was already changed on the bean
        // before the request.
        mHotDoorSortAdapter.notifyDataSetChanged();
    }


    @Override
    public void onBuySuccess(ScheduledOrderBean bean) {
        ScheduledOrderActivity1.start(this, bean);
    }

}
