/*
 * Binds the rows of a RecyclerView list of account records through BaseQuickAdapter. Each row gets
 * an operation label, the creation time and a signed amount. The label comes from one of three
 * code tables: the mode passed at construction picks the table (0, 1, or any other value), and the
 * record's own type code picks the entry within it. No setter exists, so an adapter instance keeps
 * one mode for its whole lifetime. The record list is handed to the base class, which calls
 * convert once for each row it binds.
 */
package com.mz.ozy.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mz.ozy.R;
import com.mz.ozy.bean.OrderListBean;
import com.mz.ozy.utils.Utils;

import java.util.List;

public class MySellKtAdapter extends BaseQuickAdapter<OrderListBean.PageBean.PageItemsBean, BaseViewHolder> {


    /**
     * Chooses the code table that convert uses: 0 and 1 each have their own table, and every other
     * value falls through to the largest table. It is assigned only in the constructor.
     */
    private int type;

    public MySellKtAdapter(List<OrderListBean.PageBean.PageItemsBean> list, int type) {
        // The row layout is fixed, and convert writes only into its tv_operate_type, tv_order_seq
        // and tv_operate_state views.
        super(R.layout.item_my_sell_kt, list);
        this.type = type;
    }


    @Override
    protected void convert(BaseViewHolder viewHolder, OrderListBean.PageBean.PageItemsBean pageItemsBean) {

        // The three tables do not line up, so the same record code can mean different things in
        // different modes. For example, code 9 gets the same label in mode 0 and in the fallback
        // table, while code 1 gets a reward label in mode 0 and a plain purchase label in the
        // fallback table. A code that is missing from the chosen table sets no text and leaves the
        // label view unchanged.
        if (type == 0) {
            switch (pageItemsBean.getType()) {
                case 0:
                    viewHolder.setText(R.id.tv_operate_type, "签到奖励");
                    break;
                case 1:
                    viewHolder.setText(R.id.tv_operate_type, "购买商品奖励");
                    break;
                case 2:
                    viewHolder.setText(R.id.tv_operate_type, "推荐会员奖励");
                    break;
                case 3:
                    viewHolder.setText(R.id.tv_operate_type, "退款");
                    break;
                case 4:
                    viewHolder.setText(R.id.tv_operate_type, "后台调整");
                    break;
                case 5:
                    viewHolder.setText(R.id.tv_operate_type, "购买VIP礼包奖励");
                    break;
                case 6:
                    viewHolder.setText(R.id.tv_operate_type, "购买商品");
                    break;
                case 7:
                    viewHolder.setText(R.id.tv_operate_type, "奖金结算");
                    break;
                case 8:
                    viewHolder.setText(R.id.tv_operate_type, "退款扣除");
                    break;
                case 9:
                    viewHolder.setText(R.id.tv_operate_type, "定食宅送支付");
                    break;
            }
        } else if (type == 1) {
            int opType = pageItemsBean.getType();
            switch (opType) {
                case 0:
                    viewHolder.setText(R.id.tv_operate_type, "购买VIP礼包");
                    break;
                case 1:
                    viewHolder.setText(R.id.tv_operate_type, "购买商品奖励");
                    break;
                case 2:
                    viewHolder.setText(R.id.tv_operate_type, "退款");
                    break;
                case 3:
                    viewHolder.setText(R.id.tv_operate_type, "后台调整");
                    break;
                case 4:
                    viewHolder.setText(R.id.tv_operate_type, "退款扣除");
                    break;
            }
        } else {
            switch (pageItemsBean.getType()) {
                case 0:
                    viewHolder.setText(R.id.tv_operate_type, "购买VIP礼包");
                    break;
                case 1:
                    viewHolder.setText(R.id.tv_operate_type, "购买商品");
                    break;
                case 2:
                    viewHolder.setText(R.id.tv_operate_type, "奖金结算");
                    break;
                case 3:
                    viewHolder.setText(R.id.tv_operate_type, "充值");
                    break;
                case 4:
                    viewHolder.setText(R.id.tv_operate_type, "提现");
                    break;
                case 5:
                    viewHolder.setText(R.id.tv_operate_type, "退款");
                    break;
                case 6:
                    viewHolder.setText(R.id.tv_operate_type, "后台调整");
                    break;
                case 7:
                    viewHolder.setText(R.id.tv_operate_type, "提现审核失败");
                    break;
                case 8:
                    viewHolder.setText(R.id.tv_operate_type, "礼尚往来运费");
                    break;
                case 9:
                    viewHolder.setText(R.id.tv_operate_type, "定食宅送支付");
                    break;
                case 10:
                    viewHolder.setText(R.id.tv_operate_type, "有机家宴支付");
                    break;
                case 11:
                    viewHolder.setText(R.id.tv_operate_type, "报单奖励");
                    break;
                case 12:
                    viewHolder.setText(R.id.tv_operate_type, "配送奖励");
                    break;
                case 13:
                    viewHolder.setText(R.id.tv_operate_type, "直推奖");
                    break;
                case 14:
                    viewHolder.setText(R.id.tv_operate_type, "小团队奖");
                    break;
                case 15:
                    viewHolder.setText(R.id.tv_operate_type, "团队奖");
                    break;
                case 16:
                    viewHolder.setText(R.id.tv_operate_type, "晋升奖");
                    break;
                case 17:
                    viewHolder.setText(R.id.tv_operate_type, "1代复销奖");
                    break;
                case 18:
                    viewHolder.setText(R.id.tv_operate_type, "报单收益");
                    break;
                case 19:
                    viewHolder.setText(R.id.tv_operate_type, "区级分红收益");
                    break;
                case 20:
                    viewHolder.setText(R.id.tv_operate_type, "BV返利");
                    break;
                case 21:
                    viewHolder.setText(R.id.tv_operate_type, "股权分红");
                    break;
                case 22:
                    viewHolder.setText(R.id.tv_operate_type, "平级奖");
                    break;
                case 23:
                    viewHolder.setText(R.id.tv_operate_type, "小团队复销");
                    break;
                case 24:
                    viewHolder.setText(R.id.tv_operate_type, "5-7代复销");
                    break;
                case 25:
                    viewHolder.setText(R.id.tv_operate_type, "欧花兑换");
                    break;
            }
        }
        // The creation time is shown exactly as the record returns it, with no reformatting here.
        viewHolder.setText(R.id.tv_order_seq, pageItemsBean.getCreated());

        // Stype 0 marks an increase and gets a plus sign. Any other stype value is shown as a
        // decrease with a minus sign. In both cases the amount first goes through
        // Utils.decimalUtils with 2 as its second argument, and the sign is then prefixed to the
        // result.
        if (pageItemsBean.getStype() == 0) {//增加
            viewHolder.setText(R.id.tv_operate_state, "+" + Utils.decimalUtils(pageItemsBean.getAmt(), 2));
        } else {
            viewHolder.setText(R.id.tv_operate_state, "-" + Utils.decimalUtils(pageItemsBean.getAmt(), 2));
        }

    }
}
