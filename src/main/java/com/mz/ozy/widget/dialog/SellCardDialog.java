/*
 * A centred purchase dialog for one trade item: it shows the item's sell price and remaining
 * sellable amount, takes a quantity, and turns it into a total in the chosen payment mode. The
 * type field holds that mode, "0" for USDT (tv_pay_usdt) and "1" for offline CNY (tv_pay_outline).
 * Both the text watcher and the mode buttons read it, and each one sets the inactive mode's total
 * back to its zero text. Submit hands the trimmed quantity and type to the onDialogListener;
 * neither cancel nor submit dismisses the dialog in this class.
 */
package com.mz.ozy.widget.dialog;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.mz.ozy.R;
import com.mz.ozy.bean.C2cTradeBean;
import com.mz.ozy.utils.StringUtils;
import com.mz.ozy.utils.Utils;

import java.math.BigDecimal;

public class SellCardDialog extends BaseDialog implements View.OnClickListener {


    private String price;
    private TextView mTvGoodsPrice;
    /**
     * Only "1" is tested, and it picks the KT labels; any other value picks the 股权积分 labels. The
     * constructor overwrites this default.
     */
    private java.lang.String ktType = "1";
    private TextView mTvDescribeMsg;
    private TextView mTvExchange;
    private TextView mTvBalance;
    private onDialogListener mListener;
    private TextView mTvPayUsdt;
    private TextView mTvPayOutline;
    /**
     * Starts as "0", so the dialog opens in USDT mode and the watcher computes the USDT total
     * first.
     */
    private String type = "0";
    private EditText mEtDescribeMsg;
    private TextView mTvBuy;
    private TextView mTvKtUnit;
    /**
     * Divisor for the USDT total; it must parse as a non-zero decimal for the division to succeed.
     */
    private final String usdtByCNY;
    C2cTradeBean.PageBean.PageItemsBean data;

    public SellCardDialog(Activity context, java.lang.String ktType, String usdtByCNY, C2cTradeBean.PageBean.PageItemsBean data) {
        super(context, R.layout.dialog_sell_card, Gravity.CENTER, true, false);
        this.data = data;
        this.ktType = ktType;
        this.usdtByCNY = usdtByCNY;
        // initView reads data, ktType and usdtByCNY, so they are assigned before it runs.
        initView();
    }

