/*
 * Bottom dialog that shows an order amount and a balance and collects a remark before payment.
 * setBalance stores the values and refreshes the two text views. Cancel and submit only forward to
 * the listener, so closing the dialog is left to it.
 */
package com.mz.ozy.widget.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.mz.ozy.R;

/**
 * 确认订单金额弹窗 dialog
 */
public class OrderConfirmPayDialog extends BaseDialog implements View.OnClickListener {

    private EditText mEtDescribeMsg;
    private TextView mTvBalance;
    private TextView mTvGoodsPrice;
    private String ktbalance;
    private String xfbalance;
    private String price;
    private int priceType;
    public OrderConfirmPayDialog(Activity context) {
        super(context, R.layout.dialog_order_confirm_pay, Gravity.BOTTOM, true, true);
        initView();
    }

    private void initView() {
        setOnViewClick(R.id.iv_cancel, this);
        setOnViewClick(R.id.tv_submit, this);

        mEtDescribeMsg = getView(R.id.et_describe_msg);
        mTvGoodsPrice = getView(R.id.tv_goods_price);
        mTvBalance = getView(R.id.tv_balance);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_cancel:
                // Without a listener, cancel does nothing at all, not even close the dialog.
                if (mListener!=null){
                    mListener.onCancel();
                }
                break;
            case R.id.tv_submit:
                if (mListener!=null){
                    // Submit passes the text in mEtDescribeMsg as remarkMsg.
                    mListener.onSubmit(mEtDescribeMsg.getText().toString());
                }
                break;
            default:
                break;
        }
    }

    private onDialogListener mListener;

    public interface onDialogListener{
        void onSubmit(String remarkMsg);
        void onCancel();
    }

    public void setOnDialogListener(onDialogListener listener){
        this.mListener = listener;
    }

    /**
     * Call this after construction, because setViewData writes into the views found in initView.
     */
    public void setBalance(String ktbalance, String xfbalance,String price,int priceType) {
        this.ktbalance = ktbalance;
        this.xfbalance=xfbalance;
        this.price =price;
        this.priceType=priceType;
        setViewData();
    }

   private void setViewData(){
       // The balance is always written. The price view keeps its previous text when price is null
       // or empty; for example, price "12.5" shows "¥12.5".
       mTvBalance.setText("¥"+ktbalance);
       if (!TextUtils.isEmpty(price)){
           mTvGoodsPrice.setText("¥"+price);
       }
   }

}
