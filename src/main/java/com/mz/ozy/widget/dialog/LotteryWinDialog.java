/*
 * Top-aligned dialog announcing a lottery win. setBean shows the amount won, and both the close
 * icon and the confirm image forward their view id to the listener.
 */
package com.mz.ozy.widget.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.mz.ozy.R;
import com.mz.ozy.bean.LotteryBean;
import com.mz.ozy.utils.Utils;

/**
 * 抽奖中奖弹窗
 */
public class LotteryWinDialog extends BaseDialog implements View.OnClickListener{

    private TextView mTvLotteryNum;

    public LotteryWinDialog(Activity context) {
        super(context, R.layout.dialog_lottery_win, Gravity.TOP, true, true);
        initView();
    }

    private void initView() {
        mTvLotteryNum = getView(R.id.tv_lottery_num);
        setOnViewClick(R.id.deleteIv, this);
        setOnViewClick(R.id.iv_sure_know, this);
    }

    @Override
    public void onClick(View v) {
        // The dialog does not close itself: the listener gets the tapped id and decides what to
        // do, so it must be set before any tap.
        mListener.onConfirm(v.getId());
    }

    private onDialogListener mListener;

    public interface onDialogListener{
        void onConfirm(int id);
    }

    public void setOnDialogListener(onDialogListener listener){
        this.mListener = listener;
    }


    public void setBean(LotteryBean bean) {
        // The amount arrives as a string and is parsed to a double before Utils.subTwoNumber
        // formats it for display.
        double mDoubleResult = Double.parseDouble(bean.getAmt());
        mTvLotteryNum.setText(Utils.subTwoNumber(mDoubleResult));
    }
    
}
