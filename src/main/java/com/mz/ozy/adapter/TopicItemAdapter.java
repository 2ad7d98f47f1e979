/*
 * Binds each DynamicsBean post to a feed row: author, friendly post time, decoded content,
 * address, an optional #topic#, like state and counts, a comma-separated image grid, the avatar
 * and a nested reply list. Liking takes two steps. First the host calls setCollPosition with the
 * row's position. Then, when an EventBean with code 315 arrives on the main thread, the adapter
 * flips that row's like flag and count and redraws. Taps inside the reply list go out through the
 * onCommentListener, and row-level taps go through the base adapter's child-click listener.
 */
package com.mz.ozy.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mz.ozy.R;
import com.mz.ozy.activity.c2c.PhotoScanActivity;
import com.mz.ozy.bean.DynamicsBean;
import com.mz.ozy.bean.EventBean;
import com.mz.ozy.bean.ReplyBean;
import com.mz.ozy.constants.Constants;
import com.mz.ozy.utils.CalendarUtils;
import com.mz.ozy.utils.ScreenUtil;
import com.mz.ozy.utils.Utils;
import com.mz.ozy.utils.glideUtils.GlideUtils;
import com.mz.ozy.widget.FriendsCircleImageLayout;

import java.text.ParseException;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TopicItemAdapter extends BaseQuickAdapter<DynamicsBean, BaseViewHolder> {

    private final Activity mActivity;
    /**
     * Position of the row whose like is being toggled; -1 means none, and setCellLikeState does
     * nothing while it holds -1.
     */
    private int mCollPosition = -1;
    /**
     * Milliseconds since the epoch at construction; the Calendar round trip gives the same value
     * as new Date().getTime().
     */
    private final long curTime;

    public TopicItemAdapter(Activity activity, List<DynamicsBean> data) {
        super(R.layout.item_topic_detail, data);
        mActivity = activity;

        Calendar calendar = Calendar.getInstance();
        Date curDate = new Date();
        calendar.setTime(curDate);
        curTime = calendar.getTime().getTime();

        EventBus.getDefault().register(this);
    }

    /**
     * Must be called before the 315 event is posted, or the event finds -1 and is ignored.
     */
    public void setCollPosition(int collPosition) {
        mCollPosition = collPosition;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBean event) {
        // Every EventBean code other than 315 is ignored here.
        if (event.getCode() == 315) {
            setCellLikeState();
        }
    }


    @Override
    protected void convert(BaseViewHolder helper, DynamicsBean item) {

        helper.setText(R.id.iv_friend_dynamics_name, item.getNickname());
        // 根据日期显示

        Date postDate = null;
        try {
            // If parsing throws, postDate stays null and the row falls back to the fixed "刚刚"
            // label.
            postDate = CalendarUtils.string2Date(item.getCreated());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (postDate != null) {
            helper.setText(R.id.iv_friend_dynamics_time, CalendarUtils.getFriendlytime(postDate));
        } else {
            helper.setText(R.id.iv_friend_dynamics_time, "刚刚");
        }
        helper.setText(R.id.tv_friend_dynamics_content, Utils.getDecodeStr(item.getContent()));
        helper.setText(R.id.tv_friend_dynamics_address, item.getReAddress());
        // #话题#
        if (!TextUtils.isEmpty(item.getTitle())) {
            helper.setVisible(R.id.tv_dynamic_topic, true);
            helper.setText(R.id.tv_dynamic_topic, "#" + item.getTitle() + "#");
        } else {
            helper.setGone(R.id.tv_dynamic_topic, false);
        }
        // When non-empty, Constants.uid must hold a decimal int, since Integer.parseInt throws
        // NumberFormatException otherwise.
        if (!TextUtils.isEmpty(Constants.uid)) {
            if (Integer.parseInt(Constants.uid) == item.getUid())// 判断是否谁都能删除朋友圈:先判断动态发布者是否和用户id一样
                helper.getView(R.id.tv_friend_dynamics_deletes).setVisibility(View.VISIBLE);// 是的话可删除动态
            else
                helper.getView(R.id.tv_friend_dynamics_deletes).setVisibility(View.GONE);// 不是，不能删除
        } else {
            helper.getView(R.id.tv_friend_dynamics_deletes).setVisibility(View.GONE);
        }

        // Any value other than 0 shows the filled like icon.
        if (item.getIsCollection() == 0) { //0未点赞，1已点赞
            helper.setImageResource(R.id.iv_friend_dynamics_like, R.mipmap.dynamic_no_like);
        } else {
            helper.setImageResource(R.id.iv_friend_dynamics_like, R.mipmap.dynamic_like);
        }

        // Appending "" turns the counts into text; a bare int would select BaseViewHolder's
        // string-resource overload of setText.
        helper.setText(R.id.tv_friend_dynamics_likenum, item.getZanNum() + "");
        helper.setText(R.id.tv_friend_dynamics_commentnum, item.getComNum() + "");

        FriendsCircleImageLayout imagesLayout = helper.getView(R.id.fcil_friend_dynamics_imgs);
        //填充图片
        if (!TextUtils.isEmpty(item.getImg())) {
            // For "a.jpg,b.jpg" this gives two URLs, and tapping the second opens
            // PhotoScanActivity at index 1; String.split drops trailing empty entries.
            String[] mImages = item.getImg().split(",");
            imagesLayout.setImageUrls(Arrays.asList(mImages), new FriendsCircleImageLayout.onImageListener() {
                @Override
                public void onClick(int index) {

                    PhotoScanActivity.startPhotoScan(mActivity, Arrays.asList(mImages), index);
                }
            });
            imagesLayout.setVisibility(View.VISIBLE);
        } else {
            imagesLayout.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(item.getUseravatar())) {
            GlideUtils.loadImg(mContext, (ImageView) helper.getView(R.id.iv_friend_head), R.mipmap.default_user_head);
        } else {
            GlideUtils.loadBackImg(mContext, (ImageView) helper.getView(R.id.iv_friend_head), item.getUseravatar(), R.mipmap.default_user_head);
        }
        // Held in a final local so the reply click listener can capture this row's post id.
        final int dynamicid = item.getId();

        // 评论列表
        RecyclerView commentList = helper.getView(R.id.rv_friend_comments);

        // A new reply adapter is built on every bind, so the nested list always shows the current
        // item's comlist.
        final ReplyListAdapter commentReplyAdapter = new ReplyListAdapter(item.getComlist());

        commentList.setLayoutManager(new LinearLayoutManager(mContext));
        commentList.setAdapter(commentReplyAdapter);
        // mOnCommentListener is called without a null check, so it must be set before any reply is
        // tapped.
        commentReplyAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ReplyBean replyBean = commentReplyAdapter.getItem(position);
                // Tapping the host name reports the reply's uuid, tapping the reply name reports
                // its numeric uid as a string, and tapping the content or label passes the post id
                // with the whole reply.
                switch (view.getId()) {
                    case R.id.tv_host_name:
                        mOnCommentListener.onClickUser(replyBean.getUuid());
                        break;
                    case R.id.tv_reply_content:
                    case R.id.tv_reply_label:
                        mOnCommentListener.onCommentClick(dynamicid, replyBean);
                        break;
                    case R.id.tv_reply_name:
                        mOnCommentListener.onClickUser(replyBean.getUid() + "");
                        break;
                    default:
                        break;
                }
            }
        });
        // A non-empty comment list gets 10dp padding on the left, top and right; a null or empty
        // list gets none, so no blank gap is left.
        if (item.getComlist() != null && item.getComlist().size() > 0) {
            commentList.setPadding(ScreenUtil.dip2px(mActivity, 10), ScreenUtil.dip2px(mActivity, 10), ScreenUtil.dip2px(mActivity, 10), 0);
        } else {
            commentList.setPadding(0, 0, 0, 0);
        }

        // These ids report taps through the base adapter's OnItemChildClickListener, which the
        // host tells apart by view id.
        helper.addOnClickListener(R.id.ll_friend_dynamics_like);
        helper.addOnClickListener(R.id.ll_friend_dynamics_comment);
        helper.addOnClickListener(R.id.tv_friend_dynamics_deletes);
        helper.addOnClickListener(R.id.iv_friend_head);
        helper.addOnClickListener(R.id.item_dynamics_view);
    }

    /**
     * Flips the stored row's like state and moves its count by one: isCollection 0 with zanNum 7
     * becomes 1 and 8, and back again. mCollPosition is not cleared, so a second 315 event toggles
     * the same row back.
     */
    public void setCellLikeState() {
        if (mCollPosition != -1) {
            DynamicsBean dynamicsBean = getItem(mCollPosition);
            if (dynamicsBean.getIsCollection() == 0) {
                dynamicsBean.setIsCollection(1);
                dynamicsBean.setZanNum(dynamicsBean.getZanNum() + 1);
            } else {
                dynamicsBean.setIsCollection(0);
                dynamicsBean.setZanNum(dynamicsBean.getZanNum() - 1);
            }
            notifyDataSetChanged();
        }
    }

    private onCommentListener mOnCommentListener;


    public void setOnCommentListener(onCommentListener onCommentListener) {
        this.mOnCommentListener = onCommentListener;
    }

    /**
     * Callback for taps inside a row's reply list; onClickUser receives a user identifier as a
     * string.
     */
    public interface onCommentListener {
        void onClickUser(String uuid);

        void onCommentClick(int dynamicid, ReplyBean replyBean);
    }

}
