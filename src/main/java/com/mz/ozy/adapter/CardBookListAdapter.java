/*
 * Binds one article row with its title, introduction, read and like counts, date and cover image.
 * The last data row gets a larger bottom padding and no divider. Padding and divider are set in
 * both branches because rows are recycled.
 */
package com.mz.ozy.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mz.ozy.R;
import com.mz.ozy.bean.MyBookBean;
import com.mz.ozy.utils.ScreenUtil;
import com.mz.ozy.utils.glideUtils.GlideUtils;

import java.util.List;

public class CardBookListAdapter extends BaseQuickAdapter<MyBookBean.PageBean.PageItemsBean, BaseViewHolder> {
    public CardBookListAdapter(List<MyBookBean.PageBean.PageItemsBean> dataList) {
        super(R.layout.item_my_book, dataList);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyBookBean.PageBean.PageItemsBean item) {
        helper.setText(R.id.tv_strategy_title, item.getTitle());
        helper.setText(R.id.tv_strategy_content, item.getIntroduction());
        helper.setText(R.id.tv_strategy_readnum, item.getBrowseNum() + "");
        helper.setText(R.id.tv_strategy_time, item.getRecommendDate());
        helper.setText(R.id.tv_strategy_likenum, item.getCollNum());
        // An empty image loads the default banner resource directly; otherwise the URL is loaded
        // with that banner as the fallback.
        if (TextUtils.isEmpty(item.getImg1())) {
            GlideUtils.loadImg(mContext, (ImageView) helper.getView(R.id.iv_item_find_dynamics_user), R.mipmap.default_strategy_rect_banner);
        } else {
            GlideUtils.loadBackImg(mContext, (ImageView) helper.getView(R.id.iv_item_find_dynamics_user), item.getImg1(), R.mipmap.default_strategy_rect_banner);
        }

        //最后一项隐藏分割线并加大底部间距
        View view_root = helper.getView(R.id.item_root_view);
        // Header rows shift adapter positions, so they are subtracted. For example, with one
        // header and 5 items, the last row has adapter position 5, and 5 - 1 equals 4, the last
        // data index.
        if (helper.getAdapterPosition() - getHeaderLayoutCount() == (getData().size() - 1)) {
            // setGone with false collapses the divider so no line trails the last entry.
            helper.setGone(R.id.view_strategy_divider, false);

            // Only the bottom padding changes: 20dp here against 15dp for the other rows,
            // converted to pixels for the current screen.
            view_root.setPadding(
                    view_root.getPaddingLeft(),
                    view_root.getPaddingTop(),
                    view_root.getPaddingRight(),
                    ScreenUtil.dip2px(mContext, 20)
            );
        } else {
            helper.setVisible(R.id.view_strategy_divider, true);
            view_root.setPadding(
                    view_root.getPaddingLeft(),
                    view_root.getPaddingTop(),
                    view_root.getPaddingRight(),
                    ScreenUtil.dip2px(mContext, 15)
            );
        }
    }
}
