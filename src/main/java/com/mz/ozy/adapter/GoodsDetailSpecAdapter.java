/*
 * Binds one row per specification group of a product: each row shows the group's name and hosts a
 * nested, flow-wrapped RecyclerView for that group's options. The constructor's list is kept by
 * reference, so its size drives getItemCount, and changes to it need a notify call from whoever
 * owns it. Every row is given the same TagAdapter instance held in mTagAdapter.
 */
package com.mz.ozy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.library.flowlayout.FlowLayoutManager;
import com.library.flowlayout.NestedRecyclerView;
import com.mz.ozy.R;
import com.mz.ozy.bean.ShopSpecListBean;

import java.util.List;

/**
 * Description: 商品详情规格适配器
 */
public class GoodsDetailSpecAdapter extends RecyclerView.Adapter<GoodsDetailSpecAdapter.MyViewHolder> {
    private Context mContext;
    List<ShopSpecListBean.ShopSpecBean> mSpecBeanList;
    private TagAdapter mTagAdapter;
    public String[] initSelctGoodsspec;

    public GoodsDetailSpecAdapter(Context context, List<ShopSpecListBean.ShopSpecBean> mSpecBeanList) {
        this.mContext = context;
        this.mSpecBeanList = mSpecBeanList;
    }

    /**
     * Splits on commas, so "red,XL" becomes {"red", "XL"}. String.split drops trailing empty
     * pieces, and a null argument throws NullPointerException.
     */
    public void setInitSelctGoodsspec(String str) {
        this.initSelctGoodsspec = str.split(",");
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_spec, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        ShopSpecListBean.ShopSpecBean bean = mSpecBeanList.get(position);
        holder.mSpectTitle.setText(bean.getName());
        // A new manager is made on each bind because a LayoutManager can be attached to only one
        // RecyclerView at a time.
        FlowLayoutManager layoutManager = new FlowLayoutManager();
        holder.mFlowTagLayout.setLayoutManager(layoutManager);
        holder.mFlowTagLayout.setAdapter(mTagAdapter);
    }

    @Override
    public int getItemCount() {
        return mSpecBeanList.size();
    }


    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.spectTitle)
        TextView mSpectTitle;
        @BindView(R.id.flowTagLayout)
        NestedRecyclerView mFlowTagLayout;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
