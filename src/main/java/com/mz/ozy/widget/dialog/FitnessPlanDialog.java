/*
 * A bottom dialog that lists training plan names and reports the tapped row. The adapter is built
 * once in the constructor from the given list, and setPicker later swaps its data. Each tap marks
 * the row through the adapter and passes its index to the listener set with setOnDialogListener.
 */
package com.mz.ozy.widget.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mz.ozy.R;
import com.mz.ozy.adapter.TrainPlanAdapter;

import java.util.List;

/**
 * 健身计划选择
 */
public class FitnessPlanDialog extends BaseDialog implements View.OnClickListener {
    private RecyclerView mRecyclerView;
    private List<String> xlList1;
    private TrainPlanAdapter mPlanAdapter;
    private onDialogListener mListener;

    /**
     * The list is handed to the adapter here; setPicker later replaces the field and passes the new
     * list to the adapter already created.
     */
    public FitnessPlanDialog(Activity activity, List<String> xlList1) {
        super(activity, R.layout.dialog_fitness_plan, Gravity.BOTTOM, true, true);
        this.xlList1 = xlList1;
        initView();
    }

    private void initView() {
        mRecyclerView = (RecyclerView) getView(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mPlanAdapter = new TrainPlanAdapter(xlList1);
        mRecyclerView.setAdapter(mPlanAdapter);
        mPlanAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is marked before the listener runs; with no listener set, a tap only
                // changes the marking.
                mPlanAdapter.clickSelectView(view, position);
                if (mListener != null) {
                    mListener.onConfirm(position);
                }
            }
        });

    }

    public void setPicker(List<String> xlList) {
        this.xlList1 = xlList;
        mPlanAdapter.setNewData(xlList);
    }


    @Override
    public void onClick(View v) {
        // Any click routed here toggles the dialog through the base class.
        toggleDialog();
    }


    public void setOnDialogListener(onDialogListener listener) {
        mListener = listener;
    }

    /**
     * Receives the index of the tapped row within the list the adapter currently holds.
     */
    public interface onDialogListener {
        void onConfirm(int position);
    }
}
