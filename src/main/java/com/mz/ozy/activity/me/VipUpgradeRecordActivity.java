/*
 * Lists the user's VIP upgrade records page by page and lets an entry be cancelled or paid.
 * Pull-to-refresh and load-more both call the presenter's getList with a page number.
 * getListSuccess then uses the shared tag field to decide whether to replace or append to datas.
 * Item buttons cancel or start payment for the item's getTesq value. A successful cancel, or an
 * EventBus event with code 250 or 251, triggers a fresh refresh. The activity registers with
 * EventBus in onCreate and unregisters in onDestroy.
 */
package com.mz.ozy.activity.me;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mz.ozy.R;
import com.mz.ozy.adapter.VipRecordAdapter;
import com.mz.ozy.base.BaseActivity;
import com.mz.ozy.bean.EventBean;
import com.mz.ozy.bean.VipRecordBean;
import com.mz.ozy.mvp.presenter.VipRecordPresenter;
import com.mz.ozy.mvp.view.VipRecordContract;
import com.mz.ozy.utils.PayManager;
import com.mz.ozy.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class VipUpgradeRecordActivity extends BaseActivity<VipRecordContract.View, VipRecordPresenter> implements VipRecordContract.View {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    /**
     * The page last requested: it is reset to 1 on refresh and incremented before each load-more
     * request.
     */
    private int pageNo = 1;
    /**
     * 0 marks a refresh in flight and 1 a load-more; getListSuccess reads it to choose between
     * replacing and appending.
     */
    private int tag = 0;

    private List<VipRecordBean.PageBean.PageItemsBean> datas = new ArrayList<>();
    private VipRecordAdapter recordAdapter;
    private PayManager mPayManager;
    /**
     * The pay type of the item whose pay button was tapped last, read later by onPayOrderSuccess.
     */
    private int payType = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_upgrade_record);
        ButterKnife.bind(this);
        initTitle();
        tvCenterTitle.setText("升级记录");
        mPayManager = new PayManager(this);
        EventBus.getDefault().register(this);
        recordAdapter = new VipRecordAdapter(datas);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(recordAdapter);
        // Lets load-more fire on its own as the list nears its end.
        smartRefreshLayout.setEnableAutoLoadmore(true);
        smartRefreshLayout.autoRefresh();
        smartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                pageNo = pageNo + 1;
                tag = 1;
                mPresenter.getList(VipUpgradeRecordActivity.this, String.valueOf(pageNo));
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 1;
                tag = 0;
                mPresenter.getList(VipUpgradeRecordActivity.this, String.valueOf(pageNo));
            }
        });
        recordAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.bnt_cancle:
                        mPresenter.cancleOrder(VipUpgradeRecordActivity.this, datas.get(position).getTesq());
                        break;
                    case R.id.bnt_pay:
                        // Saved before the request because the success callback only receives the
                        // server JSON, not the item.
                        payType = datas.get(position).getPay_type();
                        mPresenter.onPayOrder(VipUpgradeRecordActivity.this, datas.get(position).getTesq());
                        break;
                }
            }
        });
    }


    @Override
    public void getListSuccess(VipRecordBean recordBean) {
        if (tag == 0) {
            smartRefreshLayout.setLoadmoreFinished(false);
            smartRefreshLayout.finishRefresh();
            // On refresh the old rows are dropped, and the empty view reflects only this first
            // page.
            datas.clear();
            if (recordBean.getPage().getPageItems().size() == 0) {
                llNoData.setVisibility(View.VISIBLE);
            } else {
                llNoData.setVisibility(View.GONE);
            }
        } else if (tag == 1) {
            smartRefreshLayout.finishLoadmore();
        }
        datas.addAll(recordBean.getPage().getPageItems());
        recordAdapter.setNewData(datas);
        // Example: pageSize 10, pageNumber 3 and pageTotle 25 give 30 >= 25, so load-more is
        // turned off. An empty page turns it off too.
        if (recordBean.getPage().getPageItems().size() == 0 || recordBean.getPage().getPageSize() * recordBean.getPage().getPageNumber() >= recordBean.getPage().getPageTotle()) {
            smartRefreshLayout.setLoadmoreFinished(true);
        }
    }

    @Override
    public void cancleOrderSuccess(JSONObject jsonObject) {
        ToastUtils.showToast("取消成功");
        // Refreshing reloads from page 1 with tag 0, replacing the whole list.
        smartRefreshLayout.autoRefresh();
    }

    @Override
    public void onPayOrderSuccess(JSONObject jsonObject) {
        // Type 1 passes the "zfb" string to handleAliPay; any other type hands the whole JSON to
        // handleWxPay.
        if (payType == 1) {//支付宝
            mPayManager.handleAliPay(jsonObject.optString("zfb"));
        } else {
            mPayManager.handleWxPay(jsonObject);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBean eventBean) {
        // Events with any other code are ignored.
        if (eventBean.getCode() == 250 || eventBean.getCode() == 251) {
            ToastUtils.showToast("支付成功");
            smartRefreshLayout.autoRefresh();
        }
    }
}
