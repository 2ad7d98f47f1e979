/*
 * Bottom-sheet chooser for how to pay an amount: balance, Alipay, WeChat, points, or the pay_pal
 * row. Row taps store a code in type, and updateSelectStatus redraws the check icons. Confirm runs
 * handleConfirm, which either asks the user to set a payment password or closes the chooser and
 * dispatches on type. Alipay and WeChat go straight to the listener with an empty password after
 * an install check, while balance and points open a PayPassDialog whose entered password is
 * forwarded. Two flags, isDialogCancel and isPayCancel, decide whether a dismissal of the chooser
 * or of the password dialog is reported as onCancel.
 */
package com.mz.ozy.widget.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mz.ozy.R;
import com.mz.ozy.activity.me.MeRechargeActivity;
import com.mz.ozy.bean.EventBean;
import com.mz.ozy.utils.AppUtils;
import com.mz.ozy.utils.SPUtils;
import com.mz.ozy.utils.ToastUtils;
import com.mz.ozy.utils.Utils;

import org.greenrobot.eventbus.EventBus;

/**
 *Des 选择支付方式
 */
public class PaySelectDialog extends BaseDialog implements View.OnClickListener {
    /**
     * Codes kept in type and passed as the first argument of onDialogListener.onConfirm.
     */
    public static final int PAY_TYPE_BALANCE = 0x00;
    public static final int PAY_TYPE_ALIPAY = 0x01;
    public static final int PAY_TYPE_WX = 0x02;
    public static final int PAY_TYPE_JF = 0x03;
    public static final int POY_TYPE = 0x04;

    private TextView tv_money, tv_balance;
    private ImageView iv_balance_select, iv_wx_select, iv_alipay_select,
            iv_paypal_select, iv_jf_select;
    private LinearLayout ll_balance, ll_jf, ll_alipay, ll_wx;
    private onDialogListener mListener;
    /**
     * Alipay is preselected until setData or a row tap changes it.
     */
    private int type = PAY_TYPE_ALIPAY;
    /**
     * m is the amount text shown after ¥ and given to the password dialog; balace1 is the raw
     * balance string, which is also passed to the recharge screen.
     */
    private String m, balace1;
    private boolean isDialogCancel = true;//是否是取消dialog，如果是，则关闭时回调取消
    /**
     * Works like isDialogCancel but for the password dialog: while it is true, that dialog's
     * dismissal calls onCancel, and only a finished password or the forget action clears it.
     */
    private boolean isPayCancel = true;
    private int fromId;

    public PaySelectDialog(Activity activity, int fromId) {
        super(activity, R.layout.dialog_pay_select, Gravity.BOTTOM
                , true, true, R.style.dialog_pay_theme);
        this.fromId=fromId;
        initView();
    }

    private void initView() {
        tv_money = getView(R.id.tv_money);
        tv_balance = getView(R.id.tv_balance);
        iv_balance_select = getView(R.id.iv_balance_select);
        iv_wx_select = getView(R.id.iv_wx_select);
        iv_alipay_select = getView(R.id.iv_alipay_select);
        iv_jf_select = getView(R.id.iv_jf_select);
        iv_paypal_select = getView(R.id.iv_paypal_select);
        ll_balance = getView(R.id.ll_balance);
        ll_jf = getView(R.id.ll_jf);
        ll_alipay = getView(R.id.ll_alipay);
        ll_wx = getView(R.id.ll_wx);
        getView(R.id.rl_cancel).setOnClickListener(this);
        getView(R.id.tv_recharge).setOnClickListener(this);
        getView(R.id.ll_balance).setOnClickListener(this);
        ll_wx.setOnClickListener(this);
        ll_alipay.setOnClickListener(this);
        getView(R.id.tv_confirm).setOnClickListener(this);
        getView(R.id.ll_pay_pal).setOnClickListener(this);
        ll_jf.setOnClickListener(this);
    }

    /**
     * An empty or null balance hides the balance row and falls back to Alipay. An amount
     * containing 积分 without a + is treated as points-only: "100积分" hides Alipay and WeChat and
     * selects points, while "¥10+100积分" keeps every row.
     */
    public void setData(String m, String balace) {
        tv_money.setText("¥" + m);
        this.m = m;
        this.balace1 = balace;
        if (!TextUtils.isEmpty(balace)) {
            tv_balance.setText("¥" + Utils.decimalUtils(balace, 2));
        } else {
            ll_balance.setVisibility(View.GONE);
            type = PAY_TYPE_ALIPAY;
            updateSelectStatus();
        }
        if (m != null && m.contains("积分") && !m.contains("+")) {
            ll_alipay.setVisibility(View.GONE);
            ll_wx.setVisibility(View.GONE);
            ll_jf.setVisibility(View.VISIBLE);
            type = PAY_TYPE_JF;
            updateSelectStatus();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Cancel sets the flag so the dismiss listener reports onCancel; confirm and recharge
            // clear it first so their own closing is not taken as a cancel.
            case R.id.rl_cancel:
                isDialogCancel = true;
                toggleDialog();
                break;
            case R.id.tv_confirm:
                isDialogCancel = false;
                handleConfirm();
                break;
            case R.id.tv_recharge:
                isDialogCancel = false;
                MeRechargeActivity.go(mContext, balace1);
                toggleDialog();
                break;
            case R.id.ll_balance:
                type = PAY_TYPE_BALANCE;
                updateSelectStatus();
                break;
            case R.id.ll_wx:
                type = PAY_TYPE_WX;
                updateSelectStatus();
                break;
            case R.id.ll_alipay:
                type = PAY_TYPE_ALIPAY;
                updateSelectStatus();
                break;
            case R.id.ll_jf:
                type = PAY_TYPE_JF;
                updateSelectStatus();
                break;
            case R.id.ll_pay_pal:
                type = POY_TYPE;
                updateSelectStatus();
                break;
        }
    }


