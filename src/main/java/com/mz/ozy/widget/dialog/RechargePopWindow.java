/*
 * A full-width popup offering two choices, the views tv_recharge_baa and tv_recharge_eth. The
 * constructor inflates the layout through BasePopupWindow and wires both views to onClick. A tap
 * restyles the pair so the tapped view shows white text on the solid drawable and the other shows
 * grey text on the stroke drawable. It then reports the choice as an index to the listener from
 * setSelectListener and dismisses the popup.
 */
package com.mz.ozy.widget.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.mz.ozy.R;

public class RechargePopWindow extends BasePopupWindow implements View.OnClickListener {


    TextView mTvRechargeBaa;
    TextView mTvRechargeEth;

    private OnConfirmListener mListener;

    public RechargePopWindow(Context context) {
        super(context, R.layout.recharge_pop_window, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // onClick reads mContext to resolve colours, so it is set here before any tap can arrive.
        mContext = context;
        mTvRechargeBaa = (TextView) getView(R.id.tv_recharge_baa);
        mTvRechargeEth = (TextView) getView(R.id.tv_recharge_eth);

        mTvRechargeBaa.setOnClickListener(this);
        mTvRechargeEth.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_recharge_baa:
                //baa
                mTvRechargeBaa.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                mTvRechargeBaa.setBackgroundResource(R.drawable.bg_solid_346fff_2dp);
                mTvRechargeEth.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_999999));
                mTvRechargeEth.setBackgroundResource(R.drawable.bg_stroke_999999_2dp);
                if (mListener != null) {
                    // Index 0 stands for the tv_recharge_baa view; the other branch sends 1 for
                    // tv_recharge_eth.
                    mListener.onSelect(0);
                }
                break;
            case R.id.tv_recharge_eth:
                //eth
                mTvRechargeEth.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                mTvRechargeEth.setBackgroundResource(R.drawable.bg_solid_346fff_2dp);
                mTvRechargeBaa.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_999999));
                mTvRechargeBaa.setBackgroundResource(R.drawable.bg_stroke_999999_2dp);
                if (mListener != null) {
                    mListener.onSelect(1);
                }

                break;
            default:
                break;
        }
        // This runs after either branch and also for any other id, so every tap closes the popup;
        // a null listener only skips the report.
        dismiss();
    }


    public void setSelectListener(OnConfirmListener mListener) {
        this.mListener = mListener;
    }

    public interface OnConfirmListener {

        void onSelect(int position);

    }
}
