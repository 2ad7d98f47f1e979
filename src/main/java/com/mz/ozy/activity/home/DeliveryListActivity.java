/*
 * Shows a paged, refreshable list of delivery orders of one type and lets the user pay, cancel,
 * confirm receipt, review or open each order. The presenter loads data and answers through the
 * contract callbacks. First-page results replace mPageItemsBeans, load-more results are appended
 * to it, and the adapter renders that same list. State-0 orders get a per-second countdown driven
 * by the Handler, seeded from the server date in each response, and the first page is reloaded
 * when an order runs out. Successful order actions, payments and some EventBus events also reload
 * the first page.
 */
package com.mz.ozy.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mz.ozy.R;
import com.mz.ozy.activity.me.EvaluateActivity;
import com.mz.ozy.activity.me.MyOrderInfoActivity;
import com.mz.ozy.activity.me.PayPwdActivity;
import com.mz.ozy.adapter.DeliveryListAdapter;
import com.mz.ozy.base.BaseActivity;
import com.mz.ozy.bean.AssetsBean;
import com.mz.ozy.bean.EventBean;
import com.mz.ozy.bean.MyOrderBean;
import com.mz.ozy.bean.NetBean;
import com.mz.ozy.mvp.presenter.DelivetyListPresenter;
import com.mz.ozy.mvp.view.DeliveryListContract;
import com.mz.ozy.utils.PayManager;
import com.mz.ozy.utils.ToastUtils;
import com.mz.ozy.utils.Utils;
import com.mz.ozy.widget.dialog.BaseDialog;
import com.mz.ozy.widget.dialog.ConfirmPayDialog;
import com.mz.ozy.widget.dialog.PaySelectDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class DeliveryListActivity extends BaseActivity<DeliveryListContract.View, DelivetyListPresenter>
        implements DeliveryListContract.View {
    /**
     * Returned by ButterKnife.bind in onCreate and released in onDestroy, which nulls the bound
     * view fields.
     */
    Unbinder unbinder;
    @BindView(R.id.rv_content)
    RecyclerView mRvContent;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout mSrlRefresh;
    @BindView(R.id.fl_view_empty)
    FrameLayout mFlViewEmpty;
    @BindView(R.id.pb_loading)
    ProgressBar mPbLoading;
    @BindView(R.id.iv_not_data)
    ImageView ivNotData;
    /**
     * Order-type filters passed to the presenter as mType; the intent extra "type" picks one, with
     * TYPE_ALL when the extra is absent.
     */
    public static final int TYPE_ALL = 10;
    public static final int TYPE_PAY = 11;
    public static final int TYPE_SEND = 12;
    public static final int TYPE_RECEIVE = 13;
    public static final int TYPE_REFUND = 14;


    private int mType = TYPE_ALL;
    private DeliveryListAdapter mAdapter;
    private PayManager mPayManager;
    /**
     * Only message 1 is handled. Each tick decrements the countdowns; while countDownTime reports
     * true it redraws and schedules the next tick 1000 ms later. When it reports false the chain
     * stops and the first page is reloaded, which seeds the countdowns again from fresh server
     * data.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                if (countDownTime()) {
                    mAdapter.notifyDataSetChanged();
                    handler.sendEmptyMessageDelayed(1, 1000);
                } else {
                    mPresenter.initData(DeliveryListActivity.this, mType, false);
                }
            }

        }
    };
    /**
     * Last first-page response. Its user balance feeds the order detail screen and the pay dialog,
     * so onInitSuccess must have run before items are tapped.
     */
    private MyOrderBean dataItem;

    /**
     * Balances stored by geAssetsInfoSuccess and shown by ConfirmPayDialog.
     */
    private String ktbalance;
    private String xfbalance;
    /**
     * Pay method chosen in the pay dialog, kept so onPaySuccess can tell which result handling
     * applies.
     */
    private int payType;
    /**
     * Backing list for the adapter: cleared and refilled by onInitSuccess, appended to by
     * onLoadMoreDataSuccess.
     */
    private List<MyOrderBean.OrderBean.PageItemsBean> mPageItemsBeans = new ArrayList<>();

    private long countDownSecTime;

    // Ticks unpaid orders down by one second; false once any order has timed out or none is still counting
    private boolean countDownTime() {
        boolean isOut = false;
        boolean isTimeOut = false;
        // This walks mPageItemsBeans, which holds the latest first page and the items appended
        // by load-more.
        if (mPageItemsBeans.size() > 0) {
            for (MyOrderBean.OrderBean.PageItemsBean bean : mPageItemsBeans) {
                // Only state-0 items with time left are touched; items already at 0 stay as they
                // are.
                if (bean.getState() == 0 && bean.getSpaceTime() > 0) {
                    bean.setSpaceTime(bean.getSpaceTime() - 1);
                    if (bean.getSpaceTime() > 0) {
                        isOut = true;
                    } else {
                        bean.setTimeOut(true);
                        isTimeOut = true;
                    }
                }
            }
        }
        // Example: items with 2 and 5 seconds left tick to 1 and 4, so true is returned. A later
        // tick that takes one item from 1 to 0 marks it timed out and returns false even though
        // the other is still counting, which makes the handler reload.
        return isTimeOut ? false : isOut;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delivery_list);
        initTitle();
        tvCenterTitle.setText("宅送记录");
        // Binding must come before init, which uses the bound views.
        unbinder = ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        mType = getIntent().getIntExtra("type", TYPE_ALL);
        mPayManager = new PayManager(this);
        init();
        ivNotData.setImageResource(R.mipmap.no_goods_icon);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        // Drops any pending tick so the countdown no longer touches the adapter after destruction.
        handler.removeMessages(1);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onInitSuccess(MyOrderBean data) {
        this.dataItem = data;
        // Clears a "no more data" state left by onLoadDataEnd, so the new first page can page
        // again.
        mSrlRefresh.setLoadmoreFinished(false);
        mSrlRefresh.finishRefresh();
        // Replaces rather than appends, so the list holds only this page until load-more adds to
        // it.
        mPageItemsBeans.clear();
        if (data.getPage().getPageItems().size() == 0) {
            mFlViewEmpty.setVisibility(View.VISIBLE);
        } else {
            mFlViewEmpty.setVisibility(View.GONE);
            mSrlRefresh.setEnableLoadmore(true);
        }
        mPageItemsBeans.addAll(data.getPage().getPageItems());
        // Countdowns are seeded from the response's date, not from the device clock.
        boolean isCountDown = setCountDownTime(data.getPage().getPageItems(), data.getDate());
        mAdapter.notifyDataSetChanged();
        // Cancels any running tick chain before starting a new one, so only one tick fires per
        // second.
        handler.removeMessages(1);
        if (isCountDown)
            handler.sendEmptyMessageDelayed(1, 1000);
    }

    /**
     * Seeds each state-0 item through startCountDown and returns true if at least one still has
     * time left. Every item is processed even after a true, since each one needs its spaceTime or
     * timeout flag set.
     */
    private boolean setCountDownTime(List<MyOrderBean.OrderBean.PageItemsBean> pageItems, String date) {
        boolean isCount = false;
        if (pageItems.size() > 0) {
            for (MyOrderBean.OrderBean.PageItemsBean bean : pageItems) {
                if (bean.getState() == 0) {
                    isCount = startCountDown(bean, date) ? true : isCount;
                }
            }
        }
        return isCount;
    }

    /**
     * Parses the server date and the item's end time with Utils.parseDateIntTime. If the end time
     * is later, the difference divided by 1000 becomes spaceTime (a difference of 30000 stores
     * 30); otherwise the item is flagged as timed out. On a ParseException the item is left
     * unchanged and false is returned.
     */
    private boolean startCountDown(MyOrderBean.OrderBean.PageItemsBean bean, String date) {
        try {
            boolean isCountDown = false;
            String confirmTime = bean.getEndtime();
            long curDate = Utils.parseDateIntTime(date);
            long pushDate = Utils.parseDateIntTime(confirmTime);
            if (pushDate > curDate) {
                bean.setSpaceTime((pushDate - curDate) / 1000);
                isCountDown = true;
            } else {
                bean.setTimeOut(true);
            }

            return isCountDown;

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void onInitError(String error) {
        mSrlRefresh.finishRefresh();
        onEmpty();
        mPbLoading.setVisibility(View.GONE);
    }

    @Override
    public void onLoadMoreDataSuccess(MyOrderBean data) {
        mSrlRefresh.finishLoadmore();
        mPageItemsBeans.addAll(data.getPage().getPageItems());
        boolean isCountDown = setCountDownTime(data.getPage().getPageItems(), data.getDate());
        mAdapter.notifyDataSetChanged();
        if (isCountDown) {
            handler.removeMessages(1);
            handler.sendEmptyMessageDelayed(1, 1000);
        }
    }

    @Override
    public void onLoadMoreDataError(String error) {
        mSrlRefresh.finishLoadmore();
    }

    @Override
    public void onLoadDataEnd() {
        // Paging stays finished until the next onInitSuccess resets it.
        mSrlRefresh.setLoadmoreFinished(true);
        mSrlRefresh.finishLoadmore();
    }

    @Override
    public void onEmpty() {
        mFlViewEmpty.setVisibility(View.VISIBLE);
        mSrlRefresh.setEnableLoadmore(false);
    }

    @Override
    public void onConfirmError(String error) {

    }

    @Override
    public void onConfirmSuccess(NetBean data) {
        // Reloads the first page so the confirmed order shows its new state.
        mPresenter.initData(this, mType, false);
        ToastUtils.showToast("确认收货成功");
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mPresenter != null) {
            // Reloads every time the screen comes to the front, including the first show. It
            // passes true, unlike the other reload calls.
            mPresenter.initData(this, mType, true);
        }
    }

    @Override
    public void onCancelOrderSuccess(NetBean data) {
        mPresenter.initData(this, mType, false);
        ToastUtils.showToast("取消订单成功");
    }

    @Override
    public void onCancelOrderError(String error) {

    }


    @Override
    public void onDelOrderSuccess(NetBean data) {
        mPresenter.initData(this, mType, false);
        ToastUtils.showToast("删除订单成功");
    }

    @Override
    public void onDelOrderError(String error) {

    }

    @Override
    public void geAssetsInfoSuccess(AssetsBean data) {
        ktbalance = data.getKtbalance();
        xfbalance = data.getXfbalance();
    }


    @Override
    public void onPaySuccess(JSONObject data) {
        // payType 0 completes here with a toast. 2 hands the whole response to handleWxPay, and 1
        // hands its "zfb" field to handleAliPay.
        if (payType == 0) {
            ToastUtils.showToast("支付成功");
        } else if (payType == 2) {
            mPayManager.handleWxPay(data);
        } else if (payType == 1) {
            mPayManager.handleAliPay(data.optString("zfb"));
        }
        // autoRefresh fires the refresh listener, which reloads the first page.
        mSrlRefresh.autoRefresh();

    }

    @Override
    public void onPayError(String error) {
        ToastUtils.showToast("支付失败");
    }


    private void init() {

        mPbLoading.setVisibility(View.GONE);
        // Disables load-more until a first page with items arrives; the empty view itself is
        // hidden again at the end of init.
        onEmpty();
        Date date = new Date();
        // The adapter gets the device time at creation, formatted as yyyy-MM-dd HH:mm:ss, whereas
        // the countdowns use the server date.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String curDate = sdf.format(date);
        mAdapter = new DeliveryListAdapter(mPageItemsBeans, curDate);
        mRvContent.setLayoutManager(new
                LinearLayoutManager(this));
        mRvContent.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A row tap opens the order detail with the order's tesq, id, state and type, plus
                // the balance from the last first-page response.
                MyOrderBean.OrderBean.PageItemsBean data = (MyOrderBean.OrderBean.PageItemsBean) adapter.getData().get(position);
                MyOrderInfoActivity.start(DeliveryListActivity.this, data.getTesq(), String.valueOf(data.getId()), data.getState(), dataItem.getUser_balance(), data.getType(),1);
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                MyOrderBean.OrderBean.PageItemsBean data = (MyOrderBean.OrderBean.PageItemsBean) adapter.getData().get(position);
                // Handled child views are pay, cancel, confirm receipt, review, and three that
                // open the detail screen.
                if (data == null) return;
                switch (view.getId()) {
                    case R.id.btn_pay:
                        //支付
                        showPaySelectDialog(data);
                        break;
                    case R.id.btn_cancel:
                        //取消订单
                        BaseDialog dialog = new BaseDialog(DeliveryListActivity.this, R.layout.dialog_normal, Gravity.CENTER, true);
                        TextView tvContent = dialog.getView(R.id.tv_dialog_content);
                        tvContent.setText("确认取消订单?");
                        // 取消
                        dialog.getView(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.toggleDialog();
                            }
                        });
                        dialog.getView(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Cancellation sends tesq as a string; onCancelOrderSuccess then
                                // reloads the list.
                                mPresenter.cancelOrder(DeliveryListActivity.this, String.valueOf(data.getTesq()));
                                dialog.toggleDialog();
                            }
                        });

                        dialog.toggleDialog();
                        break;
                    case R.id.btn_confirm:
                        //确认收货
                        BaseDialog confirmDialog = new BaseDialog(DeliveryListActivity.this, R.layout.dialog_normal, Gravity.CENTER, true);
                        TextView confirmContent = confirmDialog.getView(R.id.tv_dialog_content);
                        confirmContent.setText("请确认您已收到商品");
                        TextView dialogTitle = confirmDialog.getView(R.id.tv_dialog_title);
                        dialogTitle.setText("确认收货");
                        // 取消
                        confirmDialog.getView(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                confirmDialog.toggleDialog();
                            }
                        });
                        confirmDialog.getView(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The presenter confirms by tesq, and onConfirmSuccess reloads the
                                // list.
                                mPresenter.confirm(DeliveryListActivity.this, data.getTesq());
                                confirmDialog.toggleDialog();
                            }
                        });

                        confirmDialog.toggleDialog();
                        break;
                    case R.id.btn_pinl:
                        // Opens the review screen with the order's product list and tesq.
                        EvaluateActivity.go(DeliveryListActivity.this, data.getProdcut_list(), data.getTesq(),1);
                        break;
                    case R.id.ll_item_view:
                    case R.id.rl_rv_parent:
                        MyOrderInfoActivity.start(DeliveryListActivity.this, data.getTesq(), String.valueOf(data.getId()), data.getState(), dataItem.getUser_balance(), data.getType(),1);
                        break;
                    case R.id.btn_evaluate:
                        MyOrderInfoActivity.start(DeliveryListActivity.this, data.getTesq(), String.valueOf(data.getId()), data.getState(), dataItem.getUser_balance(), data.getType(),1);
                        break;
                }
            }
        });
        mSrlRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                try {
                    // Both pull-to-refresh and autoRefresh land here; an exception from the
                    // presenter call is only printed.
                    mPresenter.initData(DeliveryListActivity.this, mType, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        mSrlRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(@NonNull RefreshLayout refreshLayout) {
                // Asks for the next page with no page argument; results arrive in
                // onLoadMoreDataSuccess, onLoadMoreDataError or onLoadDataEnd.
                mPresenter.loadMoreData(DeliveryListActivity.this);
            }
        });

        // Keeps the empty view hidden until the first result decides whether it is needed.
        mFlViewEmpty.setVisibility(View.GONE);
        mPbLoading.setVisibility(View.GONE);
    }


    /**
     * Opens a ConfirmPayDialog with the stored balances, price and type. Submit passes the
     * password to submitPayOrder, and both buttons close the dialog.
     */
    private void showSportsHarmDialog(int id, String price, int type) {
        ConfirmPayDialog mSportsHarmDialog = new ConfirmPayDialog(this);
        mSportsHarmDialog.setBalance(ktbalance, xfbalance, price, type);
        mSportsHarmDialog.setOnDialogListener(new ConfirmPayDialog.onDialogListener() {
            @Override
            public void onSubmit(String password) {
                submitPayOrder(id, password);

                mSportsHarmDialog.toggleDialog();
            }

            @Override
            public void onCancel() {

                mSportsHarmDialog.toggleDialog();
            }
        });
        mSportsHarmDialog.toggleDialog();

    }

    /**
     * Records the chosen pay type, then asks the presenter to pay by order id; the outcome comes
     * back in onPaySuccess or onPayError.
     */
    private void showPaySelectDialog(MyOrderBean.OrderBean.PageItemsBean data) {
        PaySelectDialog dialog = new PaySelectDialog(this, 0);
        dialog.setOnDialogListener(new PaySelectDialog.onDialogListener() {
            @Override
            public void onConfirm(int payType, String pwd) {
                DeliveryListActivity.this.payType = payType;
                mPresenter.onPay(DeliveryListActivity.this, String.valueOf(data.getId()), payType, pwd);

            }

            @Override
            public void onCancel() {

            }
        });
        // Shows the price text from getPrice and the user balance from the last first page.
        dialog.setData(getPrice(data), dataItem.getUser_balance() + "");
        dialog.toggleDialog();
    }

    /**
     * Builds the label from the non-zero amounts. Price "12.5" with market price "300" gives
     * "12.5+300积分"; price "0" with market price "300" gives "300积分". When both are empty or zero,
     * the result is "0.00".
     */
    private String getPrice(MyOrderBean.OrderBean.PageItemsBean data) {
        String price = "";
        if (!TextUtils.isEmpty(data.getPrice()) && Double.parseDouble(data.getPrice()) != 0) {
            price += data.getPrice();
        }
        if (!TextUtils.isEmpty(data.getMarket_price()) && Double.parseDouble(data.getMarket_price()) != 0) {
            if (!TextUtils.isEmpty(price)) {
                price += "+";
                price += data.getMarket_price();
                price += "积分";
            } else {
                price += data.getMarket_price();
                price += "积分";
            }
        }
        if (TextUtils.isEmpty(price)) price = "0.00";
        return price;

    }


    private void submitPayOrder(int id, String s) {

    }

    /**
     * Delivered on the main thread, so the UI and presenter calls here run there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBean event) {
        // Codes 250 and 251 reload the first page.
        if (event.getCode() == 250 || event.getCode() == 251) {
            if (mPresenter != null)
                mPresenter.initData(this, mType, false);
        }
        // Code 324 opens PayPwdActivity.
        if (event.getCode() == 324) {
            startActivity(new Intent(this, PayPwdActivity.class));
        }

    }
}
