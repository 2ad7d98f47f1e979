/*
 * Shows the details of one order. onCreate reads the order number and display flags from the
 * launching intent and asks the presenter to load the order; onInitSuccess then fills every row,
 * the product list and the state buttons. The pay, cancel, confirm-receipt and delete actions go
 * through the presenter. Their success callbacks either reload the order or close the screen, and
 * post an EventBus event with code 401. A Handler counts down once a second to the order's end
 * time and reloads the order when the countdown reaches zero. EventBus codes 250 and 251 also
 * trigger a reload.
 */
package com.mz.ozy.activity.me;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mz.ozy.R;
import com.mz.ozy.activity.home.ExchangeDetailActivity;
import com.mz.ozy.activity.home.ScheduledDetailActivity;
import com.mz.ozy.activity.shop.ShopDetailActivity;
import com.mz.ozy.adapter.MyOrderInfoAdapter;
import com.mz.ozy.base.BaseActivity;
import com.mz.ozy.bean.AssetsBean;
import com.mz.ozy.bean.EventBean;
import com.mz.ozy.bean.MyOrderInfoBean;
import com.mz.ozy.bean.NetBean;
import com.mz.ozy.constants.Constants;
import com.mz.ozy.mvp.presenter.MyOrderInfoPresenter;
import com.mz.ozy.mvp.view.MyOrderInfoContract;
import com.mz.ozy.utils.PayManager;
import com.mz.ozy.utils.StringUtils;
import com.mz.ozy.utils.TimeUtils;
import com.mz.ozy.utils.ToastUtils;
import com.mz.ozy.utils.Utils;
import com.mz.ozy.widget.dialog.BaseDialog;
import com.mz.ozy.widget.dialog.PayPassDialog;
import com.mz.ozy.widget.dialog.PayPassView;
import com.mz.ozy.widget.dialog.PaySelectDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class MyOrderInfoActivity extends BaseActivity<MyOrderInfoContract.View, MyOrderInfoPresenter> implements MyOrderInfoContract.View {
    /**
     * Seconds from the server's current time to the order's overtime, computed in time() and used
     * only to derive day.
     */
    private int countDownSec;
    /**
     * 剩余时间  秒
     */
    private int countDownSecTime;
    /**
     * Order number sent with every presenter call; onCreate stops early when it is empty.
     */
    private String tesq;
    private int state;
    /**
     * Goods type from the intent. 1 shows amounts with the 欧花 suffix and pays through the password
     * dialog, 2 labels payment with 兑换券, and it also picks which detail screen a product tap
     * opens.
     */
    private int type;
    /**
     * Forwarded to the adapter and to most presenter calls; when type is 0 it chooses between the
     * shop and scheduled detail screens.
     */
    private int beanType;
    private String orderID;
    /**
     * Set on each successful load; click handlers and isOverTime read it, so they rely on a load
     * having finished.
     */
    private MyOrderInfoBean.OrdermapBean mOrderMap;
    private PayManager mPayManager;
    @BindView(R.id.tv_order_state)
    TextView mTvOrderState;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.iv_order_state)
    ImageView ivOrderState;
    @BindView(R.id.btn_pay)
    Button mBtnPay;
    @BindView(R.id.btn_cancel)
    Button mBtnCancel;
    @BindView(R.id.btn_confirm)
    Button mBtnConfirm;
    @BindView(R.id.btn_delete)
    Button mBtnDelete;
    @BindView(R.id.tv_logistics)
    TextView tv_logistics;

    @BindView(R.id.tv_name_mobile)
    TextView mTvNameMobile;
    @BindView(R.id.tv_address)
    TextView mTvAddress;

    @BindView(R.id.rl_score)
    RelativeLayout mRlScore;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.rl_yh)
    RelativeLayout mRlYh;
    @BindView(R.id.tv_yh)
    TextView tvYh;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_order)
    TextView tvOrder;
    @BindView(R.id.tv_creat_time)
    TextView tvCreatTime;
    @BindView(R.id.rele_creat_time)
    LinearLayout releCreatTime;
    @BindView(R.id.tv_fh)
    TextView tvFh;
    @BindView(R.id.rele_fh)
    LinearLayout releFh;
    @BindView(R.id.rele_finish)
    LinearLayout releFinish;
    @BindView(R.id.et_order_note)
    TextView et_order_note;
    @BindView(R.id.tv_freight)
    TextView mTvFreight;
    @BindView(R.id.tv_order_pay_time)
    TextView mTvOrderPayTime;
    @BindView(R.id.rele_payTime)
    LinearLayout relePayTime;
    @BindView(R.id.rele_rela_pay)
    RelativeLayout releRelaPay;
    @BindView(R.id.rl_logistics)
    RelativeLayout mRlLogistics;
    @BindView(R.id.tv_check_logistics)
    TextView mTvCheckLogistics;
    @BindView(R.id.tv_order_no)
    TextView mTvOrderNo;
    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.tv_pay_type)
    TextView mTvPayType;
    @BindView(R.id.rv_goods)
    RecyclerView mRvGoods;
    private MyOrderInfoAdapter mAdapter;
    @BindView(R.id.tv_order_over_time)
    TextView mTvOrderOverTime;

    @BindView(R.id.rele_pay_type)
    LinearLayout relePayType;
    @BindView(R.id.rele_ps)
    RelativeLayout relePs;
    @BindView(R.id.tv_ps_time)
    TextView tvPsTime;
    @BindView(R.id.nsv_scroll_view)
    NestedScrollView mNsvScrollView;
    @BindView(R.id.tv_order_username)
    TextView mTvOrderUname;
    @BindView(R.id.btn_pinglun)
    Button btnPinglun;

    /**
     * 记录操作有效时间,单位为天
     */
    private long day;

    /**
     * The state argument is stored under "state" and goodsType under "type". onCreate
     * reads them back by these keys.
     */
    public static void start(Context context, String tesq, String orderId, int state, String userbalance, int goodsType, int beanType) {
        Intent intent = new Intent(context, MyOrderInfoActivity.class);
        // tesq must be non-empty, otherwise onCreate only shows an error toast and loads nothing.
        intent.putExtra("tesq", tesq);
        intent.putExtra("user_balance", userbalance);
        intent.putExtra("orderid", orderId);
        intent.putExtra("state", state);
        intent.putExtra("type", goodsType);
        intent.putExtra("beanType", beanType);

        context.startActivity(intent);
    }

    private double totalPrice;
    private double totalMarketPrice;
    private int payType;
    private String user_balance;
    private String ktbalance;
    private String xfbalance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order_info);
        ButterKnife.bind(this);
        tesq = getIntent().getStringExtra("tesq");
        orderID = getIntent().getStringExtra("orderid");
        // Returning here skips EventBus registration, the presenter load and init(), so the screen
        // keeps an empty layout.
        if (TextUtils.isEmpty(tesq)) {
            ToastUtils.showToast("数据有误");
            return;
        }
        // Needed for onMessageEvent; onDestroy undoes it.
        EventBus.getDefault().register(this);
        mPayManager = new PayManager(this);
        initTitle();
        user_balance = getIntent().getStringExtra("user_balance");
        state = getIntent().getIntExtra("state", 0);
        type = getIntent().getIntExtra("type",0);
        beanType = getIntent().getIntExtra("beanType",0);
        // The load is asynchronous and answers through onInitSuccess or onInitError.
        mPresenter.initData(this, tesq,beanType);
        // init() must come after the intent reads, because the adapter is built with state, type
        // and beanType.
        init();
    }

    /**
     * Message 1 is one tick of the payment countdown. Each tick re-posts itself after 1000 ms
     * until the remaining time runs out. The no-argument Handler binds to the main looper because
     * the field is initialised on the main thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // Example: with 125 seconds left, this tick shows 124 and schedules the next one;
                // at 1 it drops to 0 and reloads instead.
                countDownSecTime = countDownSecTime - 1;
                if (countDownSecTime > 0) {
                    tvTime.setText(getString(R.string.countdown_msg, Utils.long2DateStr(Long.valueOf(countDownSecTime))));
                    mHandler.sendEmptyMessageDelayed(1, 1000);
                } else {
                    if (mPresenter != null) {
                        // Reloading lets the screen show the order as the server reports it after
                        // the deadline.
                        mPresenter.initData(MyOrderInfoActivity.this,  tesq, beanType);
                    }
                }
            }
        }
    };

    private void init() {
        tvCenterTitle.setText("订单详情");
        mRvGoods.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with no data; onInitSuccess fills it with setNewData.
        mAdapter = new MyOrderInfoAdapter(null, state ,type,beanType);
        mRvGoods.setAdapter(mAdapter);
        // The list scrolls as part of the outer NestedScrollView, not on its own.
        mRvGoods.setNestedScrollingEnabled(false);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                MyOrderInfoBean.OrdermapBean.ProdcutListBean item = (MyOrderInfoBean.OrdermapBean.ProdcutListBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.btn_refund:
                        // Refunds are offered only for items whose own state is 0.
                        if (item.getState() == 0) {
                            // Reads mOrderMap, so it depends on the order having loaded.
                            if (isOverTime()) {
                                //过期
                                ToastUtils.showToast("商品已超过七天不可退货");
                            } else {
                                // Passes the item's price, market price, quantity and id; the
                                // other arguments are fixed except state and type.
                                ReturnGoodsDetailsActivity.start(MyOrderInfoActivity.this, item.getPrice(), item.getMarket_price(),
                                        item.getNum() + "", String.valueOf(item.getId()), 1, Constants.TransCode.TransCode10038,-1,-1,null,null,null,null,state,type);
                            }
                        }
                        break;
                }
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MyOrderInfoBean.OrdermapBean.ProdcutListBean item = (MyOrderInfoBean.OrdermapBean.ProdcutListBean) adapter.getData().get(position);
                // Routing: type 0 with beanType 0 opens ShopDetailActivity; type 0 with any other
                // beanType opens ScheduledDetailActivity with the attribute name; type 1 opens
                // ShopDetailActivity with tag 1; any other type opens ExchangeDetailActivity.
                if(type==0){
                    if(beanType==0){
                        Intent it=new Intent(MyOrderInfoActivity.this, ShopDetailActivity.class);
                        it.putExtra("goodsId", "" + item.getProduct_id());
                        startActivity(it);
                    }else {
                        Intent it=new Intent(MyOrderInfoActivity.this, ScheduledDetailActivity.class);
                        it.putExtra("goodsId", "" + item.getProduct_id());
                        it.putExtra("attribute", item.getArrribute_name());
                        startActivity(it);
                    }

                }else if(type==1){

                    Intent it= new Intent(MyOrderInfoActivity.this, ShopDetailActivity.class);
                    it.putExtra("goodsId", "" + item.getProduct_id());
                    it.putExtra("tag",1);
                    startActivity(it);
                }else {

                    Intent it= new Intent(MyOrderInfoActivity.this, ExchangeDetailActivity.class);
                    it.putExtra("goodsId", "" + item.getProduct_id());
                    startActivity(it);
                }
            }
        });
    }

    public boolean isOverTime() {
        // An empty overtime counts as not over; otherwise a gap count of 8 or more blocks the
        // refund.
        if (!TextUtils.isEmpty(mOrderMap.getOvertime())) {
            return TimeUtils.getGapCount(mOrderMap.getOvertime()) > 7;
        }
        return false;

    }

    @Override
    public void onInitSuccess(MyOrderInfoBean bean) {
        // The scroll view becomes visible only after the first successful load.
        mNsvScrollView.setVisibility(View.VISIBLE);
        mOrderMap = bean.getOrdermap();
        // The remaining seconds come from the end time and the server's date in the response, not
        // from the device clock.
        countDownSecTime = TimeUtils.getCountDownTime(bean.getOrdermap().getEndtime(),bean.getDate());
        // Clearing pending ticks before restarting keeps reloads from stacking tick chains, each
        // of which would decrement the same counter.
        mHandler.removeMessages(1);
        // The countdown text shows only for unpaid orders (state 0) with time left; ticks still
        // run while it is hidden.
        tvTime.setVisibility(countDownSecTime > 0 && mOrderMap.getState() == 0 ? View.VISIBLE : View.GONE);
        if (countDownSecTime > 0) {
            mHandler.sendEmptyMessage(1);
        }
        //积分部分
        if (Double.parseDouble(mOrderMap.getMarket_price()) != 0) {
            tvScore.setText("-" + mOrderMap.getMarket_price() + "积分");
        } else {
            mRlScore.setVisibility(View.GONE);
        }
        //优惠券
        if (Double.parseDouble(mOrderMap.getYh_price()) != 0) {
            tvYh.setText("-¥" + mOrderMap.getYh_price());
        } else {
            mRlYh.setVisibility(View.GONE);
        }
        //订单价格
        if(type==1){
            tvPrice.setText(mOrderMap.getActual_price() + "欧花");
        }else {
            tvPrice.setText("¥" + mOrderMap.getActual_price());
        }

        tvOrder.setText(mOrderMap.getTesq());
        tvCreatTime.setText(mOrderMap.getCreated());
        tvFh.setText(mOrderMap.getSendtime());
        if (TextUtils.isEmpty(mOrderMap.getSendtime())) {
            releFh.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(mOrderMap.getRemark())) {
            et_order_note.setText("无");
        } else {
            et_order_note.setText(mOrderMap.getRemark());
        }

        mTvOrderNo.setText("订单号:" + mOrderMap.getTesq());
        mTvOrderUname.setText(mOrderMap.getUname());
        mTvNameMobile.setText(mOrderMap.getPhone());
        // The parts are joined without separators, in the order province, region, city, detail
        // address.
        mTvAddress.setText(mOrderMap.getReceiver_province() + mOrderMap.getReceiver_region() + mOrderMap.getReceiver_city()
                + mOrderMap.getReceiver_detail_address());
        // Freight is formatted to two decimals.
        mTvFreight.setText("¥" + StringUtils.formattingDecimal(mOrderMap.getFreight_amount(), 2));
        if (!TextUtils.isEmpty(mOrderMap.getPay_time())) {
            mTvOrderPayTime.setText(mOrderMap.getPay_time());
        } else {
            relePayTime.setVisibility(View.GONE);
        }


        if (!TextUtils.isEmpty(mOrderMap.getDelivery_time())) {
            tvPsTime.setText("预计" + Utils.formatDateStr(mOrderMap.getDelivery_time()));
        }
        if (!TextUtils.isEmpty(mOrderMap.getOvertime())) {
            mTvOrderOverTime.setText(mOrderMap.getOvertime());
        } else {
            releFinish.setVisibility(View.GONE);
        }
        mAdapter.setNewData(mOrderMap.getProdcut_list());
        mAdapter.notifyDataSetChanged();

        // Computes day for the adapter from the overtime and the server date.
        time(bean.getDate());

        // Reset before summing so that a reload does not add the products a second time. Example:
        // a product with num 2, price "10.5" and an empty market price adds 21.0 to totalPrice and
        // 0 to totalMarketPrice.
        totalPrice = 0;
        totalMarketPrice = 0;
        for (MyOrderInfoBean.OrdermapBean.ProdcutListBean datum : mOrderMap.getProdcut_list()) {
            double price = !TextUtils.isEmpty(datum.getPrice()) ? Double.parseDouble(datum.getPrice()) : 0;
            double marketPrice = !TextUtils.isEmpty(datum.getMarket_price()) ? Double.parseDouble(datum.getMarket_price()) : 0;

            totalPrice = totalPrice + datum.getNum() * price;
            totalMarketPrice = totalMarketPrice + datum.getNum() * marketPrice;
        }

        if(type==1){
            // getPrice() may return its "¥0.00" fallback. Stripping ¥ gives "0.00欧花" here and
            // "¥0.00" in the other branch.
            mTvMoney.setText(getPrice().replaceAll("¥", "") + "欧花");
        }else {
            mTvMoney.setText("¥" + getPrice().replaceAll("¥", ""));
        }

        if (type == 2) {
            // For exchange goods, a non-zero freight means the balance also paid part of the
            // order.
            if(Double.parseDouble(mOrderMap.getFreight_amount())!=0){
                mTvPayType.setText("余额+兑换券");
            }else {
                mTvPayType.setText("兑换券");
            }
        } else {
            if (totalPrice != 0 && totalMarketPrice != 0) {
                mTvPayType.setText("余额+积分");
            } else if (totalPrice != 0) {
                mTvPayType.setText("余额");
            } else if (totalMarketPrice != 0) {
                mTvPayType.setText("积分");
            } else {
                mTvPayType.setText("");
            }
        }

        // Every branch here overwrites the text chosen above, so the paytype value decides the
        // final label.
        if(mOrderMap.getPaytype()==0){
            //0欧花 1支付宝 其他微信
            mTvPayType.setText("欧花");
        }else if(mOrderMap.getPaytype()==1){
            mTvPayType.setText("支付宝");
        }else {
            mTvPayType.setText("微信");
        }

        // All action buttons are hidden first, and the switch shows the ones for the current
        // state. Reloads after a cancel or payment reuse the same views.
        mBtnPay.setVisibility(View.GONE);
        mBtnCancel.setVisibility(View.GONE);
        mBtnConfirm.setVisibility(View.GONE);
        mBtnDelete.setVisibility(View.GONE);
        btnPinglun.setVisibility(View.GONE);
        // A state outside 0 to 7 leaves the state text as it was before.
        switch (mOrderMap.getState()) {
            case 0:
                mTvOrderState.setText("待支付");
                relePayType.setVisibility(View.GONE);
                releRelaPay.setVisibility(View.GONE);
                relePayTime.setVisibility(View.GONE);
                releFh.setVisibility(View.GONE);
                releFinish.setVisibility(View.GONE);
                tv_logistics.setVisibility(View.GONE);
                mTvCheckLogistics.setVisibility(View.GONE);
                mBtnPay.setVisibility(View.VISIBLE);
                mBtnCancel.setVisibility(View.VISIBLE);

                break;
            case 1:
                mTvOrderState.setText("待发货");
                releFh.setVisibility(View.GONE);
                releFinish.setVisibility(View.GONE);
                tv_logistics.setVisibility(View.GONE);

                break;
            case 2:
                mTvOrderState.setText("待收货");
                releFinish.setVisibility(View.GONE);
                relePs.setVisibility(View.VISIBLE);
                mBtnConfirm.setVisibility(View.VISIBLE);

                break;
            case 3:
                mTvOrderState.setText("待退款");
                tv_logistics.setVisibility(View.GONE);
                break;
            case 4:
                mTvOrderState.setText("已退款");
                break;
            case 5:
                // The evaluation button shows only when the order has not been evaluated.
                if (mOrderMap.getIsevaluation() == 0) {
                    btnPinglun.setVisibility(View.VISIBLE);
                } else {
                    btnPinglun.setVisibility(View.GONE);
                }
                mTvOrderNo.setVisibility(View.GONE);
                ivOrderState.setImageResource(R.mipmap.icon_order_complete);
                mTvOrderState.setText("交易成功");
                break;
            case 6:
                mTvOrderState.setText("已取消");
                mTvCheckLogistics.setVisibility(View.GONE);
                break;
            case 7:
                mTvOrderState.setText("退款失败");
                break;
        }
    }

    /**
     * Converts the seconds until overtime into whole days, and only when they exceed 24 full
     * hours. Example: 277200 s becomes 4620 min, then 77 h, so day is 3. For 24 hours or less, day
     * keeps its earlier value, which starts at 0.
     */
    private void time(String currentTime) {
        if (!TextUtils.isEmpty(mOrderMap.getOvertime())) {
            countDownSec = TimeUtils.getCountDownTime(mOrderMap.getOvertime(),currentTime);
            if (countDownSec > 0) {
                long temCount = countDownSec;
                if (temCount >= 60) {
                    long countMinute = temCount / 60;
                    if (countMinute >= 60) {
                        long countHour = countMinute / 60;
                        if (countHour > 24) {
                            day = countHour / 24;
                        }
                    }
                }
            }
        }

        // The adapter receives day on every load, whether or not it changed.
        mAdapter.setTime(day);

    }

    /**
     * Builds the amount from the recomputed totals using Java's double-to-string conversion.
     * Example: totals 21.0 and 30.0 give "21.0+30.0积分"; points only give "30.0积分"; both zero give
     * "¥0.00".
     */
    private String getPrice() {
        String price = "";
        if (totalPrice != 0) {
            price = price + totalPrice;
        }
        if (totalMarketPrice != 0) {
            if (!TextUtils.isEmpty(price)) {
                price = price + "+" + totalMarketPrice + "积分";
            } else {
                price = price + totalMarketPrice + "积分";
            }
        }
        if (TextUtils.isEmpty(price)) {
            price = "¥0.00";
        }
        return price;
    }

    /**
     * 0 只存在花销
     * 1 只存在积分
     * 2 存在花销和积分
     *
     * @return
     */
    public int getPriceType() {
        // Returns -1 when both totals are zero. Example: totalPrice 21.0 with totalMarketPrice 0
        // returns 0.
        int type = -1;
        boolean isPrice = false;
        boolean isScore = false;
        if (totalPrice != 0) {
            isPrice = true;
            type = 0;
        }
        if (totalMarketPrice != 0) {
            isScore = true;
            type = 1;
        }
        if (isPrice && isScore) {
            type = 2;
        }
        return type;
    }

    @Override
    public void onConfirmSuccess(NetBean bean) {
        // The screen closes after confirming receipt, and the 401 event lets other listeners
        // refresh.
        finish();
        ToastUtils.showToast("确认收货成功");
        //刷新订单列表
        EventBus.getDefault().post(new EventBean(401, null));
    }


    @Override
    public void onInitError(String error) {

    }


    @Override
    public void onConfirmError(String error) {

    }

    @Override
    public void onCancelOrderSuccess(NetBean bean) {
        // After a cancel the screen stays open and reloads, so it shows the cancelled state and
        // its buttons.
        mPresenter.initData(this, tesq, beanType);
        ToastUtils.showToast("取消订单成功");
        EventBus.getDefault().post(new EventBean(401, null));
    }

    @Override
    public void onCancelOrderError(String error) {

    }

    @Override
    public void onDelOrderSuccess(NetBean bean) {
        finish();
        ToastUtils.showToast("删除订单成功");
        EventBus.getDefault().post(new EventBean(401, null));
    }

    @Override
    public void onDelOrderError(String error) {

    }

    @OnClick({R.id.btn_pinglun,R.id.btn_pay, R.id.btn_cancel, R.id.btn_confirm, R.id.btn_delete, R.id.tv_logistics})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_pinglun:
                // Hands the product list to the evaluation screen and closes this one.
                EvaluateActivity.go(MyOrderInfoActivity.this,mOrderMap.getProdcut_list(),tesq,beanType);
                finish();
                break;
            case R.id.btn_pay:
                showPaySelectDialog();
                break;
            case R.id.btn_cancel:
                // A new dialog is built on each click. Its cancel button only hides it, its
                // confirm button calls the presenter and then hides it, and the final toggle shows
                // it.
                final BaseDialog cancelDialog = new BaseDialog(MyOrderInfoActivity.this, R.layout.dialog_normal, Gravity.CENTER, true);
                ((TextView) cancelDialog.getView(R.id.tv_dialog_content)).setText("确认取消订单?");
                cancelDialog.getView(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cancelDialog.toggleDialog();
                    }
                });
                cancelDialog.getView(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The result returns through onCancelOrderSuccess or onCancelOrderError.
                        mPresenter.cancelOrder(MyOrderInfoActivity.this, tesq,beanType);
                        cancelDialog.toggleDialog();
                    }
                });
                cancelDialog.toggleDialog();
                break;
            case R.id.btn_confirm:
                final BaseDialog dialogConfirm = new BaseDialog(MyOrderInfoActivity.this, R.layout.dialog_normal, Gravity.CENTER, true);
                ((TextView) dialogConfirm.getView(R.id.tv_dialog_content)).setText("请确认您已收到商品");
                ((TextView) dialogConfirm.getView(R.id.tv_dialog_title)).setText("确认收货");
                dialogConfirm.getView(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogConfirm.toggleDialog();
                    }
                });
                dialogConfirm.getView(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The result returns through onConfirmSuccess or onConfirmError.
                        mPresenter.confirm(MyOrderInfoActivity.this, tesq,beanType);
                        dialogConfirm.toggleDialog();
                    }
                });
                dialogConfirm.toggleDialog();
                break;
            case R.id.btn_delete:
                final BaseDialog deleteDialog = new BaseDialog(MyOrderInfoActivity.this, R.layout.dialog_normal, Gravity.CENTER, true);
                ((TextView) deleteDialog.getView(R.id.tv_dialog_content)).setText("确认删除吗?");
                deleteDialog.getView(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteDialog.toggleDialog();
                    }
                });
                deleteDialog.getView(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPresenter.delOrder(MyOrderInfoActivity.this, tesq);
                        deleteDialog.toggleDialog();
                    }
                });
                deleteDialog.toggleDialog();
                break;
            case R.id.tv_logistics: //查看物流
                // Opens the logistics screen for this order number.
                OrderLogisticsInfoActivity.start(this, tesq,beanType);
                break;
        }
    }

    @Override
    public void geAssetsInfoSuccess(AssetsBean bean) {
        // Keeps the balances returned by the presenter in fields.
        ktbalance = bean.getKtbalance();
        xfbalance = bean.getXfbalance();
    }


    @Override
    public void onPaySuccess(JSONObject object) {
        // payType is the method stored by the selection dialog. 0 and 3 are settled at once and
        // reload the order. 2 passes the whole JSON to handleWxPay, and 1 passes only its "zfb"
        // field to handleAliPay.
        if (payType == 0) {
            ToastUtils.showToast("支付成功");
            mPresenter.initData(this,  tesq, beanType);
        } else if (payType == 2) {
            mPayManager.handleWxPay(object);
        } else if (payType == 1) {
            mPayManager.handleAliPay(object.optString("zfb"));
        }else if (payType ==3){

            ToastUtils.showToast("支付成功");
            mPresenter.initData(this,  tesq, beanType);
        }
    }

    @Override
    public void onPayError(String error) {
        ToastUtils.showToast("支付失败");
    }

    private void showPaySelectDialog() {
        // Type 1 orders pay through the password dialog with method 0; this path does not change
        // payType.
        if(type==1){ //欧花支付（弹出交易密码）

            PayPassDialog payPassDialog=new PayPassDialog(this);

            PayPassView payPassView=payPassDialog.getPayViewPass();
            payPassView.setGone();

            payPassView.setPayClickListener(new PayPassView.OnPayClickListener() {
                @Override
                public void onPassFinish(String passContent) {

                    // Sends the order id, the entered password and the order's own type, then
                    // closes the dialog.
                    mPresenter.onPay(MyOrderInfoActivity.this, String.valueOf(mOrderMap.getId()), passContent, 0, mOrderMap.getType(),beanType);
                    payPassDialog.dismiss();
                }

                @Override
                public void onPayClose() {

                    payPassDialog.dismiss();
                }

                @Override
                public void onPayForget() {

                    //释放dialog,然后进入设置交易密码页面
                    payPassDialog.dismiss();

                    //跳转交易密码设置页面
                    EventBus.getDefault().post(new EventBean(324, null));
                }
            });
        }else {  //其他支付选择支付弹框

            // Other orders let the user pick a method in PaySelectDialog.
            PaySelectDialog payDialog = new PaySelectDialog(this, 0);
            payDialog.setOnDialogListener(new PaySelectDialog.onDialogListener() {
                @Override
                public void onConfirm(int pay, String psw) {
                    // payType is stored before the request so that onPaySuccess can tell how to
                    // handle the response.
                    payType = pay;

                    mPresenter.onPay(MyOrderInfoActivity.this, String.valueOf(mOrderMap.getId()), psw, pay, mOrderMap.getType(),beanType);
                }

                @Override
                public void onCancel() {

                }
            });
            // Shows the amount from the server's fields and the balance passed in through the
            // intent.
            payDialog.setData(getPrice(mOrderMap), user_balance + "");
            payDialog.toggleDialog();
        }

    }

    /**
     * Unlike getPrice(), this uses the server's actual_price and market_price strings as they are.
     * Example: "21.00" and "30" give "21.00+30积分"; when both are zero or empty the result is
     * "0.00", with no ¥.
     */
    private String getPrice(MyOrderInfoBean.OrdermapBean mOrderMap) {
        String price = "";
        if (!TextUtils.isEmpty(mOrderMap.getActual_price()) && Double.parseDouble(mOrderMap.getActual_price()) != 0) {
            price = price + mOrderMap.getActual_price();
        }
        if (!TextUtils.isEmpty(mOrderMap.getMarket_price()) && Double.parseDouble(mOrderMap.getMarket_price()) != 0) {
            if (!TextUtils.isEmpty(price)) {
                price = price + "+" + mOrderMap.getMarket_price() + "积分";
            } else {
                price = price + mOrderMap.getMarket_price() + "积分";
            }
        }
        if (TextUtils.isEmpty(price)) {
            price = "0.00";
        }
        return price;
    }

    /**
     * Runs on the main thread, so it can start activities and trigger presenter loads directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBean event) {
        if(event.getCode()==250||event.getCode()==251){//更新页面

            mPresenter.initData(this, tesq, beanType);
        }

        // Code 324 is posted by this activity's own onPayForget, which closes the password dialog
        // and then routes through EventBus to open PayPwdActivity.
        if (event.getCode() == 324) {
            //跳转设置或修改交易密码页面
            Intent intent = new Intent(this, PayPwdActivity.class);
            startActivity(intent);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending countdown ticks so that none run after the activity is destroyed.
        mHandler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
    }

    private void submitPayOrder(String orderNo) {

    }

}
