/*
 * Shows comment image URLs, one image per item, loaded through GlideUtils. Empty entries show the
 * default user head image instead.
 */
package com.mz.ozy.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mz.ozy.R;
import com.mz.ozy.utils.glideUtils.GlideUtils;

import java.util.List;

public class CommentImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public CommentImageAdapter(List<String> list) {
        super(R.layout.comment_img_item, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        //加载图片
        GlideUtils.loadImg(mContext, (ImageView) helper.getView(R.id.iv_comment_img), item);

        // Empty entries occur when the source string has adjacent commas, as in "a.jpg,,b.jpg";
        // they get the default head resource instead of a URL load.
        if (TextUtils.isEmpty(item)) {
            GlideUtils.loadImg(mContext, (ImageView) helper.getView(R.id.iv_comment_img), R.mipmap.default_user_head);
        } else {
            GlideUtils.loadImg(mContext, (ImageView) helper.getView(R.id.iv_comment_img), item);
        }

    }

}
