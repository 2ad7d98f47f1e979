/*
 * Renders each home topic as a block with a title, a cover image, a "more" link and a horizontal
 * strip of the topic's products. On each bind, convert builds a fresh LinearLayoutManager and
 * HomeOrganicAdapter for the strip and wires three kinds of taps. Every tap first reads the shared
 * Constants.isVip flag. Non-members get a NotVipDialog; members go to ShopDetailActivity for a
 * product or to TopicListActivity for the topic. mActivity hosts the dialog, while the adapter's
 * mContext starts the activities.
 */
package com.mz.ozy.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mz.ozy.R;
import com.mz.ozy.activity.shop.ShopDetailActivity;
import com.mz.ozy.activity.shop.TopicListActivity;
import com.mz.ozy.bean.HomeMerBean;
import com.mz.ozy.constants.Constants;
import com.mz.ozy.utils.glideUtils.GlideUtils;
import com.mz.ozy.widget.dialog.NotVipDialog;

import java.util.List;

/**
 * 专题适配器
 */

public class HomeTopicAdapter extends BaseQuickAdapter<HomeMerBean.SpecialListBean, BaseViewHolder> {
    /**
     * Used only as the host for NotVipDialog; the activities are started from mContext.
     */
    private Activity mActivity;

    public HomeTopicAdapter(Activity mActivity, List<HomeMerBean.SpecialListBean> data) {
        super(R.layout.list_home_food, data);
        this.mActivity = mActivity;
    }

    /**
     * The topic is final so the three anonymous listeners can read the topic they were bound with.
     */
    @Override
    protected void convert(BaseViewHolder helper, final HomeMerBean.SpecialListBean item) {
        RecyclerView rv_organic_food = helper.getView(R.id.rv_organic_food);
        // A new manager and adapter on each bind replace the recycled row's strip, so the row
        // never shows another topic's products.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_organic_food.setLayoutManager(layoutManager);
        HomeOrganicAdapter organicAdapter = new HomeOrganicAdapter(item.getProductList());
        rv_organic_food.setAdapter(organicAdapter);
        organicAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The membership check runs before the item is read, so non-members never reach a
                // product screen.
                if (!Constants.isVip) {
                    new NotVipDialog(mActivity).showDialog();
                    return;
                }
                // This item is the tapped product and shadows the outer topic inside the listener;
                // child views with ids other than the two below do nothing.
                HomeMerBean.ProductListBean item = (HomeMerBean.ProductListBean) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.ll_item_view:
                        Intent intent = new Intent(mContext, ShopDetailActivity.class);
                        intent.putExtra("goodsId", item.getId() + "");
                        mContext.startActivity(intent);
                        break;
                    // Opens the same screen as a row tap, with an extra show=1 added.
                    case R.id.iv_goods_pic:
                        Intent intent1 = new Intent(mContext, ShopDetailActivity.class);
                        intent1.putExtra("goodsId", item.getId() + "");
                        intent1.putExtra("show", 1);
                        mContext.startActivity(intent1);
                        break;
                }
            }
        });
        helper.setText(R.id.tv_topic_title, item.getTitle());
        ImageView iv_organic_food = helper.getView(R.id.iv_organic_food);
        GlideUtils.loadRoundImg(mContext, iv_organic_food, item.getImgPath(),
                R.mipmap.bg_organic_food, 4);
        iv_organic_food.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Constants.isVip) {
                    new NotVipDialog(mActivity).showDialog();
                    return;
                }
                // Both the cover image and the "more" link send the same extras: the topic id as a
                // string, its title and type "2".
                Intent intent = new Intent(mContext, TopicListActivity.class);
                intent.putExtra("id", String.valueOf(item.getId()));
                intent.putExtra("name", item.getTitle());
                intent.putExtra("type", "2");
                mContext.startActivity(intent);
            }
        });
        TextView tv_organic_more = helper.getView(R.id.tv_organic_more);
        tv_organic_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Constants.isVip) {
                    new NotVipDialog(mActivity).showDialog();
                    return;
                }
                Intent intent = new Intent(mContext, TopicListActivity.class);
                intent.putExtra("id", String.valueOf(item.getId()));
                intent.putExtra("name", item.getTitle());
                intent.putExtra("type", "2");
                mContext.startActivity(intent);
            }
        });


    }
}
