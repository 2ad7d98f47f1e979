/*
 * Runs a shop home screen. onCreate binds the views, sets up the lists and click handlers, shows a
 * consent dialog until it is accepted, and asks the presenter for home data and a version check.
 * getHomeInfoSuccess fills field lists that back the category grid, notice marquee, topic rows,
 * tabbed product list and ad list in place, then notifies their adapters. Most taps first check
 * Constants.isVip and show the VIP dialog when it is false. Pull-to-refresh and cart events fetch
 * again, and isRefreshCar makes the next response update only the cart badge.
 */
package com.mz.ozy.activity.home;

import android.Manifest;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mz.ozy.R;
import com.mz.ozy.activity.find.StrategyDetailActivity;
import com.mz.ozy.activity.me.CustomServiceActivity;
import com.mz.ozy.activity.me.MsgActivity;
import com.mz.ozy.activity.me.MsgDetailActivity;
import com.mz.ozy.activity.me.ObShopActivity1;
import com.mz.ozy.activity.shop.CarActivity;
import com.mz.ozy.activity.shop.SearchActivity;
import com.mz.ozy.activity.shop.ShopDetailActivity;
import com.mz.ozy.adapter.AdverAdapter;
import com.mz.ozy.adapter.HomeFlGridAdapter;
import com.mz.ozy.adapter.HomeSortAdapter;
import com.mz.ozy.adapter.HomeTopicAdapter;
import com.mz.ozy.base.BaseActivity;
import com.mz.ozy.bean.CheckBean;
import com.mz.ozy.bean.DbBean;
import com.mz.ozy.bean.EventBean;
import com.mz.ozy.bean.HomeMerBean;
import com.mz.ozy.constants.Constants;
import com.mz.ozy.mvp.presenter.HomePresenter;
import com.mz.ozy.mvp.view.HomeContract;
import com.mz.ozy.utils.AddrDbManager;
import com.mz.ozy.utils.AppUtils;
import com.mz.ozy.utils.LocationHelper;
import com.mz.ozy.utils.SPUtils;
import com.mz.ozy.utils.ScreenUtil;
import com.mz.ozy.utils.ToastUtils;
import com.mz.ozy.utils.Utils;
import com.mz.ozy.utils.glideUtils.GlideUtils;
import com.mz.ozy.widget.BannerViewPager;
import com.mz.ozy.widget.LoginButtonSpan;
import com.mz.ozy.widget.MarqueeView;
import com.mz.ozy.widget.dialog.BaseDialog;
import com.mz.ozy.widget.dialog.CheckDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.socks.library.KLog;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import rx.functions.Action1;

