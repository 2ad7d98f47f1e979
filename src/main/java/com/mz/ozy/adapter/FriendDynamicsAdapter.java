/*
 * Binds posts in a social feed. Each row shows the author, a relative post time, decoded content,
 * an address, an optional topic, like and comment counts, an image grid and a nested reply list.
 * The adapter registers itself on the default EventBus when built. On an EventBean with code 315,
 * it flips the like state and count of the post whose position was stored earlier through
 * setCollPosition. Reply taps in the nested list go to the onCommentListener, while the row's own
 * buttons are exposed through the base adapter's child-click listener.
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

/**
 * 交友动态列表适配器
 */
public class FriendDynamicsAdapter extends BaseQuickAdapter<DynamicsBean, BaseViewHolder> {
    private final Activity mActivity;
    private onCommentListener mOnCommentListener;
    /**
     * The uid whose feed is shown. The delete button appears only when it equals the signed-in
     * Constants.uid.
     */
    private final String mUid;

    private final long curTime;

    /**
     * Position of the post whose like was last toggled. -1 means none, which makes
     * setCellLikeState do nothing.
     */
    private int mCollPosition = -1;

    public FriendDynamicsAdapter(Activity activity, List<DynamicsBean> data, String uid) {
        super(R.layout.item_friend_dynamics_detail, data);
        this.mActivity = activity;
        this.mUid = uid;
        Calendar c = Calendar.getInstance();
        c.setTime(new Date());
        curTime = c.getTime().getTime();
        // Events arrive from the moment the adapter is built. With ThreadMode.MAIN, onMessageEvent
        // runs on the UI thread, so it can rebind rows directly.
        EventBus.getDefault().register(this);
    }


    public void setCollPosition(int collPosition) {
        this.mCollPosition = collPosition;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBean events) {
        if (events.getCode() == 315) {
            setCellLikeState();
        }
    }

