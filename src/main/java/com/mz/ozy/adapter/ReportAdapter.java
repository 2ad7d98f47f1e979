/*
 * Lists report reasons, each with an icon that toggles the selected flag on the reason's bean
 * itself. getSelectReason walks the data in order and returns the reasons of selected beans, or an
 * empty list if none are selected.
 */
package com.mz.ozy.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mz.ozy.R;
import com.mz.ozy.bean.ReportBean;

import java.util.ArrayList;
import java.util.List;

public class ReportAdapter extends BaseQuickAdapter<ReportBean, BaseViewHolder> {

    public ReportAdapter(List<ReportBean> data) {
        super(R.layout.item_report_info, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReportBean item) {
        helper.setText(R.id.tv_report_reason, item.getReason());

        ImageView imgSelect = helper.getView(R.id.tv_report_select);
        if(item.isSelect()){
            imgSelect.setImageResource(R.mipmap.report_select_icon);
        }else{
            imgSelect.setImageResource(R.mipmap.report_unselect_icon);
        }
        // The click changes the icon and the bean directly without notifying the adapter. The
        // listener is set again on every bind, so a recycled holder always toggles the bean it now
        // shows.
        imgSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(item.isSelect()){
                    imgSelect.setImageResource(R.mipmap.report_unselect_icon);
                    item.setSelect(false);
                }else{
                    imgSelect.setImageResource(R.mipmap.report_select_icon);
                    item.setSelect(true);
                }
            }
        });
    }

    public List<String> getSelectReason(){
        List<String> list = new ArrayList<>();
        for(ReportBean reportBean:getData()){
            if(reportBean.isSelect()){
                list.add(reportBean.getReason());
            }
        }
        return list;
    }
}