    /**
     * Resets all five icons before marking one; any code outside the four named branches,
     * including POY_TYPE, marks the pay_pal icon.
     */
    private void updateSelectStatus() {
        iv_balance_select.setImageResource(R.mipmap.cb_red_normal);
        iv_wx_select.setImageResource(R.mipmap.cb_red_normal);
        iv_alipay_select.setImageResource(R.mipmap.cb_red_normal);
        iv_paypal_select.setImageResource(R.mipmap.cb_red_normal);
        iv_jf_select.setImageResource(R.mipmap.cb_red_normal);
        if (type == PAY_TYPE_BALANCE) {
            iv_balance_select.setImageResource(R.mipmap.cb_red_select);
        } else if (type == PAY_TYPE_WX) {
            iv_wx_select.setImageResource(R.mipmap.cb_red_select);
        } else if (type == PAY_TYPE_ALIPAY) {
            iv_alipay_select.setImageResource(R.mipmap.cb_red_select);
        } else if (type == PAY_TYPE_JF) {
            iv_jf_select.setImageResource(R.mipmap.cb_red_select);
        } else {
            iv_paypal_select.setImageResource(R.mipmap.cb_red_select);
        }
    }

    private void handleConfirm() {
        BaseDialog dialog1 = null;
        // A stored paynum of 0, or none at all since 0 is the default, is taken to mean no payment
        // password exists yet. In that case the chooser stays open and a prompt dialog is shown
        // instead.
        if (SPUtils.getInstance(mContext).getInt("paynum", 0) == 0) {
            // The chooser is still open, so setting the flag back makes a later close count as a
            // cancel again.
            isDialogCancel = true;
            dialog1 = new BaseDialog(mContext, R.layout.dialog_normal, Gravity.CENTER, true);
            ((TextView) dialog1.getView(R.id.tv_dialog_content)).setText("是否设置支付密码?");
            ((TextView) dialog1.getView(R.id.tv_dialog_title)).setText("还未设置支付密码");
            final BaseDialog finalDialog = dialog1;
            dialog1.getView(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finalDialog.toggleDialog();
                }
            });

            dialog1.getView(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Posts EventBean 324, the same event onPayForget posts, then closes the
                    // prompt.
                    EventBus.getDefault().post(new EventBean(324, null));
                    finalDialog.toggleDialog();
                }
            });
            dialog1.toggleDialog();
        } else {
            if (type == -1) {
                ToastUtils.showToast("请选择支付方式");
                return;
            }
            // The chooser is showing when confirm is tapped, so this toggle closes it before any
            // next step; isDialogCancel is already false, so no onCancel results.
            toggleDialog();
            switch (type) {
                case PAY_TYPE_BALANCE:
                    showPayDialog();
                    break;
                case PAY_TYPE_ALIPAY:
                    if (!AppUtils.checkAliPayInstalled(mContext)) {
                        ToastUtils.showToast("请先安装支付宝");
                        return;
                    }
                    // Third-party payments need no password, so the listener gets an empty string.
                    mListener.onConfirm(type, "");
                    break;
                case PAY_TYPE_WX:
                    if (!AppUtils.checkWxInstalled(mContext)) {
                        ToastUtils.showToast("请先安装微信");
                        return;
                    }
                    mListener.onConfirm(type, "");
                    break;
                case PAY_TYPE_JF:
                    showPayDialog();
                    break;
            }
        }
    }

    /**
     * Resetting isPayCancel each time means every new password dialog reports a cancel unless a
     * submit or forget clears it.
     */
    private void showPayDialog() {
        isPayCancel = true;
        final PayPassDialog dialog = new PayPassDialog(mContext);
        if (type == PAY_TYPE_BALANCE) {
            //余额支付
            dialog.getPayViewPass().setForgetText(m);
            dialog.getPayViewPass().setYeText(balace1);
        } else {
            //积分支付
            dialog.getPayViewPass().setForgetText(m);
            // Points payments show no balance, so the second text is blanked.
            dialog.getPayViewPass().setYeText("");
        }
        dialog.getPayViewPass().setPayClickListener(new PayPassView.OnPayClickListener() {

            @Override
            public void onPassFinish(String passContent) {
                // The flag is cleared before dismiss so the dismiss listener below does not also
                // report onCancel.
                isPayCancel = false;
                mListener.onConfirm(type, passContent);
                dialog.dismiss();
            }

            @Override
            public void onPayClose() {
                isPayCancel = true;
                dialog.dismiss();
            }

            @Override
            public void onPayForget() {
                // Forgetting the password is not a cancel: the flag is cleared, the dialog is
                // closed, and event 324 is posted, the same as the set-password prompt's confirm.
                isPayCancel = false;
                dialog.dismiss();
                EventBus.getDefault().post(new EventBean(324, null));
            }
        });
        dialog.setDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (isPayCancel) {
                    if (mListener != null) {
                        mListener.onCancel();
                    }
                }
            }
        });
    }

    /**
     * The chooser's dismiss listener is installed only here, so onCancel is reported only after
     * this has been called.
     */
    public void setOnDialogListener(onDialogListener listener) {
        mListener = listener;
        setDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (isDialogCancel) {
                    if (mListener != null) {
                        mListener.onCancel();
                    }
                }
            }
        });
    }

    public interface onDialogListener {
        /**
         * type is one of the PAY_TYPE codes; password is the entered password for balance and
         * points, and empty for Alipay and WeChat.
         */
        void onConfirm(int type, String password);

        void onCancel();
    }
}
