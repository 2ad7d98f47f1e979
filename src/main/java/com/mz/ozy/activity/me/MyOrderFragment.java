/*
 * Shows one tab of a paged order list, filtered by an order type, and handles the actions on each
 * order. The presenter loads data when the tab becomes visible, on resume, on pull-to-refresh and
 * after each action, then calls back into the view methods here, which fill one shared list that
 * backs the adapter. For unpaid orders the code works out the seconds left from the server's date
 * and each end time. A Handler message then ticks once a second and reloads the list when an order
 * runs out of time. Payment results branch on the pay type the user picked, and EventBus events
 * trigger reloads or the pay-password screen.
 */
package com.mz.ozy.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mz.ozy.R;
import com.mz.ozy.adapter.MyOrderListAdapter;
import com.mz.ozy.base.BaseFragment;
import com.mz.ozy.bean.AssetsBean;
import com.mz.ozy.bean.EventBean;
import com.mz.ozy.bean.MyOrderBean;
import com.mz.ozy.bean.NetBean;
import com.mz.ozy.mvp.presenter.MyOrderPresenter;
import com.mz.ozy.mvp.view.MyOrderContract;
import com.mz.ozy.utils.PayManager;
import com.mz.ozy.utils.ToastUtils;
import com.mz.ozy.utils.Utils;
import com.mz.ozy.widget.dialog.BaseDialog;
import com.mz.ozy.widget.dialog.ConfirmPayDialog;
import com.mz.ozy.widget.dialog.PayPassDialog;
import com.mz.ozy.widget.dialog.PayPassView;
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

/**
 * Acts as the view for MyOrderPresenter; the presenter held by BaseFragment answers each load,
 * pay, confirm, cancel and delete request through the callbacks below.
 */
