/*
 * Shows a list of DbBean areas by name. A tapped area is passed to
 * CitySelectActivity.goNearbyBsFragment when the adapter's context is that activity; with any
 * other context, taps do nothing. The list is held by reference and is read again on every bind,
 * count and click.
 */
package com.mz.ozy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mz.ozy.R;
import com.mz.ozy.activity.home.CitySelectActivity;
import com.mz.ozy.bean.DbBean;

import java.util.List;

public class CityAdapter extends RecyclerView.Adapter<CityAdapter.MyViewHolder> {

    private Context mContext;
    List<DbBean> cityList;

    public CityAdapter(Context mContext, List<DbBean> cityList) {
        this.mContext = mContext;
        this.cityList = cityList;
    }

    public List<DbBean> getCityList() {
        return cityList;
    }

    /**
     * Only swaps the reference without notifying the adapter, so the caller has to trigger a
     * refresh for the new list to be drawn.
     */
    public void setCityList(List<DbBean> cityList) {
        this.cityList = cityList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_city, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {
        final DbBean dbBean = cityList.get(i);
        myViewHolder.mCityTv.setText(dbBean.getAreaName());
        // The listener looks the city up again in cityList when clicked, using the index captured
        // at this bind rather than the bean read above.
        final int position = i;
        myViewHolder.mCityTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mContext instanceof CitySelectActivity) {
                    ((CitySelectActivity) mContext).goNearbyBsFragment(cityList.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // cityList must not be null here; the count is the size of whichever list is current.
        return cityList.size();
    }

    static
    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cityTv)
        TextView mCityTv;

        public MyViewHolder(View view) {
            super(view);
            // Fills mCityTv through the generated CityAdapter$MyViewHolder_ViewBinding.
            ButterKnife.bind(this, view);
        }
    }
}
