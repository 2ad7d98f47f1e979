/*
 * Binds course comments: author name, time with attribute name, decoded content and avatar, plus
 * an optional image grid and an optional merchant reply. Images come from a comma-separated field
 * and are shown through a nested CommentImageAdapter in a three-column grid. Tapping an image
 * opens PhotoScanActivity on that image list at the tapped index, which is why the Activity is
 * kept.
 */
package com.mz.ozy.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.tools.ScreenUtils;
import com.mz.ozy.R;
import com.mz.ozy.activity.c2c.PhotoScanActivity;
import com.mz.ozy.bean.CourseCommentBean;
import com.mz.ozy.utils.Utils;
import com.mz.ozy.utils.glideUtils.GlideUtils;
import com.mz.ozy.widget.CommentDecoration;
import com.mz.ozy.widget.ExpandCommentView;

import java.util.Arrays;
import java.util.List;

public class CourseCommentAdapter extends BaseQuickAdapter<CourseCommentBean, BaseViewHolder> {
    private Activity mActivity;
    /**
     * Holds the image grid of the row bound most recently; each convert call overwrites it.
     */
    private RecyclerView mGvCommentImgs;

    public CourseCommentAdapter(Activity activity, List<CourseCommentBean> dataList) {
        super(R.layout.course_course_comment_item, dataList);
        mActivity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseCommentBean item) {
        helper.setText(R.id.tv_detail_comment_name, item.getNickname());
        helper.setText(R.id.tv_detail_comment_time, item.getCreated() + " | " + item.getArrribute_name());
        // Content is passed through Utils.getDecodeStr before display, not shown raw.
        helper.setText(R.id.tv_detail_comment_content, Utils.getDecodeStr(item.getContent()));
        if (TextUtils.isEmpty(item.getUseravatar())) {
            GlideUtils.loadImg(mContext, (ImageView) helper.getView(R.id.iv_detail_comment_icon), R.mipmap.default_user_head);
        } else {
            GlideUtils.loadImg(mContext, (ImageView) helper.getView(R.id.iv_detail_comment_icon), item.getUseravatar());
        }

        //加载图片列表
        mGvCommentImgs = helper.getView(R.id.gv_detail_comment_imgs);
        if (!TextUtils.isEmpty(item.getImg())) {
            String[] image = item.getImg().split(",");
            // The layout manager and adapter are set on every bind, replacing whatever the
            // recycled row held for its earlier item.
            mGvCommentImgs.setLayoutManager(new GridLayoutManager(mContext, 3));
            // The decoration is added only when none exists. Rows are recycled, so adding it on
            // each bind would stack decorations and multiply the spacing.
            if (mGvCommentImgs.getItemDecorationCount() == 0) {
                int horizontalSpacing = mContext.getResources().getDimensionPixelSize(R.dimen.dp_10);
                int verticalSpacing = mContext.getResources().getDimensionPixelSize(R.dimen.dp_10);
                mGvCommentImgs.addItemDecoration(new CommentDecoration(horizontalSpacing, verticalSpacing));
            }
            // Arrays.asList returns a fixed-size list backed by the array, so adding or removing
            // through this adapter's data throws UnsupportedOperationException.
            CommentImageAdapter commentImageAdapter = new CommentImageAdapter(Arrays.asList(image));
            mGvCommentImgs.setAdapter(commentImageAdapter);
            // Nested scrolling is off so the inner grid does not take scroll gestures away from
            // the outer list.
            mGvCommentImgs.setNestedScrollingEnabled(false);
            commentImageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The whole image list and the tapped index are passed, so the viewer opens on
                    // that image.
                    PhotoScanActivity.startPhotoScan(mActivity, commentImageAdapter.getData(), position);
                }
            });
            mGvCommentImgs.setVisibility(View.VISIBLE);
        } else {
            // With no image string the grid is only hidden; any adapter left from an earlier bind
            // stays attached but unseen.
            mGvCommentImgs.setVisibility(View.GONE);
        }

        ExpandCommentView tvMerchantReply = helper.getView(R.id.tv_merchant_reply);
        if (!TextUtils.isEmpty(item.getHfcontent())) {
            helper.setVisible(R.id.ll_merchant_reply, true);
            // Width and line limit are set before the text: screen width minus 80 dp, converted to
            // pixels, with a two-line maximum.
            tvMerchantReply.initWidth(ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dip2px(mContext, 80));
            tvMerchantReply.setMaxLines(2);
            tvMerchantReply.setCloseText(item.getHfcontent());
        } else {
            helper.setGone(R.id.ll_merchant_reply, false);
        }


    }

}
