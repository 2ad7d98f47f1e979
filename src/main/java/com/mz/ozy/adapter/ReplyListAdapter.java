/*
 * Shows reply comments: the replier's name, an optional target name with a label, and the decoded
 * content. The label and target name are shown only when the target name is non-empty and are set
 * to GONE otherwise. The text is still written in that case, so a recycled holder drops the old
 * name. Four child views are registered for the adapter's child click callback, where the view id
 * tells which one was tapped.
 */
package com.mz.ozy.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mz.ozy.R;
import com.mz.ozy.bean.ReplyBean;
import com.mz.ozy.utils.Utils;

import java.util.List;

public class ReplyListAdapter extends BaseQuickAdapter<ReplyBean, BaseViewHolder> {

    public ReplyListAdapter(List<ReplyBean> data) {
        super(R.layout.item_reply_comments, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReplyBean item) {
        helper.setText(R.id.tv_reply_name, item.getUname());
        if (!TextUtils.isEmpty(item.getUuname())) {
            helper.getView(R.id.tv_reply_label).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_host_name).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_host_name, item.getUuname());
        } else {
            helper.getView(R.id.tv_reply_label).setVisibility(View.GONE);
            helper.getView(R.id.tv_host_name).setVisibility(View.GONE);
            helper.setText(R.id.tv_host_name, item.getUuname());
        }

        helper.setText(R.id.tv_reply_content, Utils.getDecodeStr(item.getContent()));


        helper.addOnClickListener(R.id.tv_reply_name);
        helper.addOnClickListener(R.id.tv_host_name);
        helper.addOnClickListener(R.id.tv_reply_label);
        helper.addOnClickListener(R.id.tv_reply_content);
    }
}
