/*
 * Binds bonus record rows, each showing an operation label, the creation time, a signed and
 * coloured amount, and an issued or not-issued status. The label table is chosen by type, which
 * setType can change after construction. Within the type 1 table, code 1 also depends on
 * bonusType, which is fixed at construction. setType only stores the new value, so rows that are
 * already bound keep their old labels until the list is rebound.
 */
package com.mz.ozy.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mz.ozy.R;
import com.mz.ozy.bean.MyBounsRecodeBean;
import com.mz.ozy.utils.Utils;

import java.util.List;

public class MybounsDetailAdapter extends BaseQuickAdapter<MyBounsRecodeBean.PageBean.PageItemsBean, BaseViewHolder> {

    /**
     * A value of 1 selects the 18-entry bonus table, and any other value selects the two-entry
     * points table.
     */
    private int type;
    /**
     * Read only for code 1 of the type 1 table: a value of 2 picks one label, and any other value
     * picks the other.
     */
    private int bonusType;

    public MybounsDetailAdapter(List<MyBounsRecodeBean.PageBean.PageItemsBean> list, int type, int bonusType) {
        super(R.layout.item_my_bounst, list);
        this.type = type;
        this.bonusType = bonusType;
    }

    /**
     * Changes no visible row by itself. Bound rows update only when convert runs again, for
     * example after the caller calls notifyDataSetChanged.
     */
    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, MyBounsRecodeBean.PageBean.PageItemsBean pageItemsBean) {
        if (type == 1) {
            switch (pageItemsBean.getType()) {
                case 0:
                    viewHolder.setText(R.id.tv_operate_type, "直推奖");
                    break;
                case 1:
                    if (bonusType == 2) {
                        viewHolder.setText(R.id.tv_operate_type, "间推奖");
                    } else {
                        viewHolder.setText(R.id.tv_operate_type, "小团队奖");
                    }
                    break;
                case 2:
                    viewHolder.setText(R.id.tv_operate_type, "团队奖");
                    break;
                case 3:
                    viewHolder.setText(R.id.tv_operate_type, "晋升奖");
                    break;
                case 4:
                    viewHolder.setText(R.id.tv_operate_type, "1代复销");
                    break;
                case 5:
                    viewHolder.setText(R.id.tv_operate_type, "报单收益");
                    break;
                case 6:
                    viewHolder.setText(R.id.tv_operate_type, "区级分红收益");
                    break;
                case 7:
                    viewHolder.setText(R.id.tv_operate_type, "BV返利");
                    break;
                case 8:
                    viewHolder.setText(R.id.tv_operate_type, "股权分红");
                    break;
                case 9:
                    viewHolder.setText(R.id.tv_operate_type, "平级奖");
                    break;
                case 10:
                    viewHolder.setText(R.id.tv_operate_type, "报单奖励");
                    break;
                case 11:
                    viewHolder.setText(R.id.tv_operate_type, "配送奖励");
                    break;
                case 12:
                    viewHolder.setText(R.id.tv_operate_type, "小团队复销");
                    break;
                case 13:
                    viewHolder.setText(R.id.tv_operate_type, "5-7代复销");
                    break;
                case 14:
                    viewHolder.setText(R.id.tv_operate_type, "提现");
                    break;
                case 15:
                    viewHolder.setText(R.id.tv_operate_type, "欧花兑换");
                    break;
                case 16:
                    viewHolder.setText(R.id.tv_operate_type, "提现失败");
                    break;
                case 17:
                    viewHolder.setText(R.id.tv_operate_type, "手动调整");
                    break;
            }
        } else {
            switch (pageItemsBean.getType()) {
                case 0:
                    viewHolder.setText(R.id.tv_operate_type, "团队积分奖");
                    break;
                case 1:
                    viewHolder.setText(R.id.tv_operate_type, "平级积分奖");
                    break;
            }
        }
        viewHolder.setText(R.id.tv_order_seq, pageItemsBean.getCreated());

        // Stype 0 is shown as a gain, with colour c_73b21a and a plus sign. Any other stype is
        // shown as a deduction, with colour c_363636 and a minus sign. Each branch sets both the
        // colour and the text, so a recycled row never keeps the colour from the other branch.
        if (pageItemsBean.getStype() == 0) {//增加
            viewHolder.setTextColor(R.id.tv_operate_state, mContext.getResources().getColor(R.color.c_73b21a));
            viewHolder.setText(R.id.tv_operate_state, "+" + Utils.decimalUtils(pageItemsBean.getAmt(), 2));
        } else {
            viewHolder.setTextColor(R.id.tv_operate_state, mContext.getResources().getColor(R.color.c_363636));
            viewHolder.setText(R.id.tv_operate_state, "-" + Utils.decimalUtils(pageItemsBean.getAmt(), 2));
        }

        // Issue 0 shows the not-yet-issued label, and every other value shows the issued label.
        if (pageItemsBean.getIssue() == 0) {
            viewHolder.setText(R.id.tv_type, "未发放");
        } else {
            viewHolder.setText(R.id.tv_type, "已发放");
        }
    }
}