public class HomeActivity1 extends BaseActivity<HomeContract.View, HomePresenter> implements HomeContract.View {
    @BindView(R.id.flGridView)
    GridView flGridView;
    @BindView(R.id.carNumberTv)
    TextView mCarNumberTv;
    @BindView(R.id.marqueeView)
    MarqueeView marqueeView;
    @BindView(R.id.rv_adver_banner)
    RecyclerView mRvAdverBanner;
    @BindView(R.id.tv_home_city)
    TextView mTvHomeCity;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.iv_vip_entry)
    ImageView mIvVipEntry;
    @BindView(R.id.rv_home_food_list)
    RecyclerView mRvHomeFoodList;
    @BindView(R.id.view_recy_home_rl)
    LinearLayout viewRecyHomeRl;
    @BindView(R.id.ll_food_tab)
    LinearLayout mLlFoodTab;
    @BindView(R.id.rv_sort_food)
    RecyclerView mRvSortFood;
    /**
     * Created in initView over canListBeans, but getMyMerSuccess swaps in an adapter over that
     * response's own category list.
     */
    private HomeFlGridAdapter homeFlGridAdapter;
    /**
     * Filled only by handleTopicSort and read by changeCurrentTab, which looks up a tapped tab's
     * title view here.
     */
    private List<TextView> mTabTvs = new ArrayList<>();
    private List<View> mTabViews = new ArrayList<>();
    /**
     * Backs the grid adapter made in initView; each full home response clears and refills it with
     * the category list.
     */
    private List<HomeMerBean.CanListBean> canListBeans = new ArrayList<>();
    /**
     * Gets the ztList entries whose systemType is 1 and backs mHomeTopicAdapter directly.
     */
    private List<HomeMerBean.SpecialListBean> ztListTopic = new ArrayList<>();
    /**
     * Gets the ztList entries whose systemType is 0, one product tab each; entries with any other
     * systemType go into neither list.
     */
    private List<HomeMerBean.SpecialListBean> ztListSort = new ArrayList<>();
    /**
     * Shared with mHomeSortAdapter, so switching tabs clears and refills this same list and
     * notifies the adapter, rather than setting new data.
     */
    private List<HomeMerBean.ProductListBean> ztProductListSort = new ArrayList<>();
    private HomeSortAdapter mHomeSortAdapter;
    private HomeTopicAdapter mHomeTopicAdapter;
    private AdverAdapter mAdverAdapter;
    @BindView(R.id.view_recy_home)
    BannerViewPager viewRecyHome;
    /**
     * Holds the marquee titles in the same order as mMsgListBeans, so a marquee click position
     * also indexes the full entry there.
     */
    private List<String> msgStrList = new ArrayList<>();
    private List<HomeMerBean.MsgListBean> mMsgListBeans = new ArrayList<>();
    /**
     * Set by a code 400 event; the next getHomeInfoSuccess clears it after updating the badge and
     * returns before touching the lists.
     */
    private boolean isRefreshCar = false;
    /**
     * True only for the request made in onCreate; later refresh and event requests pass false.
     */
    private boolean isFirst = true;
    /**
     * Set from the area chosen in onActivityResult.
     */
    private String cityCode;
    private HomeMerBean content;
    /**
     * 当前显示
     */
    TextView mTvCurrent;
    /**
     * Underline of the selected tab, kept in step with mTvCurrent; both are set for tab 0 in
     * handleTopicSort and swapped in changeCurrentTab.
     */
    View mViewCurrent;
    /**
     * Index of the selected tab; only changeCurrentTab writes it.
     */
    private int foodType = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home1);
        // Binding must come first, because every step below uses the bound views.
        ButterKnife.bind(this);
        // Paired with the unregister in onDestroy; while registered, onMessageEvent receives
        // EventBean posts.
        EventBus.getDefault().register(this);
        titleBar = findViewById(R.id.titleBar);
        setTitleBarMargin();
        // Shows the last known city at once; reLocation, called from onResume, refreshes it later.
        mTvHomeCity.setText(LocationHelper.getCity());
        initRefreshLayout();
        // initView must run before initEvents, because initEvents sets listeners on
        // mHomeSortAdapter and mAdverAdapter, which are only created in initView.
        initView();
        initEvents();
        initOpenStorage();
        // The dialog reappears on every launch until its confirm button stores "1" under "is_tip";
        // cancel stores nothing.
        if (!"1".equals(SPUtils.getInstance(this).getString("is_tip", ""))) {
            TipsDialog();
        }
        // The first request passes isFirst as true, and the flag is cleared right after, so every
        // later getHomeInfo call sends false.
        mPresenter.getHomeInfo(this,isFirst);
        isFirst=false;
        mPresenter.checkUpdateVersion(this);

    }
    private boolean mBackKeyPressed;

    @Override
    public void onBackPressed() {
        // Two presses within two seconds exit. The first press shows a toast and sets the flag,
        // and a Timer clears the flag after 2000 ms. For example, presses at 0 ms and 1500 ms
        // finish the activity, while a second press at 2500 ms only shows the toast again.
        if (!mBackKeyPressed) {
            Toast.makeText(this, "再按一次退出欧卓雅", Toast.LENGTH_SHORT).show();
            mBackKeyPressed = true;
            new java.util.Timer().schedule(new TimerTask() {
                @Override
                public void run() {
                    mBackKeyPressed = false;
                }
            }, 2000);//延时两秒
        }else {
            finish();
        }
    }
    private void initOpenStorage() {
        // With RxPermissions, one Boolean arrives for the whole request and is true only when both
        // storage permissions are granted. Only then is the address data loaded into
        // AddrDbManager; otherwise a toast asks for the permission.
        RxPermissions.getInstance(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                if (aBoolean) {
                    AddrDbManager.loadAddressData(HomeActivity1.this);
                } else {
                    ToastUtils.showToast("为了功能正常使用，请您开启存储权限");
                }
            }
        });
    }

    private void TipsDialog() {
        // The consent text and its two links are built by setMsgContent before the dialog is
        // shown.
        final BaseDialog dialog = new BaseDialog(this, R.layout.dialog_login_private, Gravity.CENTER, false);
        TextView tvMsg = (TextView) dialog.getView(R.id.tv_dialog_content);
        setMsgContent(tvMsg);
        ((TextView) dialog.getView(R.id.tv_dialog_title)).setText("温馨提示");
        ((TextView) dialog.getView(R.id.btn_cancel)).setText("暂不使用");
        ((TextView) dialog.getView(R.id.btn_cancel)).setTextColor(getResources().getColor(R.color.c_333333));
        ((TextView) dialog.getView(R.id.btn_confirm)).setText("同意");
        ((TextView) dialog.getView(R.id.btn_confirm)).setTextColor(getResources().getColor(R.color.c_047aff));

        // Declining closes the dialog and finishes the activity without saving anything, so the
        // next launch asks again.
        dialog.getView(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.toggleDialog();
                finish();
            }
        });
        dialog.getView(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This stored "1" is what the check in onCreate reads to skip the dialog.
                SPUtils.getInstance(HomeActivity1.this).putString("is_tip", "1");

                dialog.toggleDialog();
            }
        });
        // This first toggleDialog call shows the dialog; the button handlers call it again to
        // close it.
        dialog.toggleDialog();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the header city follows a new location fix or a permission
        // granted after leaving the screen.
        reLocation();
    }

    /**
     * The plain notice text is set first, then two clickable titles are appended between further
     * plain text.
     */
    private void setMsgContent(TextView view) {
        String string = "欢迎来到欧卓雅，感谢您对欧卓雅的信任和支持！";
        string = string + "\n" + "为了保障客户端的正常运行以及能够向您提供更全面的功能服务，";
        string = string + "我们将通过《服务协议》和《隐私政策》帮助您了解我们收集、使用、存储和共享个人信息的情况，以及您所享有的相关权利。";
        string = string + "\n" + "具体内容请您详阅";
        view.setText(string);
        SpannableString s = null;
        s = new SpannableString("《用户协议》");
        s.setSpan(new LoginButtonSpan(this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomServiceActivity.go(HomeActivity1.this, 0);
            }
        }, R.color.c_047aff), 0, 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        view.append(s);
        view.append("和");
        s = new SpannableString("《隐私政策》");
        s.setSpan(new LoginButtonSpan(this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomServiceActivity.go(HomeActivity1.this, 1);
            }
        }, R.color.c_047aff), 0, 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        view.append(s);
        view.append("全文，我们已采用业内先进的信息保护措施，并会持续优化信息保护技术和安全管理流程，来保护您的个人信息安全。");
        // Without LinkMovementMethod the TextView would not pass touches to the spans, so neither
        // link would respond.
        view.setMovementMethod(LinkMovementMethod.getInstance());
    }


    private void initEvents() {
        // Grid taps go through the VIP check, then the item's type 0 to 7 picks one activity, each
        // given the item title as "title"; any other type does nothing.
        flGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if(!Constants.isVip){
                    showVipDialog();
                    return;
                }
                HomeMerBean.CanListBean canListBean = (HomeMerBean.CanListBean) homeFlGridAdapter.getItem(position);
               switch ((canListBean.getType())){
                   case 0: {
                       Intent intent = new Intent(HomeActivity1.this, ReciprocityActivity.class);
                       intent.putExtra("title", canListBean.getTitle());
                       startActivity(intent);
                       break;
                   }
                   case 1: {
                       Intent intent = new Intent(HomeActivity1.this, PrivateCustomActivity.class);
                       intent.putExtra("title", canListBean.getTitle());
                       startActivity(intent);
                       break;
                   }
                   case 2: {
                       Intent intent = new Intent(HomeActivity1.this, IdyllicPastureActivity.class);
                       intent.putExtra("title", canListBean.getTitle());
                       startActivity(intent);
                       break;
                   }
                   case 3:{
                       Intent intent = new Intent(HomeActivity1.this, OrganicActivity.class);
                       intent.putExtra("title", canListBean.getTitle());
                       startActivity(intent);
                       break;
                   }
                   case 4:{
                       Intent intent = new Intent(HomeActivity1.this, LiveRoomActivity.class);
                       intent.putExtra("title", canListBean.getTitle());
                       startActivity(intent);
                       break;
                   }
                   case 5:{
                       Intent intent = new Intent(HomeActivity1.this, ScheduledDeliveryActivity.class);
                       intent.putExtra("title", canListBean.getTitle());
                       startActivity(intent);
                       break;
                   }
                   case 6:{
                       Intent intent = new Intent(HomeActivity1.this, PopularActivity.class);
                       intent.putExtra("title", canListBean.getTitle());
                       startActivity(intent);
                       break;
                   }
                   case  7:{
                       Intent intent = new Intent(HomeActivity1.this, ShogakuinActivity.class);
                       intent.putExtra("title", canListBean.getTitle());
                       startActivity(intent);
                       break;
                   }
               }
            }
        });
        // Only two child ids react, and both open the product detail with the id as a string. The
        // cart icon also adds "show" = 1, and other ids fall through the switch.
        mHomeSortAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if(!Constants.isVip){
                    showVipDialog();
                    return;
                }
                HomeMerBean.ProductListBean productListBean = (HomeMerBean.ProductListBean) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.iv_sort_car: {
                        Intent intent = new Intent(HomeActivity1.this, ShopDetailActivity.class);
                        intent.putExtra("goodsId", "" + productListBean.getId());
                        intent.putExtra("show", 1);
                        startActivity(intent);
                    }
                    break;
                    case R.id.ll_item_view: {
                        Intent intent = new Intent(HomeActivity1.this, ShopDetailActivity.class);
                        intent.putExtra("goodsId", "" + productListBean.getId());
                        startActivity(intent);
                    }
                    break;
                }
            }
        });
        // The position comes from msgStrList, which getHomeInfoSuccess builds in the same order as
        // mMsgListBeans, so indexing mMsgListBeans gives the matching notice.
        marqueeView.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, TextView textView) {
                if(!Constants.isVip){
                    showVipDialog();
                    return;
                }
                Intent intent=new Intent(HomeActivity1.this,MsgDetailActivity.class);
                intent.putExtra("id", mMsgListBeans.get(position).getId());
                intent.putExtra("title", mMsgListBeans.get(position).getTitle());
                intent.putExtra("time", mMsgListBeans.get(position).getCreated());
                intent.putExtra("content", mMsgListBeans.get(position).getContent());
                startActivity(intent);
            }
        });
        // An ad with an empty ref does nothing, even for non-VIP users, because that check comes
        // before the VIP check. Type 0 passes ref as a goods id string; any other type parses ref
        // as an int article id.
        mAdverAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HomeMerBean.BannerListBean bl = mAdverAdapter.getItem(position);
                // 0为商品 其他为文章
                if(TextUtils.isEmpty(bl.getRef())){
                    return;
                }
                if(!Constants.isVip){
                    showVipDialog();
                    return;
                }
                if (bl.getType() == 0) {
                    Intent intent = new Intent(HomeActivity1.this, ShopDetailActivity.class);
                    intent.putExtra("goodsId", bl.getRef());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(HomeActivity1.this, StrategyDetailActivity.class);
                    intent.putExtra(StrategyDetailActivity.ARTICLE_ID, Integer.parseInt(bl.getRef()));
                    startActivity(intent);
                }
            }
        });
    }

    private void initView() {

        // Each adapter is bound to a field list, so later clear/addAll plus a notify updates the
        // screen in place; the ad adapter starts empty and is filled by setNewData.
        homeFlGridAdapter = new HomeFlGridAdapter(this, canListBeans);
        flGridView.setAdapter(homeFlGridAdapter);


        mRvAdverBanner.setLayoutManager(new LinearLayoutManager(this));
        mAdverAdapter = new AdverAdapter(this, new ArrayList<>());
        mRvAdverBanner.setAdapter(mAdverAdapter);

        mHomeTopicAdapter = new HomeTopicAdapter(this, ztListTopic);
        mRvHomeFoodList.setLayoutManager(new LinearLayoutManager(this));
        mRvHomeFoodList.setAdapter(mHomeTopicAdapter);

        mRvSortFood.setLayoutManager(new LinearLayoutManager(this));
        mRvSortFood.setNestedScrollingEnabled(false);
        mHomeSortAdapter = new HomeSortAdapter(ztProductListSort);
        mRvSortFood.setAdapter(mHomeSortAdapter);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initRefreshLayout() {
        // Only pull-down refresh is enabled; this screen has no load-more paging.
        mRefreshLayout.setEnableLoadmore(false);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh also rechecks location. The spinner started here is stopped by
                // finishRefresh in getHomeInfoSuccess.
                reLocation();
                mPresenter.getHomeInfo(HomeActivity1.this,isFirst);
            }
        });
    }

    private void reLocation() {
        //地址
        if (!LocationHelper.isIsLocate()) {
            RxPermissions.getInstance(HomeActivity1.this).request(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION).subscribe(new Action1<Boolean>() {
                @Override
                public void call(Boolean aBoolean) {
                    if (aBoolean) {
                        LocationHelper.setOnLocationListener(new LocationHelper.onLocationListener() {
                            @Override
                            public void locationSuccess() {
                                if (TextUtils.isEmpty(LocationHelper.getCity())) {
                                    mTvHomeCity.setText("未知");
                                } else {
                                    mTvHomeCity.setText(LocationHelper.getCity());
                                }
                            }
                        });
                        LocationHelper.initLocationOption();
                    } else {
                        ToastUtils.showToast("为了功能正常使用，请您开启定位权限");
                    }
                }
            });

        } else {
            // Already located: the cached city is shown, with "未知" standing in for an empty value.
            if (TextUtils.isEmpty(LocationHelper.getCity())) {
                mTvHomeCity.setText("未知");
            } else {
                mTvHomeCity.setText(LocationHelper.getCity());
            }
        }
    }

    /**
     * MAIN thread mode lets the handler touch views. Only code 400 acts: it sets isRefreshCar and
     * fetches again, so the reply only updates the cart badge.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBean eventBean) {
        if (eventBean.getCode() == 400) {//刷新购物车数量
            isRefreshCar = true;
            mPresenter.getHomeInfo(this,isFirst);
        }
    }

    @Override
    public void checkUpdateVersionSuccess(CheckBean data) {
        if (data != null) {
            // An update dialog is shown only when the server version number is strictly greater
            // than the installed version code. For example, 12 against 11 shows CheckDialog, while
            // 11 against 11 does nothing.
            if (data.getVersionMapaz().getVnumber() > Utils.getVersionCode(this)) {
                CheckDialog checkDialog = new CheckDialog(this, data);
                checkDialog.show();
            }
        }
    }

    @Override
    public void getMyMerSuccess(HomeMerBean data) {
        // After this swap, flGridView shows this response's category list, and later notifies in
        // getHomeInfoSuccess go to this new adapter.
        homeFlGridAdapter = new HomeFlGridAdapter(this, data.getCateList());
        flGridView.setAdapter(homeFlGridAdapter);
    }

    @Override
    public void getOrSuccess(HomeMerBean content) {
        this.content = content;
    }

    @Override
    public void getHomeInfoSuccess(HomeMerBean data) {
        // An isPwd of 0 starts exitLogin, but the method does not return, so the rest of the
        // response is still applied.
        if(data.getIsPwd()==0){
            mPresenter.exitLogin(this);
        }
        //关闭刷新
        mRefreshLayout.finishRefresh();
        //设置购物车
        if (data.getBuyCarNum() == 0) {
            mCarNumberTv.setVisibility(View.GONE);
        } else {
            mCarNumberTv.setText(String.valueOf(data.getBuyCarNum()));
            mCarNumberTv.setVisibility(View.VISIBLE);
        }

        // A cart-only refresh ends here, so banner, notices, grid, tabs and ads keep their
        // previous contents.
        if (isRefreshCar) {
            isRefreshCar = false;
            return;
        }
        //banner
        viewRecyHome.removeConfig();
        viewRecyHome.initBanner(data.getBannerList(), true)
                .addPageMargin(0, 20)
                .addStartTimer(5)
                .addPointBottom(7)
                .addRoundCorners(12)
                .addPoint(10)
                .finishConfig().addBannerListener(new BannerViewPager.OnClickBannerListener() {
            @Override
            public void onBannerClick(int id, String s) {
                ToastUtils.showToast(s);
            }
        });
        viewRecyHome.addBannerListener(new BannerViewPager.OnClickBannerListener() {
            @Override
            public void onBannerClick(int id, String s) {
                // The click id is used as an index into the banner's list. The entry is routed the
                // same way as an ad-list tap: empty ref ignored, then the VIP check, then goods
                // detail for type 0 and article detail otherwise.
                HomeMerBean.BannerListBean bl = (HomeMerBean.BannerListBean) viewRecyHome.getList().get(id);
                if(TextUtils.isEmpty(bl.getRef())){
                    return;
                }
                if(!Constants.isVip){
                    showVipDialog();
                    return;
                }
                if (bl.getType() == 0) {
                    Intent intent = new Intent(HomeActivity1.this, ShopDetailActivity.class);
                    intent.putExtra("goodsId", bl.getRef());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(HomeActivity1.this, StrategyDetailActivity.class);
                    intent.putExtra(StrategyDetailActivity.ARTICLE_ID, Integer.parseInt(bl.getRef()));
                    startActivity(intent);
                }
            }
        });
        //公告
        mMsgListBeans.clear();
        msgStrList.clear();
        List<HomeMerBean.MsgListBean> msgList = data.getMsgList();
        if (msgList != null && msgList.size() > 0) {
            mMsgListBeans.addAll(msgList);
            for (int i = 0; i < msgList.size(); i++) {
                msgStrList.add(msgList.get(i).getTitle());
            }
        }
        // Restarted on every reply, so an empty list also clears the old titles.
        marqueeView.startWithList(msgStrList);
        //分类宫格
        canListBeans.clear();
        // The grid is refilled from the category list on every full response and then notified.
        canListBeans.addAll(data.getCateList());
        homeFlGridAdapter.notifyDataSetChanged();
        //专题 Tab
        ztListSort.clear();
        // Both topic lists are rebuilt from scratch on each response; entries are split by
        // systemType below.
        ztListTopic.clear();
        List<HomeMerBean.SpecialListBean> ztList = data.getZtList();
        if (ztList != null && ztList.size() > 0) {
            for (HomeMerBean.SpecialListBean specialListBean : ztList) {
                if (specialListBean.getSystemType() == 0) {
                    ztListSort.add(specialListBean);
                } else if (specialListBean.getSystemType() == 1) {
                    ztListTopic.add(specialListBean);
                }
            }
        }
        // The topic adapter is notified on every response, so an empty response clears the rows.
        mHomeTopicAdapter.notifyDataSetChanged();
        // The tabs are rebuilt after ztListSort is refilled, because handleTopicSort reads it.
        handleTopicSort();
        //广告banner
        List<HomeMerBean.BannerListBean> list = data.getConAdverBannerList();
        // The ad list is replaced only when the response has entries; a null or empty list keeps
        // the previous ads.
        if (list != null && list.size() > 0) {
            mAdverAdapter.setNewData(list);
        }
        //VIP
        List<HomeMerBean.BannerListBean> vipBannerList = data.getVipBannerList();
        if (vipBannerList != null && vipBannerList.size() > 0) {
            // Only the first VIP banner's image is used, loaded with rounding 4 and bg_vip_entry
            // as placeholder; an empty list leaves the current image.
            GlideUtils.loadRoundImg(this, mIvVipEntry, vipBannerList.get(0).getImgPath(), R.mipmap.bg_vip_entry, 4);
        }


    }

    @Override
    public void exitLoginSuccess(JSONObject data) {
        // Called after exitLogin succeeds, which getHomeInfoSuccess starts when isPwd is 0.
        AppUtils.resetStaticData(this);
    }

    /**
     * This method rebuilds the product tabs from ztListSort. mTabTvs and mTabViews hold each tab's
     * title and underline at the same index as its data. With no tabs it removes the previous tabs
     * and returns early, leaving the previous products in place.
     */
    private void handleTopicSort() {
        mTabTvs.clear();
        mTabViews.clear();
        mLlFoodTab.removeAllViews();
        if (ztListSort == null || ztListSort.size() <= 0) {
            return;
        }
        for (int i = 0; i < ztListSort.size(); i++) {
            final int index = i;
            final HomeMerBean.SpecialListBean specialListBean = ztListSort.get(index);
            View view = View.inflate(this, R.layout.tab_home_layout, null);
            // The first tab has no left margin; each later tab gets a 25 dp left margin, converted
            // to pixels by dip2px.
            if (i == 0) {
                mLlFoodTab.addView(view);
            } else {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.leftMargin = ScreenUtil.dip2px(this, 25);
                mLlFoodTab.addView(view, layoutParams);
            }
            TextView textView = view.findViewById(R.id.tv_all_food);
            mTabTvs.add(textView);

            View vie2 = view.findViewById(R.id.view_all_food);
            mTabViews.add(vie2);
            textView.setText(specialListBean.getTitle());
            // Tab 0 starts selected: 15 dp bold text, visible underline, and its products copied
            // into ztProductListSort.
            if (index == 0) {
                mTvCurrent = textView;
                mViewCurrent = vie2;
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                textView.setTextColor(ContextCompat.getColor(this, R.color.c_363636));
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                vie2.setVisibility(View.VISIBLE);
                ztProductListSort.clear();
                ztProductListSort.addAll(specialListBean.getProductList());
                mHomeSortAdapter.notifyDataSetChanged();
            }
            // index is captured as a final local, so each tab's listener switches to its own
            // position.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    changeCurrentTab(index);
                }
            });
        }
    }

    @OnClick({R.id.iv_home_msg, R.id.iv_vip_entry, R.id.iv_home_car, R.id.tv_more, R.id.tv_search, 2131296765})
    public void onViewClicked(View view) {
        // The message icon opens MsgActivity before the VIP check, so it works for every user; all
        // other ids require VIP.
        if(view.getId()==R.id.iv_home_msg){
            startActivity(new Intent(HomeActivity1.this, MsgActivity.class));
            return;
        }
        if(!Constants.isVip){
            showVipDialog();
            return;
        }

        // Ids not listed in this switch do nothing once the VIP check passes.
        switch (view.getId()) {
            case R.id.iv_home_car: {
                startActivity(new Intent(HomeActivity1.this, CarActivity.class));

                break;
            }
            case R.id.iv_home_msg: {

                startActivity(new Intent(HomeActivity1.this, MsgActivity.class));

                break;
            }
            case R.id.iv_vip_entry: {
                startActivity(new Intent(HomeActivity1.this, ObShopActivity1.class));
                break;
            }
            case R.id.tv_more: {
                startActivity(new Intent(HomeActivity1.this, MsgActivity.class));
                break;
            }
            case R.id.tv_search: {
                startActivity(new Intent(HomeActivity1.this, SearchActivity.class));
                break;
            }
        }
    }

    private void changeCurrentTab(int index) {
        TextView textView = mTabTvs.get(index);
        View view = mTabViews.get(index);
        // Tapping the tab already selected does nothing. Otherwise the old tab gets 13 dp grey
        // normal text and an INVISIBLE underline, which keeps its space, and the new one gets 15
        // dp bold text. For example, with tab 0 selected, tapping tab 2 dims tab 0, sets foodType
        // to 2 and refills the product list from ztListSort.get(2).
        if (mTvCurrent != textView) {
            mTvCurrent.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
            mTvCurrent.setTextColor(ContextCompat.getColor(this, R.color.c_a5a5a5));
            mTvCurrent.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            mViewCurrent.setVisibility(View.INVISIBLE);

            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            textView.setTextColor(ContextCompat.getColor(this, R.color.c_363636));
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            view.setVisibility(View.VISIBLE);

            mTvCurrent = textView;
            mViewCurrent = view;
            foodType = index;
            ztProductListSort.clear();
            ztProductListSort.addAll(ztListSort.get(index).getProductList());
            mHomeSortAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result whose request code and result code are both 101 is handled. It reads the
        // "dbbean" DbBean extra, keeps its id in cityCode and shows its area name in the header.
        if (requestCode == 101 && resultCode == 101) {
            DbBean db = (DbBean) data.getSerializableExtra("dbbean");
            cityCode = db.getId();
            KLog.e("", db.getAreaName());
            mTvHomeCity.setText(db.getAreaName());
        }
    }

}
