/*
 * Binds comment entries to item_food_evaluate rows, showing the nickname, the comment text, a
 * circular avatar and a rounded picture. Padding depends on where the row sits in the list. A
 * missing avatar falls back to a bundled head icon, and a missing picture hides the picture view.
 */
package com.mz.ozy.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mz.ozy.R;
import com.mz.ozy.bean.ShopDetailBean;
import com.mz.ozy.utils.ScreenUtil;
import com.mz.ozy.utils.glideUtils.GlideUtils;

import java.util.List;

public class ShopEvaluateAdapter extends BaseQuickAdapter<ShopDetailBean.ComListBean, BaseViewHolder> {


    public ShopEvaluateAdapter(List<ShopDetailBean.ComListBean> list) {
        super(R.layout.item_food_evaluate, list);
    }


    @Override
    protected void convert(BaseViewHolder helper, ShopDetailBean.ComListBean item) {
        helper.setText(R.id.tv_user_evaluate_user, item.getNickname());
        helper.setText(R.id.tv_goods_name, item.getContent());
        ImageView userHeadImg = helper.getView(R.id.iv_user_head);
        // With a URL, the bundled icon serves as the placeholder. Without one, the same icon is
        // loaded directly, so every row ends up with some avatar.
        if (!TextUtils.isEmpty(item.getUseravatar())) {
            GlideUtils.loadCircleImg(mContext, userHeadImg, item.getUseravatar(),R.mipmap.icon_evaluate_head);
        } else {
            GlideUtils.loadCircleImg(mContext, userHeadImg, R.mipmap.icon_evaluate_head);
        }
        ImageView bannerIv = helper.getView(R.id.iv_goods_banner);
        // img may hold several URLs joined by commas, and only the first is shown. For example,
        // "a.jpg,b.jpg" shows "a.jpg". A value such as ",b.jpg" gives an empty first piece, so the
        // picture is hidden.
        String imgUrl = "";
        if (!TextUtils.isEmpty(item.getImg())) {
            String[] split = item.getImg().split(",");
            imgUrl = split[0];
        }
        if (!TextUtils.isEmpty(imgUrl)) {
            bannerIv.setVisibility(View.VISIBLE);
            GlideUtils.loadRoundImg(mContext, bannerIv, imgUrl, R.mipmap.default_foods_icon, 4);
        } else {
            bannerIv.setVisibility(View.GONE);
        }
        RelativeLayout relativeLayout= (RelativeLayout) helper.getView(R.id.ll_item_view);
        // The first row gets 10dp of left padding, the last row 10dp of right padding and every
        // other row none. With a single row, position 0 matches first, so only the left padding
        // applies. dip2px turns the dp value into pixels.
        if (helper.getAdapterPosition()==0){
            relativeLayout.setPadding(ScreenUtil.dip2px(mContext,10),0,0,0);
        }else if (helper.getAdapterPosition()==getData().size()-1){
            relativeLayout.setPadding(0,0,ScreenUtil.dip2px(mContext,10),0);
        }else {
            relativeLayout.setPadding(0,0,0,0);
        }
    }
}