    @Override
    protected void convert(final BaseViewHolder helper, final DynamicsBean item) {
        helper.setText(R.id.iv_friend_dynamics_name, item.getNickname());

        Date sendTime = null;
        // If created fails to parse, sendTime stays null and the time label falls back to the
        // literal 刚刚.
        try {
            sendTime = CalendarUtils.string2Date(item.getCreated());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        if (sendTime != null) {
            helper.setText(R.id.iv_friend_dynamics_time, CalendarUtils.getFriendlytime(sendTime));
        } else {
            helper.setText(R.id.iv_friend_dynamics_time, "刚刚");
        }

        helper.setText(R.id.tv_friend_dynamics_content, Utils.getDecodeStr(item.getContent()));
        helper.setText(R.id.tv_friend_dynamics_address, item.getReAddress());
        // A present topic is shown wrapped in # marks; otherwise setGone with false hides the
        // view.
        if (!TextUtils.isEmpty(item.getTitle())) {
            helper.setVisible(R.id.tv_dynamic_topic,true);
            helper.setText(R.id.tv_dynamic_topic, "#" + item.getTitle() + "#");
        } else {
            helper.setGone(R.id.tv_dynamic_topic,false);
        }

        // Delete is shown only when a user is signed in and that uid equals mUid. Every other case
        // hides it.
        if (!TextUtils.isEmpty(Constants.uid)) {
            if (Constants.uid.equals(mUid)) {
                helper.getView(R.id.tv_friend_dynamics_deletes).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.tv_friend_dynamics_deletes).setVisibility(View.GONE);
            }
        } else {
            helper.getView(R.id.tv_friend_dynamics_deletes).setVisibility(View.GONE);
        }
        // isCollection 0 shows the unliked icon, and any other value shows the liked one.
        if (item.getIsCollection() == 0)
            helper.setImageResource(R.id.iv_friend_dynamics_like, R.mipmap.dynamic_no_like);
        else
            helper.setImageResource(R.id.iv_friend_dynamics_like, R.mipmap.dynamic_like);
        helper.setText(R.id.tv_friend_dynamics_likenum, item.getZanNum() + "");
        helper.setText(R.id.tv_friend_dynamics_commentnum, item.getComNum() + "");

        final FriendsCircleImageLayout fcil_imgs = helper.getView(R.id.fcil_friend_dynamics_imgs);
        if (!TextUtils.isEmpty(item.getImg())) {
            // img is a comma-separated URL list. The same array feeds both the grid and the
            // full-screen viewer, which opens at the tapped index.
            final String[] mImages = item.getImg().split(",");
            fcil_imgs.setImageUrls(Arrays.asList(mImages),new FriendsCircleImageLayout.onImageListener() {
                @Override
                public void onClick(int position) {
                    PhotoScanActivity.startPhotoScan(mActivity, Arrays.asList(mImages), position);
                }
            });
            fcil_imgs.setVisibility(View.VISIBLE);
        } else {
            fcil_imgs.setVisibility(View.GONE);
        }

        ImageView userImg = helper.getView(R.id.iv_friend_head);
        if (TextUtils.isEmpty(item.getUseravatar())) {
            GlideUtils.loadImg(mContext, userImg, R.mipmap.default_user_head);
        } else {
            GlideUtils.loadBackImg(mContext, userImg, item.getUseravatar(), R.mipmap.default_user_head);
        }

        final int dynamicId = item.getId();
        final RecyclerView userComment = helper.getView(R.id.rv_friend_comments);
        // A new reply adapter is built on every bind, so each row shows its own comlist. Its click
        // handler captures this post's dynamicId.
        final ReplyListAdapter commentReplyAdapter = new ReplyListAdapter(item.getComlist());
        userComment.setLayoutManager(new LinearLayoutManager(mContext));
        userComment.setAdapter(commentReplyAdapter);

        commentReplyAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position1) {
                ReplyBean commentBean = commentReplyAdapter.getItem(position1);

                // The host name reports getUuid, and the reply name reports getUid converted to a
                // string. Taps on the reply content or label pass the post id and the tapped reply
                // to onCommentClick.
                switch (view.getId()) {
                    case R.id.tv_host_name:
                        mOnCommentListener.onClickUser(commentBean.getUuid());
                        break;
                    case R.id.tv_reply_name:
                        mOnCommentListener.onClickUser("" + commentBean.getUid());
                        break;
                    case R.id.tv_reply_content:
                    case R.id.tv_reply_label:

                        mOnCommentListener.onCommentClick(dynamicId, commentBean);
                        break;
                }
            }
        });
        // Adds 10dp padding on top and both sides only when replies exist, so an empty list adds
        // no padding.
        if (item.getComlist() != null && item.getComlist().size() > 0) {
            userComment.setPadding(ScreenUtil.dip2px(mActivity, 10), ScreenUtil.dip2px(mActivity, 10), ScreenUtil.dip2px(mActivity, 10), 0);
        } else {
            userComment.setPadding(0, 0, 0, 0);
        }
        helper.addOnClickListener(R.id.ll_friend_dynamics_like);
        helper.addOnClickListener(R.id.ll_friend_dynamics_comment);
        helper.addOnClickListener(R.id.tv_friend_dynamics_deletes);
        helper.addOnClickListener(R.id.iv_friend_head);
        helper.addOnClickListener(R.id.tv_dynamic_topic);
        helper.addOnClickListener(R.id.item_dynamics_view);
    }

    /**
     * Toggles the stored post locally. 0 becomes 1 with the count raised by one; otherwise the
     * state becomes 0 and the count drops, so 5 likes becomes 4. Then every row is rebound. Two
     * calls for the same position restore the original state.
     */
    public void setCellLikeState() {
        if (mCollPosition != -1) {
            DynamicsBean dBean = this.getItem(mCollPosition);
            if (dBean.getIsCollection() == 0) {
                dBean.setIsCollection(1);
                dBean.setZanNum(dBean.getZanNum() + 1);
            } else {
                dBean.setIsCollection(0);
                dBean.setZanNum(dBean.getZanNum() - 1);
            }
            notifyDataSetChanged();
        }
    }

    public void setOnCommentListener(onCommentListener listener) {
        mOnCommentListener = listener;
    }

    public interface onCommentListener {
        void onCommentClick(int dynamicId, ReplyBean commentBean);

        void onClickUser(String userId);
    }
}
