/*
 * Renders each AddressBean as an address row with name, phone, full address and a default-address
 * marker. The default, edit and delete controls are registered as child click targets.
 */
package com.mz.ozy.adapter;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mz.ozy.R;
import com.mz.ozy.bean.AddressBean;

import java.util.List;

/**
 * Description: me界面地址的界面适配器
 */
public class AddressAdapter extends BaseQuickAdapter<AddressBean, BaseViewHolder> {
    public AddressAdapter(List<AddressBean> data) {
        super(R.layout.item_address, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressBean item) {
        // These ids reach the adapter's child-click listener, so the hosting screen decides what
        // default, edit and delete actually do.
        helper.addOnClickListener(R.id.tv_default).addOnClickListener(R.id.tv_edit)
                .addOnClickListener(R.id.tv_del);
        // The full address is the three area names and the detail address joined with no separator
        // between them.
        helper.setText(R.id.tv_name, item.getConsignee()).setText(R.id.tv_phone, item.getContactnumber()).setText(R.id.tv_address,
                item.getArea0name() + item.getArea1name() + item.getArea2name() + item.getXxaddress());
        TextView tvDefault = helper.getView(R.id.tv_default);
        // An isdefault of 1 shows the selected checkbox icon to the left of the text; any other
        // value shows the normal icon.
        Drawable drawable = mContext.getResources().getDrawable(item.getIsdefault() == 1 ? R.mipmap.cb_red_select : R.mipmap.cb_red_normal);
        tvDefault.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }
}
