/*
 * Shows delivery details for one order: the receiver address, courier and tracking number, a state
 * label and the list of tracking steps. The order number and a bean type arrive as intent extras,
 * normally set through start; with an empty order number the screen shows a toast and closes
 * without requesting anything. init prepares the list and asks the presenter for data, and the
 * presenter reports back through onInitSuccess, which fills the views from that one response.
 */
package com.mz.ozy.activity.me;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mz.ozy.R;
import com.mz.ozy.adapter.LogisticsInfoAdapter;
import com.mz.ozy.adapter.MyAdapter;
import com.mz.ozy.base.BaseActivity;
import com.mz.ozy.bean.OrderLogisticsInfoBean;
import com.mz.ozy.mvp.presenter.OrderLogisticsInfoPresenter;
import com.mz.ozy.mvp.view.OrderLogisticsInfoContract;
import com.mz.ozy.utils.ToastUtils;

import java.util.Collections;
import java.util.List;

public class OrderLogisticsInfoActivity extends BaseActivity<OrderLogisticsInfoContract.View, OrderLogisticsInfoPresenter>
        implements OrderLogisticsInfoContract.View {

    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.tv_courier_number)
    TextView mTvCourierNumber;
    @BindView(R.id.rv_logistics)
    RecyclerView mRvLogistics;
    @BindView(R.id.rv_goods_list)
    RecyclerView mRvGoodsList;

    @BindView(R.id.tv_no_logistics)
    TextView mTvNoLogistics;
    @BindView(R.id.tv_order_seq)
    TextView mTvOrderSeq;


    /**
     * Order number read from the intent; it is shown in the header and also passed to the
     * presenter.
     */
    private String mOrder;
    @BindView(R.id.tv_order_state)
    TextView mTvOrderState;
    private LogisticsInfoAdapter mAdapter;
    private MyAdapter myAdapter;
    /**
     * Passed to the presenter unchanged; it defaults to 0 when the extra is absent.
     */
    private int beanType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_logistics_info);
        ButterKnife.bind(this);
        initTitle();
        mOrder = getIntent().getStringExtra("order");
        beanType = getIntent().getIntExtra("beanType", 0);
        if (!TextUtils.isEmpty(mOrder)) {
            init();
        } else {
            ToastUtils.showToast("数据有误");
            finish();
        }
    }

    private void init() {

        tvCenterTitle.setText("物流信息");
        // The no-tracking notice stays hidden until a response shows that there are no steps.
        mTvNoLogistics.setVisibility(View.GONE);
        mTvOrderSeq.setText("订单号: " + mOrder);
        mRvLogistics.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new LogisticsInfoAdapter(null);
        mRvLogistics.setAdapter(mAdapter);
        mRvLogistics.setNestedScrollingEnabled(false);
        mPresenter.initData(this, mOrder, beanType);
    }

    /**
     * Builds the intent with the same two extra keys that onCreate reads, so callers that go
     * through here always match them.
     */
    public static void start(Context context, String order, int beanType) {
        Intent starter = new Intent(context, OrderLogisticsInfoActivity.class);
        starter.putExtra("order", order);
        starter.putExtra("beanType", beanType);
        context.startActivity(starter);

    }

    @Override
    public void onInitSuccess(OrderLogisticsInfoBean bean) {
        // Address parts are joined with no separators, in the order province, region, city,
        // detailed address.
        mTvAddress.setText(bean.getPledgeMap().getReceiver_province() + bean.getPledgeMap().getReceiver_region() +bean.getPledgeMap().getReceiver_city()+ bean.getPledgeMap().getReceiver_detail_address());
        // Courier and number are shown only when both are present, as company followed by " :" and
        // the number; otherwise the field is cleared.
        if (!TextUtils.isEmpty(bean.getPledgeMap().getCompany()) && !TextUtils.isEmpty(bean.getPledgeMap().getNumber())) {
            mTvCourierNumber.setText(bean.getPledgeMap().getCompany() + " :" + bean.getPledgeMap().getNumber());
        } else {
            mTvCourierNumber.setText("");
        }
        setOrderState(bean.getPledgeMap().getState());

        List<OrderLogisticsInfoBean.LogisticsDetailsBean> traces = bean.getTraces();
        // A null or empty list shows the notice and leaves the adapter's earlier data in place.
        if (traces == null || traces.size() == 0) {
            mTvNoLogistics.setVisibility(View.VISIBLE);
        } else {
            // The list is reversed in place, so it appears in the opposite order to the response;
            // steps a, b, c are listed as c, b, a.
            Collections.reverse(traces);
            mTvNoLogistics.setVisibility(View.GONE);
            mAdapter.setNewData(traces);
        }

    }

    /**
     * Maps state codes 0 to 7 to fixed labels; any other code leaves the label text as it was.
     */
    private void setOrderState(int state) {
        switch (state) {
            case 0:
                mTvOrderState.setText("待付款");
                break;
            case 1:
                mTvOrderState.setText("待发货");
                break;
            case 2:
                mTvOrderState.setText("待收货");
                break;
            case 3:
                mTvOrderState.setText("待退款");
                break;
            case 4:
                mTvOrderState.setText("已退款");
                break;
            case 5:
                mTvOrderState.setText("已完成");
                break;
            case 6:
                mTvOrderState.setText("已取消");
                break;
            case 7:
                mTvOrderState.setText("退款失败");
                break;
        }

    }
}
