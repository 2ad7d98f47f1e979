/*
 * Binds one trade listing: the seller's name and avatar, the sell price to two decimals, and the
 * total and available quantities with a unit suffix chosen by ktType. Taps on tv_submit reach the
 * list's child-click listener.
 */
package com.mz.ozy.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mz.ozy.R;
import com.mz.ozy.bean.C2cTradeBean;
import com.mz.ozy.utils.StringUtils;
import com.mz.ozy.utils.glideUtils.GlideUtils;

import java.util.List;

public class C2cTradeAdapter extends BaseQuickAdapter<C2cTradeBean.PageBean.PageItemsBean, BaseViewHolder> {

    private final String ktType;

    public C2cTradeAdapter(List<C2cTradeBean.PageBean.PageItemsBean> dataList, String ktTypes) {
        super(R.layout.item_trade_center, dataList);
        this.ktType = ktTypes;
    }


    @Override
    protected void convert(BaseViewHolder helper, C2cTradeBean.PageBean.PageItemsBean item) {
        helper.setText(R.id.tvRemark, item.getUsername());
        helper.setText(R.id.tv_price, StringUtils.formattingDecimal(item.getSellPrice(), 2));
        ImageView img_head = helper.getView(R.id.image_icon);
        GlideUtils.loadAvatar(mContext, img_head, item.getUseravatar());

        String num = "";
        // "1" selects the "KT" suffix; any other value, null included, selects "股权积分". For
        // example, num 100 with "1" yields "  100KT" inside R.string.zgsl.
        if ("1".equals(ktType)) {
            num = "KT";
        } else {
            num = "股权积分";
        }
        helper.setText(R.id.tvTotalNum, mContext.getString(R.string.zgsl, "  " + item.getNum() + num));
        helper.setText(R.id.tvBuyNum, mContext.getString(R.string.dmsl, " " + item.getCansell() + num));

        helper.addOnClickListener(R.id.tv_submit);
    }

}
