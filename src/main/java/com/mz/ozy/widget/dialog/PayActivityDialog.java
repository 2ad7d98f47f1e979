/*
 * Bottom dialog listing payment activities in a RecyclerView so the user can pick one. setData
 * installs a new adapter with a preselected index and a click listener that records the tapped
 * bean and redraws the list with that row highlighted. Confirm passes the recorded bean to the
 * listener and toggles the dialog.
 */
package com.mz.ozy.widget.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mz.ozy.R;
import com.mz.ozy.adapter.PayActivityAdapter;
import com.mz.ozy.bean.VoucherBean;

import java.util.List;

/**
 * 选择支付活动弹窗 dialog
 */
public class PayActivityDialog extends BaseDialog implements View.OnClickListener {

    private RecyclerView recyclerView;
    private PayActivityAdapter mAdapter;
    private VoucherBean.AcListBean acListBean;
    public PayActivityDialog(Activity context) {
        super(context, R.layout.dialog_pay_activity, Gravity.BOTTOM, true, true,R.style.dialog_pay_theme);
        initView();
    }

    private void initView() {
        recyclerView = getView(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        getView(R.id.tv_confirm).setOnClickListener(this);


    }

    /**
     * Builds a new adapter on every call. The earlier selection in acListBean is cleared, so only
     * a bean from the current list can be confirmed.
     */
    public void setData(List<VoucherBean.AcListBean> list,int pos) {
            acListBean = null;
            mAdapter = new PayActivityAdapter( list,pos);
            recyclerView.setAdapter(mAdapter);
            mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Only a tap sets acListBean; the position passed to setData highlights a row
                    // but selects no bean, so confirming without a tap reports nothing.
                    acListBean= mAdapter.getItem(position);
                    mAdapter.setSelectPosition(position);
                    // A full refresh redraws both the previously highlighted row and the new one.
                    mAdapter.notifyDataSetChanged();
                }
            });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_confirm:
                if (mListener!=null){
                    // With no bean selected or no listener set, the dialog still toggles, but
                    // reports no choice.
                    if (acListBean!=null){
                        mListener.onConfirm(acListBean);
                    }

                }
                toggleDialog();
                break;
        }
    }

    private onDialogListener mListener;

    public interface onDialogListener{
        void onConfirm(VoucherBean.AcListBean acListBean);
    }

    public void setOnDialogListener(onDialogListener listener){
        this.mListener = listener;
    }


}
