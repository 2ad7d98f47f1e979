/*
 * Builds the home screen: a banner pager, an announcement marquee, a horizontal product list and a
 * row of shortcut buttons that open recharge, exchange, transfer, trade, message and invite-code
 * screens. onCreate inflates and binds the layout, then initView wires the adapters and item
 * listeners. The language icon flips the "language" preference between "zhmsg" and "cnmsg" and
 * restarts through MainActivity. The scan button asks for the camera permission and opens the
 * scanner with request 104. onActivityResult then stores the scanned value under "address" and
 * opens the transfer screen.
 */
package com.mz.ozy.activity.home;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.hintview.ColorPointHintView;
import com.luck.picture.lib.permissions.RxPermissions;
import com.mz.ozy.R;
import com.mz.ozy.activity.MainActivity;
import com.mz.ozy.activity.assets.ExchangeActivity;
import com.mz.ozy.activity.assets.RechargeActivity;
import com.mz.ozy.activity.assets.ScanHomeActivity;
import com.mz.ozy.activity.assets.TransferActivity;
import com.mz.ozy.activity.c2c.C2cTradeActivity;
import com.mz.ozy.activity.me.InviteCodeActivity;
import com.mz.ozy.activity.me.MsgActivity;
import com.mz.ozy.activity.me.MsgDetailActivity;
import com.mz.ozy.activity.shop.ShopDetailActivity;
import com.mz.ozy.adapter.BannerAdapter;
import com.mz.ozy.adapter.HomeCoinsAdapter;
import com.mz.ozy.base.BaseActivity;
import com.mz.ozy.bean.CheckBean;
import com.mz.ozy.bean.HomeBean;
import com.mz.ozy.bean.HomeMerBean;
import com.mz.ozy.bean.MeBean;
import com.mz.ozy.mvp.presenter.HomePresenter;
import com.mz.ozy.mvp.view.HomeContract;
import com.mz.ozy.utils.SPUtils;
import com.mz.ozy.utils.ToastUtils;
import com.mz.ozy.widget.MarqueeView;
import com.mz.ozy.widget.dialog.MsgDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class HomeActivity extends BaseActivity<HomeContract.View, HomePresenter> implements HomeContract.View, View.OnClickListener {

    @BindView(R.id.bannerPager)
    RollPagerView rollPagerView;
    @BindView(R.id.marqueeView)
    MarqueeView marqueeView;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.rele)
    RelativeLayout rele;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.ll_angel_exchange)
    ImageView llAngelExchange;
    @BindView(R.id.ll_save_edss)
    ImageView llSaveEdss;
    @BindView(R.id.image_home)
    ImageView image_home;

    private HomeCoinsAdapter mHomeAdapter;
    private BannerAdapter mBannerAdapter;
    private HomeBean mHomeBean;
    private MeBean mMeBean;
    /**
     * Read once in initView; onClick decides the switch from this cached value, not from a fresh
     * preference read.
     */
    private String language;
    private MsgDialog mMsgDialog;

    private boolean isFirst = true;
    private String usdtBalance;
    private String html;

    public static int grade;
    public static double bl;
    public static String invitationCode;

    /**
     * This is the list instance passed to BannerAdapter in initView.
     */
    private List<HomeBean.BannerListBean> mBannerListBeans = new ArrayList<>();
    List<String> msgStrList = new ArrayList<>();
    /**
     * Indexed by marquee position in the item click handler, so its order has to match the marquee
     * entries.
     */
    List<HomeBean.MsgListBean> mMsgListBeans = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.bind, which looks the annotated views up
        // by id in it; initView runs last because it configures those bound views.
        setContentView(R.layout.activity_home);
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 20, null);
        initTitle();
        setTitleBarMargin();
        initView();

    }

    @Override
    protected void onResume() {
        super.onResume();

        isFirst = false;
    }

    private void initView() {
        // The right title image acts as the message button; its click reaches onViewClicked
        // (rightImage case) and opens the message dialog.
        rightImage.setVisibility(View.VISIBLE);
        rightImage.setImageResource(R.mipmap.home_msg);
        // A missing preference falls back to "zhmsg", so a first launch shows the lang_zh icon.
        language = SPUtils.getInstance(this).getString("language", "zhmsg");
        if (language.equals("zhmsg")) {
            tvBack.setImageResource(R.mipmap.lang_zh);
        } else {
            tvBack.setImageResource(R.mipmap.lang_en);
        }
        tvBack.setOnClickListener(this);
        // A horizontal layout makes the products scroll sideways; nested scrolling is turned off
        // for the list.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerview.setLayoutManager(linearLayoutManager);
        // The adapter starts with no data.
        mHomeAdapter = new HomeCoinsAdapter(null);
        recyclerview.setAdapter(mHomeAdapter);
        recyclerview.setNestedScrollingEnabled(false);

        //设置切换动画时长
        rollPagerView.setAnimationDurtion(500);
        //设置指示器
        rollPagerView.setHintView(new ColorPointHintView(this, getResources().getColor(R.color.c_90ff), getResources().getColor(R.color.white)));
        //设置适配器
        mBannerAdapter = new BannerAdapter(this, mBannerListBeans);
        rollPagerView.setAdapter(mBannerAdapter);
        //设置公告
        marqueeView.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, TextView textView) {
                // The marquee position indexes mMsgListBeans, and the chosen message's id is
                // passed as the "id" extra to the detail screen.
                Intent intent = new Intent(HomeActivity.this, MsgDetailActivity.class);
                intent.putExtra("id", mMsgListBeans.get(position).getId());
                startActivity(intent);
            }
        });

        //商品列表
        mHomeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only clicks on the ll_item child are handled; the product id is turned into a
                // string for the "goodsId" extra.
                HomeBean.ProductlistBean productlistBeans = mHomeAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.ll_item: {
                        Intent intent = new Intent(HomeActivity.this, ShopDetailActivity.class);
                        intent.putExtra("goodsId", productlistBeans.getId() + "");
                        startActivity(intent);
                    }
                    break;
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        // An empty or "zhmsg" value becomes "cnmsg", and "cnmsg" becomes "zhmsg"; any other stored
        // value is left unchanged. Example: a cached "zhmsg" writes "cnmsg".
        if (!TextUtils.isEmpty(language) && !language.equals("zhmsg")) {
            if (language.equals("cnmsg")) {
                SPUtils.getInstance(this).putString("language", "zhmsg");
            }
        } else {
            SPUtils.getInstance(this).putString("language", "cnmsg");
        }
        // This screen finishes and MainActivity is started afresh; this happens even when no
        // preference was written.
        finish();
        startActivity(new Intent(this, MainActivity.class));
    }

    /**
     * Handles all nine shortcut ids bound by HomeActivity_ViewBinding. Each case starts a screen,
     * except rightImage, which shows a dialog, and ll_save_edss, which does nothing.
     */
    @OnClick({R.id.rightImage, R.id.tv_with, R.id.tv_change, R.id.tv_transfer, R.id.tv_scan, R.id.tv_more, R.id.ll_angel_exchange, R.id.ll_save_edss,R.id.image_home})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rightImage://消息
                showMsgDialog();
                break;
            case R.id.tv_with: {
                RechargeActivity.go(this, 0, false, "");
            }
            break;
            case R.id.tv_change: {
                Intent intent = new Intent(this, ExchangeActivity.class);
                // Passes "0" as the string extra "type"; the transfer button below passes "5".
                intent.putExtra("type", "0");
                startActivity(intent);
            }
            break;
            case R.id.tv_transfer: {
                Intent intent = new Intent(this, TransferActivity.class);
                intent.putExtra("type", "5");
                startActivity(intent);
            }
            break;
            case R.id.tv_scan: {
                // The camera permission is requested on every tap. The scanner starts only when it
                // is granted, using request code 104, which onActivityResult checks; a refusal is
                // only logged.
                RxPermissions rxPermissions = new RxPermissions(this);
                rxPermissions
                        .request(Manifest.permission.CAMERA)
                        .subscribe(aBoolean -> {
                            if (aBoolean) {
                                startActivityForResult(new Intent(this, ScanHomeActivity.class), 104);
                            } else {
                                // 失败
                                Log.i("permissions", Manifest.permission.CAMERA + "：获取失败");
                            }
                        });
            }
            break;
            case R.id.tv_more://更多消息
                startActivity(new Intent(this, MsgActivity.class));
                break;
            case R.id.ll_angel_exchange:  //天使兑换
                startActivity(new Intent(this, C2cTradeActivity.class));
                break;
            case R.id.image_home:  //我的邀请码
                Intent intent = new Intent(this, InviteCodeActivity.class);
                // mMeBean is never assigned in this class, so unless something else sets it, no
                // user link is passed.
                intent.putExtra("userlink", mMeBean == null ? null : mMeBean.getUserLink());
                startActivity(intent);
                break;
            case R.id.ll_save_edss:  //节约天使币
                break;

        }
    }

    @Override
    public void getHomeInfoSuccess(HomeMerBean homeMerBean) {

    }

    @Override
    public void getOrSuccess(HomeMerBean homeMerBean) {

    }

    @Override
    public void getMyMerSuccess(HomeMerBean homeMerBean) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String event) {
        if (event.equals("REFRESH_DETAIL_LIST")) {

        }
    }

    @Override
    public void exitLoginSuccess(JSONObject jsonObject) {

    }

    /**
     * Shows mHomeBean's message map as a dialog, or a "no message" toast when mHomeBean, its
     * message map or its title is missing.
     */
    public void showMsgDialog() {
        HomeBean.MsgMapBean msgMapBean = mHomeBean == null ? null : mHomeBean.getMsgMap();
        if (msgMapBean == null || TextUtils.isEmpty(msgMapBean.getTitle())) {
            ToastUtils.showToast(getString(R.string.str_not_msg));
        } else {
            // The dialog is built once from the title and content present at the first show, then
            // reused on later calls.
            if (mMsgDialog == null) {
                mMsgDialog = new MsgDialog(this, msgMapBean.getTitle(), msgMapBean.getContent());
            }
            mMsgDialog.show();
        }
    }


    @Override
    public void checkUpdateVersionSuccess(CheckBean checkBean) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the dialog's window from outliving the activity; clearing the
        // field stops a stale dialog from being reused.
        if (mMsgDialog != null) {
            mMsgDialog.dismiss();
            mMsgDialog = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the scanner result (request 104) with RESULT_OK is handled; a cancelled scan does
        // nothing.
        if (requestCode == 104 && resultCode == RESULT_OK) {
            // The scanned text arrives in the "userName" extra and is saved under the "address"
            // preference key; the transfer screen is then opened with no extras.
            String address = data.getStringExtra("userName");
            // 存储账号地址
            SPUtils.getInstance(this).putString("address", address);
            // 跳转转账
            startActivity(new Intent(this, TransferActivity.class));
        }
    }
}