public class MyOrderFragment extends BaseFragment<MyOrderContract.View, MyOrderPresenter>
        implements MyOrderContract.View {


    @BindView(R.id.rv_content)
    RecyclerView mRvContent;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout mSrlRefresh;
    @BindView(R.id.fl_view_empty)
    FrameLayout mFlViewEmpty;
    /**
     * Order filter passed to every initData call, taken from the fragment arguments and expected
     * to be one of the TYPE_ constants.
     */
    private int mType;
    private MyOrderListAdapter mAdapter;
    /**
     * Tab index compared with MyOrderActivity.mOrderPosition to choose the boolean flag given to
     * initData.
     */
    private int mPosition;
    //全部
    public static final int TYPE_ALL = 10;
    //待付款
    public static final int TYPE_PAY = 11;
    //待发货
    public static final int TYPE_SEND = 12;
    //待收货
    public static final int TYPE_RECEIVE = 13;
    //退款
    public static final int TYPE_REFUND = 14;

    Unbinder unbinder;
    @BindView(R.id.iv_not_data)
    ImageView ivNotData;

    /**
     * onCreateView reads both values back under the same keys, so a fragment built without these
     * arguments has no Bundle and fails there.
     */
    public static MyOrderFragment newInstance(int type, int position) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putInt("position", position);
        MyOrderFragment fragment = new MyOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private PayManager mPayManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_order, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Paired with the unregister in onDestroyView, so the subscription lasts exactly as long
        // as the view.
        EventBus.getDefault().register(this);
        mType = getArguments().getInt("type");
        mPosition = getArguments().getInt("position");
        // Used only by onPaySuccess to hand WeChat and Alipay results on.
        mPayManager = new PayManager(mActivity);
        // init builds the adapter around mPageItemsBeans before any data arrives, so later loads
        // only fill that list and notify.
        init();
        ivNotData.setImageResource(R.mipmap.no_goods_icon);
        return view;
    }


    /**
     * Can be called before the presenter exists, hence the null check; the tab matching
     * MyOrderActivity.mOrderPosition loads with true, the others with false.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && mPresenter != null) {
            if (mPosition == MyOrderActivity.mOrderPosition) {
                mPresenter.initData(getActivity(), mType, true);
            } else {
                mPresenter.initData(getActivity(), mType, false);
            }
        }
    }

    /**
     * Last first-page response, kept for the user balance read by item clicks and the pay dialog;
     * it stays null until the first onInitSuccess.
     */
    private MyOrderBean dataItem;
    /**
     * The same list object the adapter shows: it is cleared and appended in place, never
     * reassigned, so notifyDataSetChanged is enough to redraw.
     */
    private List<MyOrderBean.OrderBean.PageItemsBean> mPageItemsBeans = new ArrayList<>();

    /**
     * Appends the next page; only the new items get their countdown computed, against the date in
     * this response, while existing items keep their running seconds.
     */
    @Override
    public void onLoadMoreDataSuccess(MyOrderBean bean) {
        mSrlRefresh.finishLoadmore();
        mPageItemsBeans.addAll(bean.getPage().getPageItems());
        boolean b = setCountDownTime(bean.getPage().getPageItems(), bean.getDate());
        mAdapter.notifyDataSetChanged();
        // Pending ticks are dropped before a new timer is scheduled, so loads never stack up into
        // several ticks per second. When no new unpaid order is running, the chain is left as it is.
        if (b) {
            handler.removeMessages(1);
            handler.sendEmptyMessageDelayed(1, 1000);
        }
    }

    @Override
    public void onInitSuccess(MyOrderBean bean) {
        dataItem = bean;
        // Resets the end-of-data flag set by onLoadDataEnd, so paging works again after a fresh
        // load.
        mSrlRefresh.setLoadmoreFinished(false);
        mSrlRefresh.finishRefresh();
        mPageItemsBeans.clear();
        if (bean.getPage().getPageItems().size() == 0) {
            mFlViewEmpty.setVisibility(View.VISIBLE);
        } else {
            mFlViewEmpty.setVisibility(View.GONE);
        }
        mPageItemsBeans.addAll(bean.getPage().getPageItems());
        boolean b = setCountDownTime(bean.getPage().getPageItems(), bean.getDate());
        mAdapter.notifyDataSetChanged();
        // Clears pending ticks even when nothing new is counting, so a reload with no unpaid
        // orders left stops the timer; for example, after an expiry triggers a reload, no tick is
        // scheduled again unless an order still has time.
        handler.removeMessages(1);
        if (b) {
            handler.sendEmptyMessageDelayed(1, 1000);
        }
    }

    /**
     * 计算各待付款订单的剩余时间，存在未超时的订单时返回true
     *
     * @param pageItemsBeans
     */
    private boolean setCountDownTime(List<MyOrderBean.OrderBean.PageItemsBean> pageItemsBeans, String date) {
        boolean result = false;
        int length = pageItemsBeans.size();
        if (length > 0) {
            for (MyOrderBean.OrderBean.PageItemsBean pageItemsBean : pageItemsBeans) {
                // State 0 marks an unpaid order; startCountDown runs for every such item even
                // after result is already true, so each one gets its own seconds.
                if (pageItemsBean.getState() == 0) {
                    boolean b = startCountDown(pageItemsBean, date);
                    if (!result) {
                        result = b;
                    }
                }
            }
        }
        return result;
    }

    private long countDownSecTime;

    /**
     * 每秒递减剩余时间，有订单超时或已无倒计时时返回false
     */
    private boolean countDownTime() {
        // Example: an item with 2 seconds left becomes 1 on one tick (result true), then 0 on the
        // next, which marks it timed out and returns false so the handler reloads; items already
        // at 0 are skipped.
        int length = mPageItemsBeans.size();
        boolean result = false;
        boolean overTime = false;
        if (length > 0) {
            for (MyOrderBean.OrderBean.PageItemsBean pageItemsBean : mPageItemsBeans) {
                if (pageItemsBean.getState() == 0 && pageItemsBean.getSpaceTime() > 0) {
                    pageItemsBean.setSpaceTime(pageItemsBean.getSpaceTime() - 1);
                    if (pageItemsBean.getSpaceTime() <= 0) {
                        pageItemsBean.setTimeOut(true);
                        overTime = true;
                    } else {
                        if (!result) {
                            result = true;
                        }
                    }
                }
            }
        }
        // Checked before result, so a single expiry forces a reload even while other orders are
        // still counting.
        if (overTime) {
            return false;
        }
        if (!result) {
            return false;
        }
        return true;
    }

    /**
     * 开始计算倒计时
     */
    private boolean startCountDown(MyOrderBean.OrderBean.PageItemsBean pageItemsBean, String date) {
        // Both times are parsed with Utils.parseDateIntTime and treated as milliseconds; the
        // difference divided by 1000 gives the whole seconds that each tick lowers by one, e.g. an
        // end 90,500 ms after the server date gives 90.
        boolean result = false;
        try {
            String etime = pageItemsBean.getEndtime();
            long dtime = Utils.parseDateIntTime(date);
            long etimeItem = Utils.parseDateIntTime(etime);
            if (etimeItem > dtime) {
                pageItemsBean.setSpaceTime((etimeItem - dtime) / 1000);
                if (!result) {
                    result = true;
                }
            } else {
                // An end time at or before the server date marks the order timed out at once, with
                // no countdown.
                pageItemsBean.setTimeOut(true);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Message 1 is the only code used: each tick either schedules the next one or asks for a
     * reload, so a single pending message carries the whole chain and removeMessages(1) stops it.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                //秒计算
                boolean b = countDownTime();
                if (b) {
                    mAdapter.notifyDataSetChanged();
                    // The next tick is scheduled only while countDownTime reports time still
                    // running; otherwise the reload below sends onInitSuccess, which restarts the
                    // timer if needed.
                    handler.sendEmptyMessageDelayed(1, 1000);
                } else {
                    //需要刷新页面
                    mPresenter.initData(getActivity(), mType, false);
                }
            }
        }
    };

    @Override
    public void onInitError(String error) {
        // The list and adapter keep whatever they last held; only the empty view is shown over
        // them.
        mSrlRefresh.finishRefresh();
        onEmpty();
    }

    @Override
    public void onLoadMoreDataError(String error) {
        mSrlRefresh.finishLoadmore();
    }

    @Override
    public void onLoadDataEnd() {
        // Stops further load-more requests until onInitSuccess resets the flag.
        mSrlRefresh.setLoadmoreFinished(true);
        mSrlRefresh.finishLoadmore();
    }

    @Override
    public void onEmpty() {
        mFlViewEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void onConfirmSuccess(NetBean netBean) {
        // Reloads the first page so the confirmed order shows its new state.
        mPresenter.initData(getActivity(), mType, false);
        ToastUtils.showToast("确认收货成功");
    }

    @Override
    public void onConfirmError(String error) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, such as returning from the detail or evaluate screens, picking
        // the flag the same way as setUserVisibleHint.
        if (mPresenter != null) {
                        if (mPosition == MyOrderActivity.mOrderPosition) {
                            mPresenter.initData(getActivity(), mType, true);
                        } else {
                            mPresenter.initData(getActivity(), mType, false);
                        }
        }
    }

    @Override
    public void onCancelOrderSuccess(NetBean netBean) {
        mPresenter.initData(getActivity(), mType, false);
        ToastUtils.showToast("取消订单成功");
    }

    @Override
    public void onCancelOrderError(String error) {

    }

    @Override
    public void onDelOrderSuccess(NetBean netBean) {
        mPresenter.initData(getActivity(), mType, false);
        ToastUtils.showToast("删除订单成功");
    }

    @Override
    public void onDelOrderError(String error) {

    }

    /**
     * Filled by geAssetsInfoSuccess and read only by the confirm-pay dialog; both stay null until
     * the presenter sends assets.
     */
    private String xfbalance;
    private String ktbalance;

    @Override
    public void geAssetsInfoSuccess(AssetsBean bean) {
        ktbalance = bean.getKtbalance();
        xfbalance = bean.getXfbalance();
    }

    /**
     * Set by the pay select dialog: 0 is balance (toasted here), 1 is Alipay, 2 is WeChat. The
     * type-1 password path sets it to 0.
     */
    private int payType;

    @Override
    public void onPaySuccess(JSONObject jsonObject) {
        // payType holds the method saved when the user confirmed, so the response is sent to the
        // matching handler.
        if (payType == 0) {
            ToastUtils.showToast("支付成功");
        } else if (payType == 2) {
            mPayManager.handleWxPay(jsonObject);
        } else if (payType == 1) {
            // The Alipay order string is read from the "zfb" key; optString gives an empty string
            // if the key is missing.
            mPayManager.handleAliPay(jsonObject.optString("zfb"));
        }
        // autoRefresh fires the refresh listener set in init, which reloads the first page.
        mSrlRefresh.autoRefresh();

    }

    @Override
    public void onPayError(String error) {
        ToastUtils.showToast("支付失败");
    }

    private void init() {
        // Together with the GONE at the end of this method, the empty view ends up hidden; the
        // first load result decides whether it shows.
        onEmpty();
        Date date = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String format = simpleDateFormat.format(date);
        // The adapter gets the device's current time once, as text; the countdowns use the server
        // date from each response instead.
        mAdapter = new MyOrderListAdapter(mPageItemsBeans, format);
        mRvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvContent.setAdapter(mAdapter);

        mRvContent.setFocusableInTouchMode(false);
        mRvContent.setFocusable(false);
        mRvContent.setHasFixedSize(true);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from the adapter's data, which is mPageItemsBeans, so position indexes
                // that list.
                MyOrderBean.OrderBean.PageItemsBean pageItemsBean = (MyOrderBean.OrderBean.PageItemsBean) adapter.getData().get(position);
                if (pageItemsBean == null) {
                    return;
                }
                switch (view.getId()) {
                    // Opens order detail with the same arguments as a tap on the item body; this
                    // reads dataItem, which is set once a first page has loaded.
                    case R.id.btn_evaluate:
                        //评价
                        MyOrderInfoActivity.start(getContext(), pageItemsBean.getTesq()
                                , String.valueOf(pageItemsBean.getId()), pageItemsBean.getState(),dataItem.getUser_balance(), pageItemsBean.getType(),0);
                        break;
                    // Asks for confirmation first; presenter.confirm runs only from the dialog's
                    // confirm button, and success comes back through onConfirmSuccess.
                    case R.id.btn_confirm:
                        //确认收到货
                        final BaseDialog confirmDialog = new BaseDialog(getActivity(), R.layout.dialog_normal,
                                Gravity.CENTER,
                                true);
                        ((TextView) confirmDialog.getView(R.id.tv_dialog_content)).setText("请确认您已收到商品");
                        ((TextView) confirmDialog.getView(R.id.tv_dialog_title)).setText("确认收货");
                        confirmDialog.getView(R.id.btn_cancel).setOnClickListener(new View
                                .OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                confirmDialog.toggleDialog();
                            }
                        });
                        confirmDialog.getView(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mPresenter.confirm(getActivity(), pageItemsBean.getTesq());
                                confirmDialog.toggleDialog();
                            }
                        });
                        // toggleDialog flips the dialog's visibility: this call opens it and each
                        // button handler calls it again to close it.
                        confirmDialog.toggleDialog();
                        break;
                    case R.id.btn_pay:
                        //付款
                        showPaySelectDialog(pageItemsBean);
                        break;
                    // Same dialog pattern as confirm receipt; the order key is sent as text, and
                    // success arrives in onCancelOrderSuccess.
                    case R.id.btn_cancel:

                        //取消订单
                        final BaseDialog cancelDialog = new BaseDialog(getActivity(), R.layout.dialog_normal,
                                Gravity.CENTER,
                                true);
                        ((TextView) cancelDialog.getView(R.id.tv_dialog_content)).setText("确认取消订单?");
                        cancelDialog.getView(R.id.btn_cancel).setOnClickListener(new View
                                .OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                cancelDialog.toggleDialog();
                            }
                        });
                        cancelDialog.getView(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mPresenter.cancelOrder(getActivity(), String.valueOf(pageItemsBean.getTesq()));
                                cancelDialog.toggleDialog();
                            }
                        });
                        cancelDialog.toggleDialog();
                        break;
                    case R.id.btn_pinl:
                        EvaluateActivity.go(getActivity(), pageItemsBean.getProdcut_list(),pageItemsBean.getTesq(),0);
                        break;
                    case R.id.ll_item_view:
                    case R.id.rl_rv_parent:
                        MyOrderInfoActivity.start(getContext(), pageItemsBean.getTesq()
                                , String.valueOf(pageItemsBean.getId()), pageItemsBean.getState(),dataItem.getUser_balance(), pageItemsBean.getType(),0);
                        break;
                }
            }
        });
        // loadMoreData takes no page argument, so the next-page position is kept on the presenter
        // side.
        mSrlRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.initData(getActivity(), mType, false);
            }
        }).setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                mPresenter.loadMoreData(getActivity());
            }
        });


        mFlViewEmpty.setVisibility(View.GONE);
    }

    /**
     * Shows the balances from geAssetsInfoSuccess with the amount; submitting passes the entered
     * password and order id on, then closes the dialog.
     */
    private void showSportsHarmDialog(final int id, String amount, int type) {
        final ConfirmPayDialog mSportsHarmDialog = new ConfirmPayDialog(getActivity());
        mSportsHarmDialog.setBalance(ktbalance, xfbalance, amount, type);
        mSportsHarmDialog.setOnDialogListener(new ConfirmPayDialog.onDialogListener() {
            @Override
            public void onSubmit(String payPwd) {
                submitPayOrder(id, payPwd);
                mSportsHarmDialog.toggleDialog();
            }

            @Override
            public void onCancel() {
                mSportsHarmDialog.toggleDialog();
            }
        });
        mSportsHarmDialog.toggleDialog();
    }

    private void submitPayOrder(int id, String payPwd) {
    }

    private void showPaySelectDialog(final MyOrderBean.OrderBean.PageItemsBean data) {
        // Type 1 orders go through the password pad and always pay with method 0; other types use
        // the select dialog, where the chosen method is saved before the request so that
        // onPaySuccess can branch on it.
        if(data.getType()==1){
            final PayPassDialog payPassDialog = new PayPassDialog(mActivity);
            payPassDialog.getPayViewPass().setGone();
            payPassDialog.getPayViewPass().setPayClickListener(new PayPassView.OnPayClickListener() {
                @Override
                public void onPassFinish(String passVpayPass) {
                    MyOrderFragment.this.payType = 0;
                    mPresenter.onPay(getActivity(),
                            String.valueOf(data.getId()),
                            passVpayPass,
                            0,data.getType());
                    payPassDialog.dismiss();
                }

                @Override
                public void onPayClose() {
                    payPassDialog.dismiss();

                }

                @Override
                public void onPayForget() {
                    payPassDialog.dismiss();
                    // Code 324 comes back to this fragment's own onMessageEvent, which opens
                    // PayPwdActivity.
                    EventBus.getDefault().post(new EventBean(324,null));

                }
            });

        }else{
            final PaySelectDialog payDialog = new PaySelectDialog(getActivity(), 0);
            payDialog.setOnDialogListener(new PaySelectDialog.onDialogListener() {
                @Override
                public void onConfirm(int payType, String password) {
                    MyOrderFragment.this.payType = payType;
                    mPresenter.onPay(getActivity(),
                            String.valueOf(data.getId()),
                            password,
                            payType,data.getType());
                }

                @Override
                public void onCancel() {
                }
            });
            // The concatenation turns the user balance into text whatever its type; dataItem must
            // already be loaded.
            payDialog.setData(getPrice(data), "" + dataItem.getUser_balance());
            payDialog.toggleDialog();
        }
    }

    /**
     * Examples: actual "12.50" and market "300" give "12.50+300积分"; market "300" alone gives
     * "300积分"; both empty or zero, such as "0.00", give "0.00". A non-empty value that is not a
     * number makes parseDouble throw.
     */
    private String getPrice(MyOrderBean.OrderBean.PageItemsBean pageItemsBean) {
        String s = "";
        if (!TextUtils.isEmpty(pageItemsBean.getActual_price()) && Double.parseDouble(pageItemsBean.getActual_price()) != 0) {
            s = s + pageItemsBean.getActual_price();
        }
        if (!TextUtils.isEmpty(pageItemsBean.getMarket_price()) && Double.parseDouble(pageItemsBean.getMarket_price()) != 0) {
            if (!TextUtils.isEmpty(s)) {
                s = s + "+";
            }
            s = s + pageItemsBean.getMarket_price();
            s = s + "积分";
        }
        if (TextUtils.isEmpty(s)) {
            s = "0.00";
        }
        return s;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Stops the tick chain so no queued message touches the adapter or presenter after the
        // views are released.
        handler.removeMessages(1);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread; codes 250 and 251 reload only when PayManager.pay_from is 3, and
     * code 324 opens the pay-password screen. The two checks are independent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBean eventBean) {
        if ((eventBean.getCode() == 250 ||
                eventBean.getCode() == 251) &&
                PayManager.pay_from == 3 && mPresenter != null) {
            mPresenter.initData(getActivity(), mType, false);
        }
        if (eventBean.getCode() == 324) {
            startActivity(new Intent(getActivity(), PayPwdActivity.class));
        }
    }
}
