/*
 * Feeds a list of image path strings to an AdapterView, one image cell per string. getView reuses
 * a recycled cell through the ViewHolder tagged on it, whose ImageView ButterKnife fills in. It
 * then loads either a default picture or the remote image for that path through GlideUtils.
 */
package com.mz.ozy.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mz.ozy.R;
import com.mz.ozy.utils.glideUtils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class PhotoAdapter extends BaseAdapter {

    private Context mContext;
    private List<String> mCourseList = new ArrayList<>();

    public PhotoAdapter(Context context, List<String> list) {
        this.mContext = context;
        this.mCourseList = list;
    }

    /**
     * Replaces the list reference and asks the attached view to redraw from it.
     */
    public void setData(List<String> list) {
        this.mCourseList = list;
        notifyDataSetChanged();
    }

    public List<String> getCourseList() {
        return mCourseList;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the view requests no rows from it.
        return mCourseList == null ? 0 : mCourseList.size();
    }

    @Override
    public Object getItem(int position) {
        return mCourseList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // The first use of a cell inflates it and stores its holder as the tag, and later reuse
        // reads that holder back instead of looking the view up again.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_pevalute_photo, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        String info = mCourseList.get(position);
        // A null or empty path shows the default picture directly. Otherwise the path is appended
        // to a fixed base address, with the same picture as placeholder.
        if(TextUtils.isEmpty(info)){
            GlideUtils.loadImg(mContext,holder.mTypeTv,Integer.valueOf(R.mipmap.pic_default_appeal));

        }else{
            GlideUtils.loadImg(mContext,holder.mTypeTv,"http://cdn.shop-images.example/"+info,R.mipmap.pic_default_appeal);

        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.iv_item_live_pic)
        ImageView mTypeTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
