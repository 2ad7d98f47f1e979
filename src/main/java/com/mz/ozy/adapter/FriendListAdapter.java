/*
 * Binds a friend row showing an invite-code label, the username and name joined by four spaces,
 * the registration time, the avatar and a level label chosen from grade. Grades 0 to 12 each map
 * to one fixed label. Any other grade leaves tv_type as it was, so a recycled row keeps its
 * previous label. The type and invite code given to the adapter are stored, and setInvitecode
 * rebinds every row, but each row's code label comes from its item.
 */
package com.mz.ozy.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mz.ozy.R;
import com.mz.ozy.bean.FriendBean;
import com.mz.ozy.utils.glideUtils.GlideUtils;

import java.util.List;

public class FriendListAdapter extends BaseQuickAdapter<FriendBean.PageBean.PageItemsBean, BaseViewHolder> {

    private String inviteCode;
    private int type;

    public FriendListAdapter(List<FriendBean.PageBean.PageItemsBean> data, int type) {
        super(R.layout.item_my_friend_list, data);
        this.type = type;

    }

    @Override
    protected void convert(BaseViewHolder helper, FriendBean.PageBean.PageItemsBean item) {
        // An empty invite code clears the label so a recycled row shows nothing; otherwise the
        // code follows a fixed prefix.
        if(TextUtils.isEmpty(item.getInvitecode())){
            helper.setText(R.id.tv_operate_type,"");
        } else {
            helper.setText(R.id.tv_operate_type,"推荐码： " + item.getInvitecode());
        }
        if (item.getGrade() == 0) {
            helper.setText(R.id.tv_order_seq, item.getUsername() + "    " + item.getUname());
        } else {
            helper.setText(R.id.tv_order_seq, item.getUsername() + "    " + item.getUname());
        }
        helper.setText(R.id.tv_operate_state, item.getRegtime());
        ImageView imgLogo = helper.getView(R.id.image_logo);
        // The avatar URL is passed to GlideUtils.loadFriAvatar as it comes, empty or not.
        GlideUtils.loadFriAvatar(mContext, imgLogo, item.getUseravatar());
        // Maps grade to a fixed label, so grade 1 shows VIP and grade 12 shows 黑钻首席.
        switch (item.getGrade()) {
            case 0:
                helper.setText(R.id.tv_type, "普通会员");
                break;
            case 1:
                helper.setText(R.id.tv_type, "VIP");
                break;
            case 2:
                helper.setText(R.id.tv_type, "金卡");
                break;
            case 3:
                helper.setText(R.id.tv_type, "钻卡");
                break;
            case 4:
                helper.setText(R.id.tv_type, "健康顾问");
                break;
            case 5:
                helper.setText(R.id.tv_type, "资深顾问");
                break;
            case 6:
                helper.setText(R.id.tv_type, "蓝宝顾问");
                break;
            case 7:
                helper.setText(R.id.tv_type, "绿宝顾问");
                break;
            case 8:
                helper.setText(R.id.tv_type, "红宝督导");
                break;
            case 9:
                helper.setText(R.id.tv_type, "蓝钻督导");
                break;
            case 10:
                helper.setText(R.id.tv_type, "绿钻督导");
                break;
            case 11:
                helper.setText(R.id.tv_type, "红钻督导");
                break;
            case 12:
                helper.setText(R.id.tv_type, "黑钻首席");
                break;
        }

    }


    public void setInvitecode(String invitecode) {
        this.inviteCode = invitecode;
        notifyDataSetChanged();
    }
}
