/*
 * Bottom sheet listing card bundles in a PayCardAdapter with one highlighted row. A row tap
 * remembers that item and moves the highlight, and confirm hands the remembered item to the
 * listener and closes.
 */
package com.mz.ozy.widget.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mz.ozy.R;
import com.mz.ozy.adapter.PayCardAdapter;
import com.mz.ozy.bean.ExchangeOrderBean;

import java.util.List;

/**
 * Des :私人定制-选择定制卡套装
 */
public class PrivateCardDialog extends BaseDialog implements View.OnClickListener {
    private RecyclerView recyclerView;
    private PayCardAdapter mAdapter;
    private onDialogListener mListener;
    /**
     * Set only by a row tap, so confirming without a tap closes the dialog without calling the
     * listener, even when setData preselected a row.
     */
    private ExchangeOrderBean.CardMapBean cardMapBean;

    public PrivateCardDialog(Activity activity) {
        super(activity, R.layout.dialog_pay_card, Gravity.BOTTOM
                , true, true, R.style.dialog_pay_theme);
        initView();
    }

    private void initView() {
        recyclerView = getView(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        getView(R.id.tv_confirm).setOnClickListener(this);
    }

    public void setData(List<ExchangeOrderBean.CardMapBean> list, int selectPosition) {
        // Each call builds a new adapter, replacing any earlier list and selection.
        mAdapter=new PayCardAdapter(list,selectPosition);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                cardMapBean=mAdapter.getItem(position);
                mAdapter.setSelectPosition(position);
                // Every row is rebound so the previously highlighted row loses its mark.
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_confirm:
                if (null != mListener && null!=cardMapBean)
                    mListener.onConfirm(cardMapBean);
                // The dialog closes on confirm whether or not the listener was called.
                toggleDialog();
                break;
        }
    }

    public void setOnDialogListener(onDialogListener listener) {
        mListener = listener;

    }

    public interface onDialogListener {
        void onConfirm(ExchangeOrderBean.CardMapBean cardMapBean);
    }
}
