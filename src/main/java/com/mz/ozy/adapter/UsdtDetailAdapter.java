/*
 * Shows balance ledger entries from UsdtDetailBean pages in a RecyclerView, one
 * item_balance_detail row per entry. Each row gets an amount signed by stype, the created string
 * as its date, and a remark label chosen by type. Types 6 and 21 are split further by mtype and
 * stype. Views are held in MyViewHolder, whose fields ButterKnife fills through
 * UsdtDetailAdapter$MyViewHolder_ViewBinding.
 */
package com.mz.ozy.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mz.ozy.R;
import com.mz.ozy.bean.UsdtDetailBean;

import java.util.List;

public class UsdtDetailAdapter extends RecyclerView.Adapter<UsdtDetailAdapter.MyViewHolder> {
    private Context mContext;
    /**
     * Read on every bind and count, so it must be non-null; the adapter stores the caller's list
     * itself, and changes appear after a notify call.
     */
    List<UsdtDetailBean.PageBean.PageItemsBean> mBeanList;

    public UsdtDetailAdapter(Context mContext, List<UsdtDetailBean.PageBean.PageItemsBean> beanList) {
        this.mContext = mContext;
        mBeanList = beanList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with attachToRoot false because RecyclerView attaches the row view itself.
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_balance_detail, viewGroup, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(UsdtDetailAdapter.MyViewHolder myViewHolder, int position) {
        UsdtDetailBean.PageBean.PageItemsBean bean = mBeanList.get(position);
        int stype = bean.getStype();
        // stype 0 prefixes "+" and 1 prefixes "-"; any other stype leaves the money text from the
        // view's previous binding.
        if (stype == 0) {
            //收入
            myViewHolder.tvMoney.setText("+" + bean.getAmt());
        } else if (stype == 1) {
            //支出
            myViewHolder.tvMoney.setText("-" + bean.getAmt());
        }
        // Shown as received, without parsing or reformatting.
        myViewHolder.tvDate.setText(bean.getCreated());

        // Types outside 0 to 25, and unmatched stype values inside 21, leave the previous row's
        // remark text in place; unmatched mtype values inside 6 clear the remark.
        switch (bean.getType()) {
            case 0:
                myViewHolder.tvRemark.setText("充币");
                break;
            case 1:
                myViewHolder.tvRemark.setText("提币");
                break;
            case 2:
                myViewHolder.tvRemark.setText("手动调整");
                break;
            case 3:
                myViewHolder.tvRemark.setText("c2c买入");
                break;
            case 4:
                myViewHolder.tvRemark.setText("c2c卖出");
                break;
            case 5:
                myViewHolder.tvRemark.setText("c2c取消返回");
                break;
            case 6:
                // mtype 0 always gives "USDT兑换". mtype 1 gives "USDT兑换" for income and "KT兑换"
                // otherwise. mtype 4 gives "兑换股权积分". mtype 5 gives "期权积分兑换" for income and
                // "兑换USDT" otherwise; for example, mtype 5 with stype 1 shows "兑换USDT".
                if (bean.getMtype() == 0) {
                    myViewHolder.tvRemark.setText("USDT兑换");
                } else if (bean.getMtype() == 1) {
                    if (stype == 0) {
                        //收入
                        myViewHolder.tvRemark.setText("USDT兑换");
                    } else {
                        myViewHolder.tvRemark.setText("KT兑换");
                    }
                } else if (bean.getMtype() == 4) {
                    myViewHolder.tvRemark.setText("兑换股权积分");
                } else if (bean.getMtype() == 5) {
                    if (stype == 0) {
                        myViewHolder.tvRemark.setText("期权积分兑换");
                    } else {
                        myViewHolder.tvRemark.setText("兑换USDT");
                    }
                } else {
                    myViewHolder.tvRemark.setText("");
                }
                break;
            case 7:
                // Types 7 and 19 append the entry's username after a fixed prefix, such as "转出-"
                // plus the name.
                myViewHolder.tvRemark.setText("转出-" + bean.getUsername());
                break;
            case 8:
                myViewHolder.tvRemark.setText("转账手续费");
                break;
            case 9:
                myViewHolder.tvRemark.setText("商品购买");
                break;
            case 10:
                myViewHolder.tvRemark.setText("解冻扣除");
                break;
            case 11:
                myViewHolder.tvRemark.setText("KT静态收益");
                break;
            case 12:
                myViewHolder.tvRemark.setText("复投静态收益");
                break;
            case 13:
                myViewHolder.tvRemark.setText("KT分享收益");
                break;
            case 14:
                myViewHolder.tvRemark.setText("复投分享收益");
                break;
            case 15:
                myViewHolder.tvRemark.setText("KT团队收益");
                break;
            case 16:
                myViewHolder.tvRemark.setText("复投团队收益");
                break;
            case 17:
                myViewHolder.tvRemark.setText("申述返回");
                break;
            case 18:
                myViewHolder.tvRemark.setText("申述服务费返回");
                break;
            case 19:
                myViewHolder.tvRemark.setText("转入-" + bean.getUsername());
                break;
            case 20:
                myViewHolder.tvRemark.setText("提币失败退币");
                break;
            case 21:
                if (stype == 0) {
                    //收入
                    myViewHolder.tvRemark.setText("游戏币兑换");
                } else if (stype == 1) {
                    myViewHolder.tvRemark.setText("兑换游戏币");
                }
                break;
            case 22:
                myViewHolder.tvRemark.setText("C2C卖出手续费");
                break;
            case 23:
                myViewHolder.tvRemark.setText("取消手续费返还");
                break;
            case 24:
                myViewHolder.tvRemark.setText("股权分红");
                break;
            case 25:
                myViewHolder.tvRemark.setText("商品购买退款");
                break;
        }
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