    private void initView() {

        setOnViewClick(R.id.tv_cancel, this);
        setOnViewClick(R.id.tv_submit, this);
        setOnViewClick(R.id.tv_pay_usdt, this);
        setOnViewClick(R.id.tv_pay_outline, this);
        mTvBuy = (TextView) getView(R.id.tv_buy);
        mTvGoodsPrice = (TextView) getView(R.id.tv_goods_price);
        mTvBalance = (TextView) getView(R.id.tv_balance);
        mTvPayUsdt = (TextView) getView(R.id.tv_pay_usdt);
        mTvPayOutline = (TextView) getView(R.id.tv_pay_outline);

        mEtDescribeMsg = (EditText) getView(R.id.et_describe_msg);
        mTvDescribeMsg = (TextView) getView(R.id.tv_describe_msg);
        mTvExchange = (TextView) getView(R.id.tv_exchange);
        mTvKtUnit = (TextView) getView(R.id.tv_kt_unit);


        mTvGoodsPrice.setText(StringUtils.formattingDecimal(data.getSellPrice(), 2));

        if ("1".equals(ktType)) {
            mTvDescribeMsg.setText("购买KT");
            this.mTvBuy.setText(mContext.getString(R.string.sysl, data.getCansell() + "KT"));
        } else {
            mTvDescribeMsg.setText("购买股权积分");
            this.mTvBuy.setText(mContext.getString(R.string.sysl, data.getCansell() + "股权积分"));
        }


        if ("1".equals(ktType)) {
            mTvKtUnit.setText("KT");
        } else {
            mTvKtUnit.setText("股权积分");
        }
        //购买数量监听
        mEtDescribeMsg.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }


            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Totals are recomputed only when Utils.editTextUtils accepts the edit; an empty
                // field or a lone "." shows the zero text instead of being parsed.
                if (Utils.editTextUtils(editable, mEtDescribeMsg)) {
                    if ("0".equals(type)) {
                        if (!TextUtils.isEmpty(editable.toString()) && !editable.toString().equals(".")) {
                            // USDT total = sellPrice × quantity ÷ usdtByCNY, rounded half-up to 4
                            // places before Utils.decimalUtils formats it; e.g. price 7, quantity
                            // 10, rate 7 gives 70 ÷ 7 = 10.0000.
                            mTvExchange.setText(Utils.decimalUtils("" + new BigDecimal(data.getSellPrice())
                                    .multiply(new BigDecimal(editable.toString()))
                                    .divide(new BigDecimal(usdtByCNY), 4, BigDecimal.ROUND_HALF_UP)) + "USDT");
                        } else {
                            mTvExchange.setText("0.0000USDT");
                        }

                    } else {
                        if (!TextUtils.isEmpty(editable.toString()) && !editable.toString().equals(".")) {
                            // CNY total = sellPrice × quantity, formatted by Utils.decimalUtils to
                            // 2 places; e.g. price 7 and quantity 10 give 70.
                            mTvBalance.setText(Utils.decimalUtils("" + new BigDecimal(data.getSellPrice())
                                    .multiply(new BigDecimal(editable.toString())), 2) + "CNY");
                        } else {
                            mTvBalance.setText("0.00CNY");
                        }
                    }
                }
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                if (mListener != null) {
                    mListener.onCancel();
                }
                break;
            case R.id.tv_pay_usdt:
                type = "0";
                mTvPayUsdt.setBackgroundResource(R.drawable.bg_solid_519bff_2dp);
                mTvPayUsdt.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                mTvPayOutline.setBackgroundResource(R.drawable.bg_stroke_cccccc_2dp);
                mTvPayOutline.setTextColor(ContextCompat.getColor(mContext, R.color.c_8f969e));
                // The quantity already typed is recomputed for the new mode, so switching modes
                // doesn't wait for another edit.
                String usdtNumStr = mEtDescribeMsg.getText().toString().trim();
                if (!TextUtils.isEmpty(usdtNumStr)) {
                    mTvExchange.setText(Utils.decimalUtils("" + new BigDecimal(data.getSellPrice())
                            .multiply(new BigDecimal(usdtNumStr)).divide(new BigDecimal(usdtByCNY), 4, BigDecimal.ROUND_HALF_UP)) + "USDT");
                } else {
                    mTvExchange.setText("0.0000USDT");
                }

                // The CNY total is zeroed because it no longer applies in USDT mode.
                mTvBalance.setText("0.00CNY");
                break;
            case R.id.tv_pay_outline:
                type = "1";
                mTvPayUsdt.setBackgroundResource(R.drawable.bg_stroke_cccccc_2dp);
                mTvPayUsdt.setTextColor(ContextCompat.getColor(mContext, R.color.c_8f969e));
                mTvPayOutline.setBackgroundResource(R.drawable.bg_solid_519bff_2dp);
                mTvPayOutline.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                String cnyNumStr = mEtDescribeMsg.getText().toString().trim();
                if (!TextUtils.isEmpty(cnyNumStr)) {
                    mTvBalance.setText(Utils.decimalUtils("" + new BigDecimal(data.getSellPrice())
                            .multiply(new BigDecimal(cnyNumStr)), 2) + "CNY");
                } else {
                    mTvBalance.setText("0.00CNY");
                }

                // The USDT total is zeroed because it no longer applies in offline mode.
                mTvExchange.setText("0.0000USDT");
                break;
            case R.id.tv_submit:
                if (mListener != null) {
                    String num = mEtDescribeMsg.getText().toString().trim();
                    // The quantity text goes to the listener as typed, only trimmed, and may be
                    // empty.
                    mListener.onSubmit(num, type);
                }
                break;
            default:
                break;
        }
    }


    public void setOnDialogListener(onDialogListener l) {
        mListener = l;
    }

    public interface onDialogListener {
        void onCancel();

        void onSubmit(String msg, String type);
    }
}
