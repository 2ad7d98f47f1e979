/*
 * Shows the user's balance and a paged record list loaded through MyBalancePresenter with the
 * fixed request code TransCode10012. tag 0 marks a page-1 refresh that replaces the list, and tag
 * 1 marks a load-more that appends to it. Page size, page number and total decide when load-more
 * ends. The latest response is kept in dataItem so the exchange and recharge taps can pass on
 * amounts from it.
 */
package com.mz.ozy.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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

public class MybalanceActivity extends BaseActivity<MyBalanceContract.View, MyBalancePresenter> implements MyBalanceContract.View {


    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    private MySellKtAdapter mAdapter;

    private int pageNo = 1;
    private int tag = 0;
    private List<OrderListBean.PageBean.PageItemsBean> mBeanList = new ArrayList<>();
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    /**
     * Null until the first response arrives; the click handler ignores both taps while it is null.
     */
    private OrderListBean dataItem;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_balance);
        ButterKnife.bind(this);
        initTitle();

        tvCenterTitle.setText("我的欧花");
        initView();
    }

    private void initView() {


        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets the fixed mode 3 and shares mBeanList, which getBanclceInfo clears and
        // refills in place.
        mAdapter = new MySellKtAdapter(mBeanList, 3);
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
                // Advances before the request, so the number sent is the page wanted; from page 1
                // the first load-more sends "2".
                pageNo++;
                mPresenter.getInfo(MybalanceActivity.this, pageNo + "", Constants.TransCode.TransCode10012);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                if (mPresenter == null) {
                    return;
                }
                tag = 0;
                pageNo = 1;
                mPresenter.getInfo(MybalanceActivity.this, pageNo + "", Constants.TransCode.TransCode10012);
            }
        });

    }

    /**
     * onResume also runs right after onCreate, so the first visit requests page 1 here as well as
     * through the autoRefresh started in initView.
     */
    @Override
    protected void onResume() {
        super.onResume();
        pageNo=1;
        tag = 0;
        // Runs on every resume and resets the tag to 0, so the response replaces the list
        // even after a load-more.
        mPresenter.getInfo(this, pageNo + "", Constants.TransCode.TransCode10012);

    }

    @Override
    public void getBanclceInfo(OrderListBean dataItem) {

        // Replaced by every response, load-more pages included, so the taps always use values from
        // the most recent one.
        this.dataItem=dataItem;
        tvBalance.setText(Utils.decimalUtils(dataItem.getUser_balance(), 2));

        if (tag == 0) {
            smartRefreshLayout.setLoadmoreFinished(false);
            smartRefreshLayout.finishRefresh();
            mBeanList.clear();
            // The no-data view is decided only on a refresh; an empty load-more page leaves it as
            // it was.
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
        // Load-more ends when the page is empty or page size times page number reaches the total;
        // with size 20, page 2 and total 35, 40 is at least 35, so no third page is requested.
        if (dataItem.getPage().getPageItems().size() == 0 || dataItem.getPage().getPageSize() * dataItem.getPage().getPageNumber() >= dataItem.getPage().getPageTotle()) {
            smartRefreshLayout.setLoadmoreFinished(true);
        }
    }




    /**
     * Both taps need dataItem: exchange passes getBonusProfit under the "balance" extra, while
     * recharge passes getUser_balance, the same value shown in tvBalance.
     */
    @OnClick({R.id.tv_exchange, R.id.tv_recharge})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_exchange:

                if (dataItem!=null){
                    Intent intent =new Intent(this,ExchangeObActivity.class);
                    intent.putExtra("balance",dataItem.getBonusProfit());
                    startActivity(intent);
                }


                break;
            case R.id.tv_recharge:

                if (dataItem!=null){
                    MeRechargeActivity.go(this,dataItem.getUser_balance());
                }
                break;
        }
    }
}
