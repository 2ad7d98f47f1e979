/*
 * Supplies an AdapterView with one picture per path string, each loaded through GlideUtils with a
 * default drawable.
 */
package com.mz.ozy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.mz.ozy.R;
import com.mz.ozy.utils.glideUtils.GlideUtils;

import java.util.List;

public class AppealPicAdapter extends BaseAdapter {
    private List<String> mBeanList;
    private Context mContext;

    public AppealPicAdapter(Context ctx, List<String> beanList) {
        mContext = ctx;
        mBeanList = beanList;
    }

    @Override
    public int getCount() {
        // Reads the caller's list on every call, so paths the caller adds appear after the adapter
        // is told the data changed.
        return mBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return mBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow list order rather than identifying a
        // particular path.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored and a fresh row is inflated on each call. With a null parent, the
        // root's XML layout params are not applied.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_appeal_pic, null);
        ImageView imageView = view.findViewById(R.id.appealPicIv);
        String path = mBeanList.get(position);
        GlideUtils.loadImg(mContext,imageView,path,R.mipmap.pic_default_appeal);
        return view;
    }
}
