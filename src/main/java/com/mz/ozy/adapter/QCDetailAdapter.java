/*
 * Lists balance-detail records in a RecyclerView using the item_balance_detail layout. Each row
 * shows a signed, coloured amount, the creation time and a remark built from a type name plus an
 * optional suffix. Each bind reads the bean at that position and writes straight into the recycled
 * holder's views.
 */
package com.mz.ozy.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mz.ozy.R;
import com.mz.ozy.bean.QCDetailBean;

import java.util.List;

public class QCDetailAdapter extends RecyclerView.Adapter<QCDetailAdapter.MyViewHolder> {


    /**
     * Kept by reference. It must be non-null, since getItemCount calls size() on it.
     */
    List<QCDetailBean.PageBean.PageItemsBean> mBeanList;
    private Context mContext;

    public QCDetailAdapter(Context context, List<QCDetailBean.PageBean.PageItemsBean> beanList) {
        this.mContext = context;
        this.mBeanList = beanList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_balance_detail, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder viewHolder, int i) {

        final QCDetailBean.PageBean.PageItemsBean bean = mBeanList.get(i);
        int sztype = bean.getSztype();
        // sztype 0 shows the amount with a plus sign in the c_f63148 colour, and sztype 1 with a
        // minus sign in the 333333 colour, so amount 5 gives +5 or -5. Any other value sets
        // neither, so a reused view keeps its previous text and colour.
        if(sztype == 0){
            viewHolder.tvMoney.setTextColor(mContext.getResources().getColor(R.color.c_f63148));
            viewHolder.tvMoney.setText("+"+bean.getAmount());
        }else if(sztype == 1){
            viewHolder.tvMoney.setTextColor(mContext.getResources().getColor(R.color.text_color_333333));
            viewHolder.tvMoney.setText("-"+bean.getAmount());
        }
        viewHolder.tvDate.setText(bean.getCreated());

        int lxType = bean.getLxtype();
        String leiXingName = "";

        // Types 0 to 5 map to their own strings, and any other value leaves the name empty.
        switch(lxType){
            case 0:
                leiXingName = mContext.getString(R.string.qc_detail_type0);
                break;
            case 1:
                leiXingName = mContext.getString(R.string.qc_detail_type1);
                break;
            case 2:
                leiXingName = mContext.getString(R.string.qc_detail_type2);
                break;
            case 3:
                leiXingName = mContext.getString(R.string.qc_detail_type3);
                break;
            case 4:
                leiXingName = mContext.getString(R.string.qc_detail_type4);
                break;
            case 5:
                leiXingName = mContext.getString(R.string.qc_detail_type5);
                break;
            default:
                break;
        }
        // A non-empty duname is appended after " -", so type name T and duname abc give T -abc, or
        // just " -abc" for an unknown type.
        viewHolder.tvRemark.setText(leiXingName+(!TextUtils.isEmpty(bean.getDuname())?" -"+bean.getDuname():""));


    }

    @Override
    public int getItemCount() {
        return mBeanList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_remark)
        TextView tvRemark;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.ll_item)
        LinearLayout llItem;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
