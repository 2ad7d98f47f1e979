/*
 * Shows the buyer's side of one peer-to-peer purchase order and reloads its details through the
 * presenter on every resume. onCreate reads the order id and trade type from the Intent, and
 * initView sets the title and pay unit from that type. geAssetsInfoSuccess fills the views and
 * calls setOrderState, which may start a MyCount timer whose ticks and finish go through the
 * Handler to update the countdown or reload the order. Paying, cancelling and the timer's expiry
 * all end in geAssetsInfo, so the screen is redrawn from server data after each action. Click
 * handling reads the shared fields type, isCancel, isConfirm and orderDetailBean, which the
 * payment-method picker and the state handling set.
 */
package com.mz.ozy.activity.c2c;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mz.ozy.R;
import com.mz.ozy.adapter.BuyKtPopGridAdapter;
import com.mz.ozy.adapter.PhotoAdapter;
import com.mz.ozy.base.BaseActivity;
import com.mz.ozy.bean.OrderDetailBean;
import com.mz.ozy.mvp.presenter.BuyKtPresenter;
import com.mz.ozy.mvp.view.BuyKtContract;
import com.mz.ozy.utils.SPUtils;
import com.mz.ozy.utils.StringUtils;
import com.mz.ozy.utils.ToastUtils;
import com.mz.ozy.utils.Utils;
import com.mz.ozy.widget.CustomGridView;
import com.mz.ozy.widget.CustomPopWindow;
import com.mz.ozy.widget.dialog.AiliPayCodeDialog;
import com.mz.ozy.widget.dialog.OrderConfirmPayDialog;

import java.math.BigDecimal;
import java.math.MathContext;
import java.text.ParseException;
import java.util.Arrays;
import java.util.List;

/**
 * 买kt详情页
 */
public class BuyKtActivity extends BaseActivity<BuyKtContract.View, BuyKtPresenter> implements BuyKtContract.View {

