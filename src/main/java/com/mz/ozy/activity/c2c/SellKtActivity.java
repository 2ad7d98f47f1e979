/*
 * Shows one C2C sell order from the seller's side and lets the seller confirm receipt with a pay
 * password, open an appeal, cancel, or copy order details. On each onResume it asks the presenter
 * for the order named by the "id" extra. geAssetsInfoSuccess then fills the views, and
 * setOrderState resets every button and panel before it branches on the state, so a repeated
 * result never leaves a stale layout. States 0, 1 and 7 start a countdown to the expiry time, and
 * its finish reloads the order; a successful confirm or cancel also reloads. The single mTimer is
 * stopped before every state change and on destroy.
 */
package com.mz.ozy.activity.c2c;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mz.ozy.R;
import com.mz.ozy.adapter.PhotoAdapter;
import com.mz.ozy.base.BaseActivity;
import com.mz.ozy.bean.OrderDetailBean;
import com.mz.ozy.bean.OrderListBean;
import com.mz.ozy.bean.ReceiveAccountBean;
import com.mz.ozy.mvp.presenter.SellKtPresenter;
import com.mz.ozy.mvp.view.SellKtContract;
import com.mz.ozy.utils.StringUtils;
import com.mz.ozy.utils.ToastUtils;
import com.mz.ozy.utils.Utils;
import com.mz.ozy.widget.CustomGridView;
import com.mz.ozy.widget.dialog.PayPasswordDialog;

import java.text.ParseException;
import java.util.Arrays;

/**
 * 卖kt详情页: the seller's side of a C2C order (confirm receipt, appeal, cancel).
 */
public class SellKtActivity extends BaseActivity<SellKtContract.View, SellKtPresenter> implements SellKtContract.View {

    @BindView(R.id.tv_usdt_num)
    TextView mTvUsdtNum;
    @BindView(R.id.tv_sell_state)
    TextView mTvSellState;
    @BindView(R.id.tv_buykt_price)
    TextView mTvBuyktPrice;
    @BindView(R.id.tv_buykt_num)
    TextView mTvBuyktNum;
    @BindView(R.id.tv_count_down)
    TextView mTvCountDown;
    @BindView(R.id.tv_real_name)
    TextView mTvRealName;
    @BindView(R.id.tv_tele_num)
    TextView mTvTeleNum;
    @BindView(R.id.tv_order_num)
    TextView mTvOrderNum;
    @BindView(R.id.tv_pay_num)
    TextView mTvPayNum;
    @BindView(R.id.tv_order_time)
    TextView mTvOrderTime;
    @BindView(R.id.ll_buykt_bottom)
    LinearLayout mLlBuyktBottom;
    @BindView(R.id.tv_order_confirm)
    TextView mTvOrderConfirm;
    @BindView(R.id.tv_order_appeal)
    TextView mTvOrderAppeal;
    @BindView(R.id.tv_order_cancel)
    TextView mTvOrderCancel;
    @BindView(R.id.ll_count_down)
    LinearLayout mLlCountDown;
    @BindView(R.id.ll_buy_appeal)
    LinearLayout mLlBuyAppeal;
    @BindView(R.id.tv_appeal_msg)
    TextView mTvAppealMsg;
    @BindView(R.id.tv_appeal_time)
    TextView mTvAppealTime;
    @BindView(R.id.gridview)
    CustomGridView mGridView;
    @BindView(R.id.rl_pay_num)
    RelativeLayout mRlPayNum;
    @BindView(R.id.divider1)
    View divider1;
    @BindView(R.id.tv_name_label)
    TextView mTvNameLabel;
    @BindView(R.id.tv_tele_label)
    TextView mTvTeleLabel;
    @BindView(R.id.tv_pay_unit)
    TextView mTvPayUnit;

