/*
 * Base RecyclerView adapter that holds a context, an inflater and a data list, and leaves holder
 * creation and binding to subclasses through onCreateViewHolder and onBindHolder. onBindViewHolder
 * attaches click and long-click handlers when a listener is set, then delegates with the element
 * at that index. The list is kept by reference, so add, delete and setDataList change or replace
 * the caller's list and send the matching RecyclerView notification.
 */
package com.mz.ozy.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class RecyclerViewAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    protected Context mContext;
    protected LayoutInflater mInflater;
    protected List<T> dataList;
    /**
     * Set this before rows bind, because holders bound while it is null get no click handlers
     * until they are bound again.
     */
    private OnItemClickListener onItemClickListener;

    public RecyclerViewAdapter(Context mContext, List<T> list) {
        this.mContext = mContext;
        this.dataList = list;
        this.mInflater = LayoutInflater.from(mContext);
    }

    public abstract VH onCreateViewHolder(ViewGroup viewGroup, int viewType);

    public abstract void onBindHolder(VH holder, T model, int position);

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    public T getItem(int position) {
        // Returns null only when there is no list; an index outside the list still throws.
        return dataList == null ? null : dataList.get(position);
    }

    @Override
    public void onBindViewHolder(final VH holder, int index) {
        // Handlers are reattached on every bind and read the position at click time, because the
        // bound index can be stale after inserts or removals.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = holder.getLayoutPosition();
                    onItemClickListener.onItemClick(holder.itemView, position, dataList.get(position));
                }
            });
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    int position = holder.getLayoutPosition();
                    onItemClickListener.onItemLongClick(holder.itemView, position, dataList.get(position));
                    // Returning false leaves the long press unconsumed, so the view's regular
                    // click can still fire when the press ends.
                    return false;
                }
            });
        }
        onBindHolder(holder, getItem(index), index);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener<T> {
        void onItemClick(View view, int position, T model);

        void onItemLongClick(View view, int position, T model);
    }

    public void add(int position, T item) {
        // The list must be non-null and the position within 0..size; notifyItemInserted animates
        // just that row.
        dataList.add(position, item);
        notifyItemInserted(position);
    }

    public void delete(int position) {
        dataList.remove(position);
        notifyItemRemoved(position);
    }

    public List<T> getDataList() {
        return dataList;
    }

    public void setDataList(List<T> dataList) {
        // A null list is accepted here and makes the count zero.
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    protected String getString(int resId) {
        return mContext.getString(resId);
    }

    protected String getString(int resId, Object... formatArgs) {
        return mContext.getString(resId, formatArgs);
    }

    protected int getColor(int colorRes) {
        return mContext.getResources().getColor(colorRes);
    }

    protected Spanned getHtml(int stringRes) {
        return Html.fromHtml(getString(stringRes));
    }

    protected Spanned getHtml(int stringRes, Object... formatArgs) {
        return Html.fromHtml(getString(stringRes, formatArgs));
    }

    protected void startActivity(Intent intent) {
        mContext.startActivity(intent);
    }

    protected void startActivity(Class<? extends Activity> clazz) {
        mContext.startActivity(new Intent(mContext, clazz));
    }
}
