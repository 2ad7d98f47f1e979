/*
 * Backs a grid of home-page categories in which each cell shows a circular image and a title from
 * one list entry. Cells use the view-holder pattern: the holder is created once per inflated view,
 * kept in the view's tag and reused when the grid recycles that view.
 */
package com.mz.ozy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mz.ozy.R;
import com.mz.ozy.bean.HomeMerBean;
import com.mz.ozy.utils.glideUtils.GlideUtils;

import java.util.List;

public class HomeFlGridAdapter extends BaseAdapter {
    List<HomeMerBean.CanListBean> mApListBeans;
    private Context mContext;


    public HomeFlGridAdapter(Context context, List<HomeMerBean.CanListBean> apListBeans) {
        this.mContext = context;
        this.mApListBeans = apListBeans;
    }

    @Override
    public int getCount() {
        return mApListBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return mApListBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means no recycled cell is available, so the layout is inflated with
        // no parent and a new holder is attached via setTag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_home_fl_grid, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final HomeMerBean.CanListBean bean = mApListBeans.get(position);
        // Both the image and the title are rewritten on every call, so a recycled cell never keeps
        // the previous entry's picture or text.
        GlideUtils.loadCircleImg(mContext, holder.image, bean.getImg(), R.mipmap.icon_default_pic);
        holder.tv.setText(bean.getTitle());

        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.image)
        ImageView image;
        @BindView(R.id.tv)
        TextView tv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