    /**
     * Order id from the "id" intent extra; every presenter call and the appeal screen use it.
     */
    private String orderid;
    /**
     * Unit suffix appended to the amount. It stays empty when no positive "type" extra is given,
     * so the title then reads just "出售".
     */
    private String titleStr = "";
    /**
     * At most one timer runs at a time; stopTimer cancels it and clears this field.
     */
    private CountDownTimer mTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sell_kt);
        ButterKnife.bind(this);
        initTitle();
        tvTitle.setVisibility(View.GONE);
        orderid = getIntent().getStringExtra("id");
        int transType = getIntent().getIntExtra("type", 0);
        // Same type table as BuyKtActivity: odd types are KT, even types 股权积分; 3 and 4 are paid in USDT.
        if (transType > 0) {
            titleStr = transType % 2 == 1 ? "KT" : "股权积分";
        }
        // Example: type 3 is odd, so the title reads "出售KT" and the unit is "USDT". Type 2 gives
        // "出售股权积分" with "CNY". Type 0 or a missing extra leaves titleStr empty and the unit "CNY".
        mTvPayUnit.setText(transType == 3 || transType == 4 ? "USDT" : "CNY");
        tvCenterTitle.setText("出售" + titleStr);
        // The grid receives its PhotoAdapter only in setOrderState, for state 5 with attachments,
        // and this cast assumes that adapter. The tapped position opens the photo viewer at the
        // same image.
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PhotoAdapter adapter = (PhotoAdapter) mGridView.getAdapter();
                PhotoScanActivity.startPhotoScan(SellKtActivity.this, adapter.getCourseList(), position);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the state after the seller returns from the appeal
        // screen or from the background.
        mPresenter.geAssetsInfo(this, orderid);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the timer keeps onFinish from calling the presenter after the activity is
        // gone.
        stopTimer();
    }

    @OnClick({R.id.tv_order_confirm, R.id.tv_order_appeal, R.id.tv_order_cancel, R.id.tv_copy1, R.id.tv_copy2, R.id.tv_copy3, R.id.tv_copy4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_order_confirm:
                showConfirmDialog();
                break;
            case R.id.tv_order_appeal:
                // Opens the appeal form for this order, passing the id as a string together with
                // userType "1".
                Intent intent = new Intent(this, AppealActivity.class);
                intent.putExtra("id", "" + orderid);
                intent.putExtra("userType", "1");
                startActivity(intent);
                break;
            case R.id.tv_order_cancel:
                // Cancel goes straight to the presenter with no confirmation step;
                // cancelOrderSuccess then shows a toast and reloads the order.
                mPresenter.cancelOrder(this, orderid);
                break;
            // The copy buttons copy the trimmed text of the matching view, so they copy whatever
            // the last order result put on screen.
            case R.id.tv_copy1:
                copyMsg(mTvRealName.getText().toString().trim());
                break;
            case R.id.tv_copy2:
                copyMsg(mTvTeleNum.getText().toString().trim());
                break;
            case R.id.tv_copy3:
                copyMsg(mTvOrderNum.getText().toString().trim());
                break;
            case R.id.tv_copy4:
                copyMsg(mTvPayNum.getText().toString().trim());
                break;
        }
    }

    private void copyMsg(String msg) {
        // Empty text, such as before the order has loaded, copies nothing and shows no toast.
        if (!TextUtils.isEmpty(msg)) {
            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            cm.setPrimaryClip(ClipData.newPlainText("msg", msg));
            ToastUtils.showToast("复制成功");
        }
    }

    private void showConfirmDialog() {
        // A new dialog is built on each tap. Submit and cancel each toggle it once more, the same
        // call that shows it at the end of this method.
        final PayPasswordDialog dialog = new PayPasswordDialog(this);
        dialog.setOnDialogListener(new PayPasswordDialog.onDialogListener() {
            @Override
            public void onSubmit(String pwd) {
                // The password goes to the presenter with the order id; on success, onPaySuccess
                // shows "已确认收款" and reloads the order.
                mPresenter.onPay(SellKtActivity.this, orderid, pwd);
                dialog.toggleDialog();
            }

            @Override
            public void onCancel() {
                dialog.toggleDialog();
            }
        });
        dialog.toggleDialog();
    }

    @Override
    public void geAssetsInfoSuccess(OrderDetailBean bean) {
        // Without an order map, the amounts, the state and the buttons keep their previous
        // content; the name and phone below are still set.
        OrderDetailBean.OrderMapBean order = bean.getOrderMap();
        if (order != null) {
            // The amount and the price are formatted to two decimal places.
            mTvUsdtNum.setText(StringUtils.formattingDecimal(order.getAmount(), 2));
            mTvBuyktPrice.setText(getString(R.string.buy_kt_price_format, StringUtils.formattingDecimal(order.getBuyprice(), 2)));
            // The formatted count is followed by the unit chosen from the type extra, for example
            // a suffix of "KT" for an odd type.
            mTvBuyktNum.setText(getString(R.string.buy_kt_num_format, order.getNum()) + titleStr);
            mTvOrderNum.setText(order.getTesq());
            mTvPayNum.setText(order.getPaymentVoucher());
            mTvOrderTime.setText(order.getInttime());
            setOrderState(bean, order.getDateOfExpiry(), order.getState());
        }
        OrderDetailBean.UserMapBean user = bean.getUser();
        // The name falls back to aMap's username only when the top-level name is empty and aMap
        // exists; otherwise the top-level value, possibly empty, is shown. The phone on the next
        // line falls back the same way, to the user map.
        mTvRealName.setText(TextUtils.isEmpty(bean.getUsername()) && bean.getaMap() != null ? bean.getaMap().getUsername() : bean.getUsername());
        mTvTeleNum.setText(TextUtils.isEmpty(bean.getPhone()) && user != null ? user.getUserphone() : bean.getPhone());
    }

    /**
     * States as in BuyKtActivity: 0 待付款, 1/7 待确认, 2/4/6 已完成, 3/9/10 已取消, 5 申诉中, 8 超时未确认, 11 超时未付款.
     */
    private void setOrderState(OrderDetailBean bean, String dateOfExpiry, int state) {
        // Starts from a common baseline: any countdown is stopped; the bottom bar, pay row, appeal
        // button and confirm button are visible; cancel, the countdown and the appeal panel are
        // hidden; and the state text uses the neutral color. Each case then changes only what
        // differs.
        stopTimer();
        mLlBuyktBottom.setVisibility(View.VISIBLE);
        mLlCountDown.setVisibility(View.GONE);
        mLlBuyAppeal.setVisibility(View.GONE);
        mRlPayNum.setVisibility(View.VISIBLE);
        mTvOrderCancel.setVisibility(View.GONE);
        mTvOrderAppeal.setVisibility(View.VISIBLE);
        mTvOrderConfirm.setVisibility(View.VISIBLE);
        mTvSellState.setTextColor(ContextCompat.getColor(this, R.color.c_333333));
        switch (state) {
            // Unpaid: the seller can only cancel, and the payment row is hidden.
            case 0:
                mTvSellState.setText("待付款");
                mTvSellState.setTextColor(ContextCompat.getColor(this, R.color.c_519bff));
                mRlPayNum.setVisibility(View.GONE);
                mTvOrderAppeal.setVisibility(View.GONE);
                mTvOrderConfirm.setVisibility(View.GONE);
                mTvOrderCancel.setVisibility(View.VISIBLE);
                startCountDown(dateOfExpiry);
                break;
            // Awaiting confirmation keeps the baseline confirm and appeal buttons and counts down
            // to the expiry time.
            case 1:
            case 7:
                mTvSellState.setText("待确认");
                mTvSellState.setTextColor(ContextCompat.getColor(this, R.color.c_519bff));
                startCountDown(dateOfExpiry);
                break;
            // Timed out but unconfirmed keeps the baseline buttons and shows no countdown.
            case 8:
                mTvSellState.setText("超时未确认");
                break;
            // Under appeal the action bar is hidden; the appeal panel appears only when an appeal
            // map is present.
            case 5:
                mTvSellState.setText("申诉中");
                mTvSellState.setTextColor(ContextCompat.getColor(this, R.color.c_519bff));
                mLlBuyktBottom.setVisibility(View.GONE);
                OrderDetailBean.AppleMapBean apple = bean.getAppleMap();
                if (apple != null) {
                    mLlBuyAppeal.setVisibility(View.VISIBLE);
                    mTvAppealMsg.setText(apple.getAppealReason());
                    mTvAppealTime.setText(apple.getCreateTime());
                    if (!TextUtils.isEmpty(apple.getAppealAttachment())) {
                        // Attachments form a comma-separated list, and each piece becomes one grid
                        // photo; for example "a.jpg,b.jpg" gives two.
                        mGridView.setAdapter(new PhotoAdapter(this, Arrays.asList(apple.getAppealAttachment().split(","))));
                    }
                }
                break;
            case 2:
            case 4:
            case 6:
                mTvSellState.setText("已完成");
                mLlBuyktBottom.setVisibility(View.GONE);
                break;
            case 11:
                mTvSellState.setText("超时未付款");
                mLlBuyktBottom.setVisibility(View.GONE);
                break;
            // Covers 3, 9, 10 and any state not listed above.
            default:
                mTvSellState.setText("已取消");
                mLlBuyktBottom.setVisibility(View.GONE);
                break;
        }
    }

    private void startCountDown(String dateOfExpiry) {
        long left;
        try {
            // Remaining time in milliseconds is the expiry minus now. A null or unparsable expiry
            // leaves the countdown hidden and starts no timer.
            left = Utils.parseDateIntTime(dateOfExpiry) - Utils.getCurDateIntTime();
        } catch (ParseException | NullPointerException e) {
            return;
        }
        // An expiry already in the past shows no countdown and does not trigger a reload.
        if (left <= 0) {
            return;
        }
        mLlCountDown.setVisibility(View.VISIBLE);
        // The first value is shown at once in whole seconds, for example 90500 ms becomes 90.
        // After that the timer ticks every 1000 ms.
        mTvCountDown.setText(Utils.long2DateStr(left / 1000));
        mTimer = new CountDownTimer(left, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mTvCountDown.setText(Utils.long2DateStr(millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                // Reloading at expiry lets the server's new state replace the countdown;
                // setOrderState stops this timer first.
                mPresenter.geAssetsInfo(SellKtActivity.this, orderid);
            }
        };
        mTimer.start();
    }

    private void stopTimer() {
        // Does nothing when no timer is running, as on destroy or after a state without a
        // countdown.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    @Override
    public void onPaySuccess(OrderDetailBean info) {
        ToastUtils.showToast("已确认收款");
        mPresenter.geAssetsInfo(this, orderid);
    }

    @Override
    public void queryAccountSuccess(ReceiveAccountBean info) {
    }

    @Override
    public void cancelOrderSuccess(OrderListBean info) {
        ToastUtils.showToast("取消订单成功");
        mPresenter.geAssetsInfo(this, orderid);
    }
}
