/*
 * Shows either the points balance or the BV balance, chosen by the "type" extra, above a paged
 * list of records loaded through MyBalancePresenter. A refresh requests page 1 and sets tag to 0;
 * a load-more requests the next page and sets tag to 1. getBanclceInfo reads that tag to replace
 * or append the list and to decide whether more pages exist. The adapter holds the same list
 * instance the callback mutates, so notifyDataSetChanged is enough to show changes.
 */
package com.mz.ozy.activity.me;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mz.ozy.R;
import com.mz.ozy.adapter.MySellKtAdapter;
import com.mz.ozy.base.BaseActivity;
import com.mz.ozy.bean.OrderListBean;
import com.mz.ozy.constants.Constants;
import com.mz.ozy.mvp.presenter.MyBalancePresenter;
import com.mz.ozy.mvp.view.MyBalanceContract;
import com.mz.ozy.utils.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

public class MyScoreActivity extends BaseActivity<MyBalanceContract.View, MyBalancePresenter> implements MyBalanceContract.View {

    private String url;
    private int type; // 0 我的积分  1我的 BV
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    private MySellKtAdapter mAdapter;

    private int pageNo = 1;
    /**
     * 0 while a refresh is pending, 1 while a load-more is pending; getBanclceInfo uses it to
     * choose between replacing and appending.
     */
    private int tag = 0;
    private List<OrderListBean.PageBean.PageItemsBean> mBeanList = new ArrayList<>();
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_recharge)
    TextView tvRecharge;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_score);
        ButterKnife.bind(this);
        initTitle();

        // go() stores this extra; an intent without it falls back to 0, and any non-zero value
        // selects the BV request code and labels.
        type = getIntent().getIntExtra("type", 0);
        if (type == 0) {
            url = Constants.TransCode.TransCode10018;
            tvCenterTitle.setText("我的积分");
            tvType.setText("积分余额");
        } else {
            url = Constants.TransCode.TransCode10019;
            tvCenterTitle.setText("我的BV");
            tvType.setText("BV");
        }
        initView(url);
    }

    private void initView(final String url) {
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets the mode along with mBeanList, which is never reassigned, only cleared
        // and refilled.
        mAdapter = new MySellKtAdapter(mBeanList, type);
        recyclerview.setAdapter(mAdapter);

        smartRefreshLayout.setEnableAutoLoadmore(true);
        smartRefreshLayout.autoRefresh();
        smartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                if (mPresenter == null) {
                    return;
                }
                tag = 1;
                // The counter advances before the request, so the number sent is the page wanted;
                // with page 1 shown, the first load-more sends "2".
                pageNo++;
                mPresenter.getInfo(MyScoreActivity.this, pageNo + "", url);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                if (mPresenter == null) {
                    return;
                }
                tag = 0;
                pageNo = 1;
                mPresenter.getInfo(MyScoreActivity.this, pageNo + "", url);
            }
        });
    }

    public static void go(Context context, int type) {
        Intent intent = new Intent(context, MyScoreActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }


    @Override
    public void getBanclceInfo(OrderListBean dataItem) {

        // The heading amount depends on the mode, while the bracketed cumulative total comes from
        // getSum_num in both modes.
        if (type == 0) {
            tvBalance.setText(Utils.decimalUtils(dataItem.getUser_integral(), 2));
            tvRecharge.setText("(累计已获得积分" + Utils.decimalUtils(dataItem.getSum_num(), 2) + ")");
        } else {
            tvBalance.setText(Utils.decimalUtils(dataItem.getUser_bv(), 2));
            tvRecharge.setText("(累计已获得" + Utils.decimalUtils(dataItem.getSum_num(), 2) + ")");
        }


        if (tag == 0) {
            smartRefreshLayout.setLoadmoreFinished(false);
            smartRefreshLayout.finishRefresh();
            // A refresh replaces the list, and the empty view is decided only here; an empty
            // load-more page leaves it unchanged.
            mBeanList.clear();
            if (dataItem.getPage().getPageItems().size() == 0) {
                llNoData.setVisibility(View.VISIBLE);
            } else {
                llNoData.setVisibility(View.GONE);
            }
        } else if (tag == 1) {
            smartRefreshLayout.finishLoadmore();
        }
        mBeanList.addAll(dataItem.getPage().getPageItems());
        mAdapter.notifyDataSetChanged();
        // Ends load-more when a page is empty or page size times page number reaches the total;
        // size 10, page 3 and total 25 give 30, which is at least 25.
        if (dataItem.getPage().getPageItems().size() == 0 || dataItem.getPage().getPageSize() * dataItem.getPage().getPageNumber() >= dataItem.getPage().getPageTotle()) {
            smartRefreshLayout.setLoadmoreFinished(true);
        }

    }


}
