/*
 * Shows the membership upgrade screen. On creation it asks the presenter for upgrade info, and
 * getVipInfoSuccess fills a reversed package list and, only from the first response, a banner
 * image. Tapping a package's buy button opens a payment-method dialog whose choice is stored in
 * payType; that same field later decides how onVipPaySuccess hands the server's JSON to
 * PayManager. A payment result arrives as an EventBus event, which marks the user as VIP in
 * Constants and shared preferences and opens the upgrade-record screen. The title bar starts
 * transparent over the banner and turns solid once the page scrolls past 50 pixels.
 */
package com.mz.ozy.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mz.ozy.R;
import com.mz.ozy.adapter.VipUpListAdapter;
import com.mz.ozy.base.BaseActivity;
import com.mz.ozy.bean.EventBean;
import com.mz.ozy.bean.VipUpBean;
import com.mz.ozy.constants.Constants;
import com.mz.ozy.mvp.presenter.VipUpPresenter;
import com.mz.ozy.mvp.view.VipUpContract;
import com.mz.ozy.utils.PayManager;
import com.mz.ozy.utils.SPUtils;
import com.mz.ozy.utils.glideUtils.GlideUtils;
import com.mz.ozy.widget.dialog.PaySelectDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class UpVipActivity extends BaseActivity<VipUpContract.View, VipUpPresenter> implements VipUpContract.View, View.OnClickListener {
    @BindView(R.id.image_vip)
    ImageView imageVip;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    /**
     * Backing list shared with mAdapter; it is cleared and refilled in place rather than replaced,
     * so the adapter built on it sees new rows after notifyDataSetChanged.
     */
    private List<VipUpBean.VipListBean> mBeanList = new ArrayList<>();
    private VipUpListAdapter mAdapter;
    private PayManager mPayManager;
    //支付方式
    private int payType;
    /**
     * Limits the banner to the first successful response; it turns false even when that response
     * has no banner, so a later refresh never loads one.
     */
    private boolean isFirstLoad = true;
    private VipUpBean.BannerListBean vipUpBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_up_vip);
        ButterKnife.bind(this);
        initTitle2();
        // Registered here and unregistered in onDestroy, so onMessageEvent receives payment
        // results only while this activity exists.
        EventBus.getDefault().register(this);
        // Starts transparent to match the scroll listener's state at scrollY 0, letting the banner
        // show through the title bar.
        ll_top.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        titleBar.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        tvBack.setImageResource(R.mipmap.white_back_icon);
        tvCenterTitle.setTextColor(getResources().getColor(R.color.white));
        rightTextView.setTextColor(getResources().getColor(R.color.white));
        tvCenterTitle.setText("欧卓雅会员");
        rightTextView.setText("升级记录");
        rightTextView.setOnClickListener(this);
        // Nested scrolling is off so the list moves with the outer NestedScrollView instead of
        // scrolling on its own.
        recyclerview.setNestedScrollingEnabled(false);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new VipUpListAdapter(mBeanList);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(mAdapter);
        mPayManager = new PayManager(this);
        // Runs after the adapter is attached, because the response handler notifies mAdapter.
        searchListByRefresh();
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                VipUpBean.VipListBean data = mAdapter.getItem(position);
                // Only the tv_buy child is handled; clicks on other child views do nothing.
                switch (view.getId()) {
                    case R.id.tv_buy:
                        showPaySelectDialog(data);
                        break;
                }
            }
        });


        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                Log.e("scrollY", scrollY + "");
                // At scrollY 51 both bars take the solid color; at 50 or less they return to
                // transparent. The check runs on every scroll change.
                if (scrollY > 50) {
                    ll_top.setBackgroundColor(getResources().getColor(R.color.c_142d2a));
                    titleBar.setBackgroundColor(getResources().getColor(R.color.c_142d2a));
                } else {
                    ll_top.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                    titleBar.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                }
            }
        });
    }

    /**
     * 选择支付方式
     */
    private void showPaySelectDialog(VipUpBean.VipListBean data) {
        final PaySelectDialog paySelectDialog = new PaySelectDialog(this, 0);
        paySelectDialog.setOnDialogListener(new PaySelectDialog.onDialogListener() {
            @Override
            public void onConfirm(int selectId, String type) {
                // Selection id 2 maps to payType 2 and every other id maps to 1; onVipPaySuccess
                // reads the same field to pick the handler for the returned order.
                if (selectId == 2) {
                    payType = 2;
                } else {
                    payType = 1;
                }
                mPresenter.onVipPay(UpVipActivity.this, String.valueOf(data.getId()), String.valueOf(payType));
            }

            @Override
            public void onCancel() {

            }
        });
        // Fills the dialog with the package price before toggling it visible.
        paySelectDialog.setData(data.getPrice(), "");
        paySelectDialog.toggleDialog();
    }

    private void searchListByRefresh() {
        mPresenter.getVipInfo(this);
    }

    @Override
    public void getVipInfoSuccess(VipUpBean vipUpBean) {
        if (isFirstLoad) {
            final VipUpBean.BannerListBean banner = vipUpBean.getBanner();
            if (banner != null) {
                this.vipUpBean = banner;
                GlideUtils.loadRoundImg(this, imageVip, banner.getImgPath(), 10);
            }
        }
        isFirstLoad = false;
        mBeanList.clear();
        mBeanList.addAll(vipUpBean.getList());
        // Server order is reversed before display: a response list [A, B, C] is shown as C, B, A.
        Collections.reverse(mBeanList);
        mAdapter.notifyDataSetChanged();
        // An empty response shows the no-data layout, and any rows hide it again.
        if (mBeanList.size() == 0) {
            llNoData.setVisibility(View.VISIBLE);
        } else {
            llNoData.setVisibility(View.GONE);
        }
    }

    @Override
    public void onVipPaySuccess(JSONObject object) {
        // payType 2 passes the whole JSON to handleWxPay; otherwise only its "zfb" string goes to
        // handleAliPay, and optString yields an empty string if that key is absent.
        if (payType == 2) {
            mPayManager.handleWxPay(object);
        } else {
            mPayManager.handleAliPay(object.optString("zfb"));
        }
    }

    //vip支付结果返回
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBean event) {
        // Only event codes 250 and 251 are acted on. Both set the in-memory flag, persist "1"
        // under IS_VIP and open the record screen; other codes are ignored.
        if (event.getCode() == 250 || event.getCode() == 251) {
            Constants.isVip = true;
            SPUtils.getInstance(this).putString(Constants.PREE.IS_VIP, "1");
            startActivity(new Intent(this, VipUpgradeRecordActivity.class));
        }
    }


    /**
     * EventBus 解绑
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        // Only rightTextView registers this listener, so any click here opens the upgrade record
        // screen.
        startActivity(new Intent(this, VipUpgradeRecordActivity.class));
    }
}
