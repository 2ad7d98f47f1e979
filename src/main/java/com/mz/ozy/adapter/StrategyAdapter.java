/*
 * Binds article rows for a BaseQuickAdapter list: title, introduction, time, read and like counts,
 * like icon and cover image. The last data row gets no divider and extra bottom padding. Clicks on
 * the whole row and on the like area are registered as child clicks for the adapter's listener to
 * handle.
 */
package com.mz.ozy.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mz.ozy.R;
import com.mz.ozy.bean.ArticleBean;
import com.mz.ozy.utils.ScreenUtil;
import com.mz.ozy.utils.glideUtils.GlideUtils;

import java.util.List;

public class StrategyAdapter extends BaseQuickAdapter<ArticleBean, BaseViewHolder> {

    public StrategyAdapter(List<ArticleBean> strategyList) {
        super(R.layout.item_strategy_detail, strategyList);
    }

    @Override
    protected void convert(BaseViewHolder helper, ArticleBean item) {
        helper.setText(R.id.tv_strategy_title, item.getTitle());
        helper.setText(R.id.tv_strategy_content, item.getIntroduction());
        helper.setText(R.id.tv_strategy_time, item.getCreated());
        helper.setText(R.id.tv_strategy_readnum, item.getBrowseNum() + "");
        helper.setText(R.id.tv_strategy_likenum, item.getCollNum() + "");
        // Only 1 shows the pressed like icon; any other value shows the normal one.
        if (1 == item.getIsCollection()) {
            helper.setImageResource(R.id.iv_strategy_likenum, R.mipmap.icon_find_like_press);
        } else {
            helper.setImageResource(R.id.iv_strategy_likenum, R.mipmap.icon_find_like_normal);
        }
        // With no image URL the default banner is loaded directly; otherwise the URL is loaded,
        // with the same default passed as the fallback resource.
        if (TextUtils.isEmpty(item.getImg1())) {
            GlideUtils.loadImg(mContext, (ImageView) helper.getView(R.id.iv_item_find_dynamics_user), Integer.valueOf(R.mipmap.default_strategy_rect_banner));
        } else {
            GlideUtils.loadBackImg(mContext, (ImageView) helper.getView(R.id.iv_item_find_dynamics_user), item.getImg1(), R.mipmap.default_strategy_rect_banner);
        }
        View root = helper.getView(R.id.item_root_view);
        //判断当前pos是多少，倒数第一个
        if (helper.getAdapterPosition() - getHeaderLayoutCount() == getData().size() - 1) {
            // setGone with false hides the divider. Both branches set the divider and the padding
            // because recycled rows keep whatever the previous binding set.
            helper.setGone(R.id.view_strategy_divider, false);
            root.setPadding(root.getPaddingLeft()
                    , root.getPaddingTop()
                    , root.getPaddingRight()
                    , ScreenUtil.dip2px(mContext, 20));
        } else {
            helper.setVisible(R.id.view_strategy_divider, true);
            root.setPadding(root.getPaddingLeft()
                    , root.getPaddingTop()
                    , root.getPaddingRight()
                    , ScreenUtil.dip2px(mContext, 15));
        }
        // The row and like area are registered on every bind, so a recycled row always reports
        // both clicks.
        helper.addOnClickListener(R.id.item_root_view);
        helper.addOnClickListener(R.id.ll_strategy_likenum);
    }
}