    @BindView(R.id.tv_buykt_price)
    TextView mTvBuyktPrice;
    @BindView(R.id.tv_buykt_num)
    TextView mTvBuyktNum;
    @BindView(R.id.ll_buykt_middle)
    LinearLayout mLlBuyktMiddle;
    @BindView(R.id.ll_buykt_bottom)
    LinearLayout mLlBuyktBottom;
    @BindView(R.id.iv_alipay_code)
    ImageView mIvAlipayCode;
    @BindView(R.id.tv_sell_state)
    TextView mTvSellState;
    @BindView(R.id.tv_order_num)
    TextView mTvOrderNum;
    @BindView(R.id.tv_order_time)
    TextView mTvOrderTime;
    @BindView(R.id.tv_pay_type)
    TextView mTvPayType;
    @BindView(R.id.tv_real_name)
    TextView mTvRealName;
    @BindView(R.id.tv_tele_num)
    TextView mTvTeleNum;
    @BindView(R.id.tv_usdt_num)
    TextView mTvUsdtNum;
    @BindView(R.id.tv_pay_unit)
    TextView mTvPayUnit;
    @BindView(R.id.tv_pay_num)
    TextView mTvPayNum;
    @BindView(R.id.tv_count_down)
    TextView mTvCountDown;
    @BindView(R.id.tv_order_confirm)
    TextView mTvOrderConfirm;
    @BindView(R.id.tv_card_num)
    TextView mTvCardNum;
    @BindView(R.id.tv_card_num_label)
    TextView mTvCardNumLabel;
    @BindView(R.id.tv_pay_label)
    TextView mTvPayLabel;
    @BindView(R.id.ll_buy_appeal)
    LinearLayout mLlBuyAppeal;
    @BindView(R.id.tv_appeal_msg)
    TextView mTvAppealMsg;
    @BindView(R.id.tv_appeal_time)
    TextView mTvAppealTime;
    @BindView(R.id.gridview)
    CustomGridView mGridView;
    @BindView(R.id.tv_order_appeal)
    TextView mTvOrderAppeal;
    @BindView(R.id.tv_card_bank)
    TextView mTvCardBank;
    @BindView(R.id.tv_receive_name)
    TextView mTvReceiveName;
    @BindView(R.id.ll_count_down)
    LinearLayout mLlCountDown;
    @BindView(R.id.rl_payment_num)
    RelativeLayout mRlPaymentNum;
    /**
     * Selected payment method as the string form of an index into mCateList: "0" means bank card,
     * any other value means Alipay. It starts as "1" and is passed to the picker adapter to mark
     * the current choice.
     */
    private String type = "1";
    private CustomPopWindow mGridPopWindow;
    /**
     * The running countdown, if any; setOrderState cancels and clears it before each redraw so
     * that only one timer posts ticks.
     */
    private MyCount mc;
    private String orderid;
    /**
     * While true, the appeal button cancels the order; only state 8 sets it to false, which makes
     * the same button open AppealActivity.
     */
    private boolean isCancel = true;
    /**
     * While true, the confirm button opens the payment password dialog; startCountDown sets it to
     * false once the expiry time has passed, and the button then opens AppealActivity.
     */
    private boolean isConfirm = true;
    private BuyKtPopGridAdapter mBrandPopGridAdapter;
    /**
     * Positions here match the values of type: position 0 is bank card and position 1 is Alipay.
     */
    private List<String> mCateList = Arrays.asList("银行卡", "支付宝");//区分类别
    /**
     * Read from the Intent extra "type" with default 0; an unknown value hits the default branch,
     * leaving titleStr empty so the title reads just "购买".
     */
    private int transType;
    private String titleStr = "";
    /**
     * Last order details from the presenter, null until the first load succeeds; the pay-type and
     * QR-code clicks check it before use.
     */
    private OrderDetailBean orderDetailBean;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_kt);
        ButterKnife.bind(this);
        initTitle();
        orderid = getIntent().getStringExtra("id");
        transType = getIntent().getIntExtra("type", 0);
        initView();
    }

    private void initView() {
        // Odd types 1, 3 and 5 trade KT and even types 2, 4 and 6 trade equity points. Types 3 and
        // 4 are priced in USDT with a "付款" button, 5 and 6 in CNY with "我已付款", and 1 and 2 keep
        // the layout's button text.
        switch (transType) {
            case 1://kt买
                titleStr = "KT";
                mTvPayUnit.setText("CNY");
                break;
            case 2://股积分买
                titleStr = "股权积分";
                mTvPayUnit.setText("CNY");
                break;
            case 3:
                titleStr = "KT";
                mTvOrderConfirm.setText("付款");
                mTvPayUnit.setText("USDT");
                break;
            case 4:
                titleStr = "股权积分";
                mTvOrderConfirm.setText("付款");
                mTvPayUnit.setText("USDT");
                break;
            case 5:
                titleStr = "KT";
                mTvOrderConfirm.setText("我已付款");
                mTvPayUnit.setText("CNY");
                break;
            case 6:
                titleStr = "股权积分";
                mTvOrderConfirm.setText("我已付款");
                mTvPayUnit.setText("CNY");
                break;
            default:
                break;
        }
        tvCenterTitle.setText("购买" + titleStr);
        // This grid shows appeal attachments and only gets an adapter in state 5; a tap opens the
        // full-screen viewer at the tapped position over the same URL list.
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PhotoAdapter adapter = (PhotoAdapter) mGridView.getAdapter();
                PhotoScanActivity.startPhotoScan(BuyKtActivity.this, adapter.getCourseList(), position);
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();

        // Reloading here refreshes the state after returning from AppealActivity or another
        // screen, not only on first open.
        mPresenter.geAssetsInfo(this, orderid);
    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer and clearing queued messages stops ticks and the expiry reload from
        // reaching views or the presenter after destroy.
        if (mc != null) {
            mc.cancel();
        }
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @OnClick({R.id.ll_pay_type, R.id.iv_alipay_code, R.id.tv_order_appeal, R.id.tv_order_confirm, R.id.tv_copy1, R.id.tv_copy2, R.id.tv_copy3, R.id.tv_copy4, R.id.tv_copy5, R.id.tv_copy6})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_pay_type:
                // The picker is offered only after details have loaded, because its item click
                // reads aMap without a null check.
                if (orderDetailBean != null && orderDetailBean.getaMap() != null) {
                    showPopListView();
                }
                break;
            case R.id.iv_alipay_code:
                // With bank card selected, the icon copies the card number; otherwise it opens the
                // Alipay collection QR code in a dialog that closes itself on cancel.
                if ("0".equals(type)) {
                    copyMsg(mTvCardNum.getText().toString().trim());
                } else if (orderDetailBean != null && orderDetailBean.getaMap() != null) {
                    OrderDetailBean.AMapBean aMapBean = orderDetailBean.getaMap();
                    AiliPayCodeDialog mSportsHarmDialog = new AiliPayCodeDialog(this, aMapBean.getAlipayCollectionCode());
                    mSportsHarmDialog.setOnDialogListener(new AiliPayCodeDialog.onDialogListener() {
                        @Override
                        public void onCancel() {
                            mSportsHarmDialog.toggleDialog();
                        }
                    });
                    mSportsHarmDialog.toggleDialog();
                }
                break;
            case R.id.tv_order_appeal:
                // isCancel selects between cancelling the order and opening an appeal as the buyer
                // (userType "0").
                if (isCancel) {
                    mPresenter.cancelOrder(this, orderid);
                } else {
                    Intent intent = new Intent(this, AppealActivity.class);
                    intent.putExtra("id", "" + orderid);
                    intent.putExtra("userType", "0");
                    startActivity(intent);
                }
                break;
            case R.id.tv_order_confirm:
                // In the appeal branch the button text was set to "申诉" by startCountDown when it
                // cleared isConfirm.
                if (isConfirm) {
                    showSportsHarmDialog();
                } else {
                    Intent intent = new Intent(this, AppealActivity.class);
                    intent.putExtra("id", "" + orderid);
                    intent.putExtra("userType", "0");
                    startActivity(intent);
                }

                break;
            case R.id.tv_copy1:
                copyMsg(mTvReceiveName.getText().toString().trim());
                break;
            case R.id.tv_copy2:
                copyMsg(mTvCardBank.getText().toString().trim());
                break;
            case R.id.tv_copy3:
                copyMsg(mTvRealName.getText().toString().trim());
                break;
            case R.id.tv_copy4:
                copyMsg(mTvTeleNum.getText().toString().trim());
                break;
            case R.id.tv_copy5:
                copyMsg(mTvOrderNum.getText().toString().trim());
                break;
            case R.id.tv_copy6:
                copyMsg(mTvPayNum.getText().toString().trim());
                break;
            default:
                break;
        }
    }

    private void copyMsg(String msg) {
        // Empty or whitespace-only text is skipped, so no clipboard write or toast happens for
        // unfilled fields.
        if (!TextUtils.isEmpty(msg)) {
            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData mClipData = ClipData.newPlainText("msg", msg);
            cm.setPrimaryClip(mClipData);
            ToastUtils.showToast("复制成功");
        }
    }

    private void showSportsHarmDialog() {
        OrderConfirmPayDialog mSportsHarmDialog = new OrderConfirmPayDialog(this);
        mSportsHarmDialog.setOnDialogListener(new OrderConfirmPayDialog.onDialogListener() {
            @Override
            public void onSubmit(String content) {
                // The entered text is sent as the payment password; the dialog closes right after
                // submitting, and the result arrives later through onPaySuccess.
                submitPayOrder(content);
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
     * 提交付款确认
     *
     * @param pwd
     */
    private void submitPayOrder(String pwd) {
        mPresenter.onPay(this, orderid, pwd);

    }

    private void showPopListView() {
        // Inflated with no parent; the builder sizes the popup to fill the width and height and
        // anchors it below the title bar.
        View popView = LayoutInflater.from(this).inflate(R.layout.pop_buykt_grid, null);
        handleGridView(popView);
        //创建并显示popWindow
        mGridPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(popView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .create()
                .showAsDropDown(titleBar);
    }

    /**
     * 对GridView进行配置
     *
     * @param contentView
     */
    private void handleGridView(View contentView) {
        GridView gridView = (GridView) contentView.findViewById(R.id.gridview);
        // The view with id "view" acts as a backdrop, and tapping it dismisses the popup.
        contentView.findViewById(R.id.view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mGridPopWindow != null) {
                    mGridPopWindow.dissmiss();
                }
            }
        });


        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A pick closes the popup, records the new index in type, and swaps the labels and
                // values between bank and Alipay details. Position 0 gives the bank layout and any
                // other position gives Alipay.
                mGridPopWindow.dissmiss();
                mBrandPopGridAdapter.setSelectPosition(position);
                mBrandPopGridAdapter.notifyDataSetChanged();
                type = String.valueOf(position);
                // No null check here; showPopListView is only reached when getaMap() was non-null.
                OrderDetailBean.AMapBean aMapBean = orderDetailBean.getaMap();
                if (position == 0) {
                    mTvPayType.setText("银行卡");
                    mTvPayType.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_bank_card, 0, 0, 0);
                    mTvPayLabel.setText("开户银行");
                    mTvCardNumLabel.setText("银行卡号");
                    mTvCardBank.setText(aMapBean.getBankAccount());
                    mTvCardNum.setText(aMapBean.getBankCardNumber());
                    mIvAlipayCode.setImageResource(R.mipmap.buy_complete_copy);
                } else {
                    mTvPayType.setText("支付宝");
                    mTvPayType.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_pay_alipay, 0, 0, 0);
                    mTvPayLabel.setText("支付宝帐号");
                    mTvCardNumLabel.setText("收款二维码");
                    mTvCardBank.setText(aMapBean.getAlipayAccount());
                    // The card number is cleared in Alipay mode, since the icon then shows the QR
                    // code instead of copying.
                    mTvCardNum.setText("");
                    mIvAlipayCode.setImageResource(R.mipmap.icon_alipay_qrcode);
                }
            }
        });

        // A new adapter is built on each open with the current type, so the last choice appears
        // selected.
        if (null != mCateList) {
            mBrandPopGridAdapter = new BuyKtPopGridAdapter(this, type, mCateList);
            gridView.setAdapter(mBrandPopGridAdapter);
        }

    }


    @Override
    public void geAssetsInfoSuccess(OrderDetailBean orderBean) {
        this.orderDetailBean = orderBean;
        OrderDetailBean.OrderMapBean orderMapBean = orderBean.getOrderMap();
        if (orderMapBean != null) {
            // The price goes through a two-decimal format before it fills the string template.
            mTvBuyktPrice.setText(getString(R.string.buy_kt_price_format, StringUtils.formattingDecimal(orderMapBean.getBuyprice(), 2)));

            // titleStr, set in initView, supplies the unit after the formatted quantity.
            mTvBuyktNum.setText(getString(R.string.buy_kt_num_format, orderMapBean.getNum()) + titleStr);
            // setOrderState runs before the other fields are set, and state 5 reads
            // orderDetailBean, which is assigned above.
            setOrderState(orderMapBean.getDateOfExpiry(), orderMapBean.getState());
            mTvOrderNum.setText(orderMapBean.getTesq());
            mTvPayNum.setText(orderMapBean.getPaymentVoucher());
            // For trade types 3 and 4, the amount is divided by the stored "usdtbycny" rate at
            // 16-digit precision (MathContext.DECIMAL64); for example, an amount of 700 at rate 7
            // shows 100. The bank-detail block is hidden for these trades.
            if (orderMapBean.getTranType() == 3 || orderMapBean.getTranType() == 4) {//按usdtbycny汇率换算
                String exchangeRate = SPUtils.getInstance(this).getString("usdtbycny", "");
                mTvUsdtNum.setText(Utils.decimalUtils("" + new BigDecimal(orderMapBean.getAmount()).divide(new BigDecimal(exchangeRate), MathContext.DECIMAL64)));
                mLlBuyktMiddle.setVisibility(View.GONE);
            } else {
                // CNY trades show the amount to two decimals and fill payee name, card number and
                // bank from aMap.
                mTvUsdtNum.setText(StringUtils.formattingDecimal(orderMapBean.getAmount(), 2));
                OrderDetailBean.AMapBean aMapBean = orderBean.getaMap();
                if (aMapBean != null) {
                    mTvReceiveName.setText(aMapBean.getUsername());
                    mTvCardNum.setText(aMapBean.getBankCardNumber());
                    mTvCardBank.setText(aMapBean.getBankAccount());
                }
            }
        }
        OrderDetailBean.AMapBean aMapBean = orderBean.getaMap();
        if (aMapBean != null) {
            // The last two characters of the creation time are dropped before display; the appeal
            // time uses the same trimming.
            mTvOrderTime.setText(aMapBean.getCreateTime().substring(0, aMapBean.getCreateTime().length() - 2));
            mTvRealName.setText(aMapBean.getUsername());
        }
        OrderDetailBean.UserMapBean userMap = orderBean.getUser();
        if (userMap != null) {
            mTvTeleNum.setText(userMap.getUserphone());
        }


    }

    @Override
    public void onPaySuccess(OrderDetailBean orderBean) {
        ToastUtils.showToast("已确认付款");

        // Reloading redraws the new state and restarts or removes the countdown.
        mPresenter.geAssetsInfo(this, orderid);

    }

    @Override
    public void cancelOrderSuccess(OrderDetailBean orderBean) {
        ToastUtils.showToast("取消订单成功");
        // Same reload path as after payment, so the cancelled state comes from the server.
        mPresenter.geAssetsInfo(this, orderid);
    }


    /**
     * 待付款  0
     * 待确认 1, 7
     * 申诉中  5
     * 已完成 2, 4, 6
     * 已取消  3, 9, 10
     * 超时未确认 8
     * 超时未付款 11
     *
     * @param dateOfExpiry
     * @param state
     */
    private void setOrderState(String dateOfExpiry, int state) {

        // Each reload passes through here, so the old timer is stopped before a new one may start.
        if (mc != null) {
            mc.cancel();
            mc = null;
        }
        switch (state) {
            case 0://step=0 待付款
                mTvSellState.setText("待付款");
                mTvSellState.setTextColor(ContextCompat.getColor(this, R.color.c_519bff));
                // Countdown kind 0 is the payment deadline; if it has already passed,
                // startCountDown shows "超时未支付" and hides the action bar.
                startCountDown(dateOfExpiry, 0);
                break;
            case 1:
            case 7://卖家未确认
                mLlBuyktBottom.setVisibility(View.GONE);
                mTvSellState.setText("待确认");
                mTvSellState.setTextColor(ContextCompat.getColor(this, R.color.c_519bff));
                // Countdown kind 1 is the seller's confirmation deadline; if it has passed, the
                // action bar is shown again with an appeal button.
                startCountDown(dateOfExpiry, 1);
                break;
            case 2:
            case 4:
            case 6:
                mLlCountDown.setVisibility(View.GONE);
                mLlBuyktBottom.setVisibility(View.GONE);
                mTvSellState.setText("已完成");
                mTvSellState.setTextColor(ContextCompat.getColor(this, R.color.c_333333));
                mLlBuyktMiddle.setVisibility(View.GONE);
                mRlPaymentNum.setVisibility(View.GONE);
                break;
            case 3:
            case 9:
            case 10:
                mLlCountDown.setVisibility(View.GONE);
                mLlBuyktBottom.setVisibility(View.GONE);
                mTvSellState.setText("已取消");
                mTvSellState.setTextColor(ContextCompat.getColor(this, R.color.c_333333));
                break;
            case 11:
                mLlCountDown.setVisibility(View.GONE);
                mLlBuyktBottom.setVisibility(View.GONE);
                mTvSellState.setText("超时未付款");
                break;
            case 5://申诉中
                mLlCountDown.setVisibility(View.GONE);
                mLlBuyktBottom.setVisibility(View.GONE);
                mTvSellState.setText("申诉中");
                mTvSellState.setTextColor(ContextCompat.getColor(this, R.color.c_519bff));
                mLlBuyAppeal.setVisibility(View.VISIBLE);
                // The appeal block assumes appleMap and its attachment string are present whenever
                // the state is 5.
                OrderDetailBean.AppleMapBean appleMapBean = orderDetailBean.getAppleMap();
                mTvAppealMsg.setText(appleMapBean.getAppealReason());
                mTvAppealTime.setText(appleMapBean.getCreateTime().substring(0, appleMapBean.getCreateTime().length() - 2));
                String nestr = appleMapBean.getAppealAttachment();
                // Attachments come as one comma-separated string; each piece becomes an entry in
                // the photo grid and in the viewer list.
                String[] nes = nestr.split(",");
                List<String> photoList = Arrays.asList(nes);
                PhotoAdapter photoAdapter = new PhotoAdapter(this, photoList);
                mGridView.setAdapter(photoAdapter);
                break;
            case 8:
                // Clearing isCancel turns the remaining button into an appeal entry, shown in a
                // highlighted color with the confirm button hidden.
                isCancel = false;
                mLlCountDown.setVisibility(View.GONE);
                mTvOrderConfirm.setVisibility(View.GONE);
                mTvOrderAppeal.setBackgroundColor(ContextCompat.getColor(this, R.color.c_063eff));
                mTvOrderAppeal.setTextColor(ContextCompat.getColor(this, R.color.white));
                mTvOrderAppeal.setText("申诉");
                mTvSellState.setText("超时未确认");
                mTvSellState.setTextColor(ContextCompat.getColor(this, R.color.c_333333));
                break;
            default:
                break;
        }

    }

    /**
     * type 0-待付款倒计时  1-待确认倒计时
     *
     * @param dateOfExpiry
     */
    private void startCountDown(String dateOfExpiry, int type) {
        try {
            // Both values are in milliseconds: the difference feeds MyCount directly and is
            // divided by 1000 for the first display. For example, 90,500 ms left shows "01:30" and
            // the timer then ticks every second.
            long curTime = Utils.getCurDateIntTime();
            long expiryTime = Utils.parseDateIntTime(dateOfExpiry);
            if (expiryTime > curTime) {
                long mS = expiryTime - curTime;
                String timeStr = long2DateStr(mS / 1000);
                mTvCountDown.setText(timeStr);
                mc = new MyCount(mS, 1000);
                mc.start();
            } else {
                // Past the expiry, isConfirm is cleared so the confirm button opens an appeal
                // instead of the password dialog.
                isConfirm = false;
                mLlCountDown.setVisibility(View.GONE);
                // An unpaid order that has expired hides the actions, while an expired
                // confirmation keeps the bar and relabels the confirm button as "申诉".
                if (type == 0) {
                    mLlBuyktBottom.setVisibility(View.GONE);
                    mTvSellState.setText("超时未支付");
                } else {
                    mLlBuyktBottom.setVisibility(View.VISIBLE);
                    mTvSellState.setText("超时未确认");
                    mTvSellState.setTextColor(ContextCompat.getColor(this, R.color.c_333333));
                    mTvOrderConfirm.setText("申诉");
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }

    /**
     * 秒转化为时分秒
     */
    private String long2DateStr(Long second) {
        // Hours appear only when above zero, padded to two digits, while minutes and seconds are
        // padded to two digits each. For example, 3725 seconds gives "01:02:05" and 125 seconds
        // gives "02:05".
        int h = Utils.generateH(second);
        int m = Utils.generateM(second);
        int s = Utils.generateS(second);
        String hs = "";
        String ms = "";
        String ss = "";
        if (h >= 10) {
            hs = hs + h;
            hs += ":";
        } else if (h > 0) {
            hs = hs + 0 + h;
            hs += ":";
        }
        if (m >= 10) {
            ms += m;
        } else {
            ms = ms + 0 + m;
        }
        ms += ":";
        if (s >= 10) {
            ss += s;
        } else {
            ss = ss + 0 + s;
        }
        return hs + ms + ss;
    }

    /**
     * CountDownTimer
     * 第一个参数代表总的毫秒数，第二个参数表示自动回调onTick的时间
     */
    class MyCount extends CountDownTimer {
        /**
         * Both callbacks only post messages to handler, which does the view and presenter work.
         */
        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Message 1 reloads the order, so the server decides what state follows expiry.
            handler.sendEmptyMessage(1);//倒计时结束，刷新订单
        }

        @Override
        public void onTick(long l) {
            Message message = new Message();
            message.what = 2;
            // Remaining seconds are truncated and autoboxed to Long, which handleMessage casts
            // back; for example, 59,999 ms shows as 59 seconds.
            message.obj = l / 1000;
            handler.sendMessage(message);
        }
    }


    /**
     * Created when the activity is constructed, so it uses the looper of that thread, and
     * onDestroy clears its queue.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    mPresenter.geAssetsInfo(BuyKtActivity.this, orderid);
                    break;
                case 2:
                    // The cast relies on onTick always putting a Long into obj for message 2.
                    long l = (long) msg.obj;
                    String timeStr = long2DateStr(l);
                    mTvCountDown.setText(timeStr);
                    break;
            }
        }
    };
}
