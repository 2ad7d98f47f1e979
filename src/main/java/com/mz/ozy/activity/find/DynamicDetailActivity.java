/*
 * Shows one post with its author, time, text, topic, location, images, like count and comment
 * list. The post is fetched by id through the presenter when the screen opens and again on
 * pull-to-refresh. The presenter answers through the contract callbacks: getFiendDynamicsDetail
 * fills the views, while the comment, like and delete callbacks update local state, post an
 * EventBus event and then refetch or close. A bottom input bar appears with the soft keyboard.
 * Tapping a reply's text stores it in mCurReply so the next send targets that reply, and hiding
 * the keyboard clears that target.
 */
package com.mz.ozy.activity.find;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mz.ozy.R;
import com.mz.ozy.activity.c2c.PhotoScanActivity;
import com.mz.ozy.adapter.ReplyListAdapter;
import com.mz.ozy.base.BaseActivity;
import com.mz.ozy.bean.DynamicsDetailBean;
import com.mz.ozy.bean.EventBean;
import com.mz.ozy.bean.ReplyBean;
import com.mz.ozy.constants.Constants;
import com.mz.ozy.mvp.presenter.DynamicsDetailPresenter;
import com.mz.ozy.mvp.view.DynamicsDetailContract;
import com.mz.ozy.utils.CalendarUtils;
import com.mz.ozy.utils.EmojiUtils;
import com.mz.ozy.utils.KeyboardChangeListener;
import com.mz.ozy.utils.ToastUtils;
import com.mz.ozy.utils.Utils;
import com.mz.ozy.utils.glideUtils.GlideUtils;
import com.mz.ozy.widget.FriendsCircleImageLayout;
import com.mz.ozy.widget.dialog.BaseDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Acts as both the MVP view for its presenter and the keyboard listener, so presenter results and
 * keyboard show or hide events arrive as callbacks on this activity.
 */
public class DynamicDetailActivity extends BaseActivity<DynamicsDetailContract.View, DynamicsDetailPresenter> implements DynamicsDetailContract.View, KeyboardChangeListener.KeyBoardListener {

    /**
     * Intent extra keys read in initData: the post id comes as an int, and the uid and topic id
     * come as strings.
     */
    public static final String DYNAMICS_ID = "DYNAMICS_ID";
    public static final String DYNAMICS_UID = "DYNAMICS_UID";
    public static final String DYNAMICS_CID = "DYNAMICS_CID";

    /**
     * Post id from the intent, or 0 when the extra is absent; every fetch, comment and delete
     * request uses it.
     */
    private int mDynamicsID;
    private InputMethodManager manager;
    /**
     * Last non-null post returned by the presenter. It stays null until the first load finishes,
     * so the like and head taps check it first.
     */
    private DynamicsDetailBean.DynamicsDetail dynamicsDetail;
    /**
     * Reply targeted by the next send; null means the comment goes to the post itself.
     */
    private ReplyBean mCurReply;
    private KeyboardChangeListener mKeyboardChangeListener;
    @BindView(R.id.iv_dynamics_user_head)
    ImageView mIvDynamicsUserHead;
    @BindView(R.id.tv_dynamics_user_name)
    TextView mTvDynamicsUserName;
    @BindView(R.id.tv_dynamics_time)
    TextView mTvDynamicsTime;
    @BindView(R.id.tv_dynamic_topic)
    TextView mTvDynamicTopic;
    @BindView(R.id.tv_friend_dynamics_content)
    TextView mTvDynamicsContent;
    @BindView(R.id.fcil_friend_dynamics_imgs)
    FriendsCircleImageLayout mFriendsCircleImageLayout;
    @BindView(R.id.tv_friend_dynamics_address)
    TextView mTvAddress;
    @BindView(R.id.tv_friend_dynamics_deletes)
    TextView mTvDelete;
    @BindView(R.id.tv_friend_dynamics_commentnum)
    TextView mTvCommentNum;
    @BindView(R.id.rv_friend_comments)
    RecyclerView mRvFriendComments;
    @BindView(R.id.rl_friend_comments)
    RelativeLayout mRlFriendComments;
    @BindView(R.id.ll_friend_dynamics_comment)
    LinearLayout mLlDynamicsComment;

    @BindView(R.id.ll_friend_dynamics_like)
    LinearLayout mLlDynamicsLike;
    @BindView(R.id.iv_friend_dynamics_like)
    ImageView mIvFriendDynamicsLike;
    @BindView(R.id.tv_friend_dynamics_likenum)
    TextView mTvFriendDynamicsLikenum;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.ll_send_comment)
    LinearLayout mLlSendComment;
    @BindView(R.id.tv_comment_send)
    TextView mTvSendComment;
    @BindView(R.id.et_dynamics_comment_input)
    EditText mEtCommentInput;
    @BindView(R.id.iv_friend_dynamics_location)
    ImageView mIvFriendDynamicsLocation;
    private ReplyListAdapter commentReplyAdapter;

    /**
     * Like flag and count shown in the like row. Each detail load seeds them, and
     * followDynamicsSuccess flips them locally without a refetch.
     */
    private int isZan = 0;
    private int zanNum = 0;

    private String mHostName;
    /**
     * Uid passed by the caller. It is compared with Constants.uid to decide whether the delete
     * button shows, and with reply and author uids to decide whether a tap closes this screen
     * instead of opening a profile.
     */
    private String mUid;
    private String mCid;
    private Unbinder unbinder;
    private long curTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dynamic_detail);
        unbinder = ButterKnife.bind(this);
        initTitle3();
        tvTitle.setVisibility(View.GONE);
        tvCenterTitle.setText("动态详情");
        // Order matters here. initData reads the intent and the input manager that later steps
        // use, and initView creates commentReplyAdapter before initEvents attaches its click
        // listener. The first fetch comes last, so its callback finds every view ready.
        initData();
        initView();
        initKeyBoardListener();
        initRefreshLayout();
        initEvents();
        mPresenter.queryDynamicsDetail(this, mDynamicsID);
    }

    private void initEvents() {
        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hides the keyboard using the input's window token before finishing.
                mEtCommentInput.requestFocus();
                manager.hideSoftInputFromWindow(mEtCommentInput.getWindowToken(), InputMethodManager.HIDE_IMPLICIT_ONLY);
                finish();
            }
        });

        mTvSendComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // On empty input the keyboard stays open so the user can keep typing; only a real
                // send hides it.
                if (sendComment()) return;
                if (manager != null) {
                    manager.hideSoftInputFromWindow(mEtCommentInput.getWindowToken(), InputMethodManager.HIDE_IMPLICIT_ONLY);
                    mEtCommentInput.clearFocus();
                }
            }
        });
        mEtCommentInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    // Returning false on empty input leaves the action unconsumed. After a send,
                    // returning true consumes the send key.
                    if (sendComment()) return false;
                    if (manager != null) {
                        manager.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_IMPLICIT_ONLY);
                        mEtCommentInput.clearFocus();
                    }
                    return true;
                }
                return false;
            }
        });
        mEtCommentInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Losing focus hides the keyboard, which fires onKeyboardChange and hides the
                // input bar as well.
                if (!b && manager != null) {
                    manager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_IMPLICIT_ONLY);
                }
            }
        });
        commentReplyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ReplyBean replyBean = commentReplyAdapter.getItem(position);
                // Dispatches on the clicked child view's id. The host name uses getUuid, the reply
                // name uses getUid, and tapping the text or label turns the bar into a reply to
                // that item with an "@name" hint.
                switch (view.getId()) {
                    case R.id.tv_host_name:
                        // When the tapped uid equals the one passed in, this screen closes instead
                        // of opening a new profile page.
                        if (!TextUtils.isEmpty(mUid) && mUid.equals(replyBean.getUuid())) {
                            finish();
                        } else {
                            Intent intent = new Intent(DynamicDetailActivity.this, HomePageActivity.class);
                            intent.putExtra("id", replyBean.getUuid());
                            startActivity(intent);
                        }
                        break;
                    case R.id.tv_reply_content:
                    case R.id.tv_reply_label:
                        mCurReply = commentReplyAdapter.getItem(position);
                        mHostName = mCurReply.getUname();
                        mEtCommentInput.setHint("@" + mHostName);
                        mLlSendComment.setVisibility(View.VISIBLE);
                        mEtCommentInput.requestFocus();
                        if (manager != null) {
                            manager.showSoftInput(mEtCommentInput, InputMethodManager.SHOW_IMPLICIT);
                        }
                        break;
                    case R.id.tv_reply_name:
                        // getUid is joined with an empty string so it can be compared and passed
                        // as text.
                        if (!TextUtils.isEmpty(mUid) && mUid.equals(replyBean.getUid() + "")) {
                            finish();
                        } else {
                            Intent intent = new Intent(DynamicDetailActivity.this, HomePageActivity.class);
                            intent.putExtra("id", replyBean.getUid() + "");
                            startActivity(intent);
                        }
                        break;
                }
            }
        });

        mLlDynamicsComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mLlSendComment.setVisibility(View.VISIBLE);
                mEtCommentInput.requestFocus();
                if (manager != null) {
                    manager.showSoftInput(mEtCommentInput, InputMethodManager.SHOW_IMPLICIT);
                }
            }
        });

        mLlDynamicsLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ignored until the first detail load. The presenter gets the post's id and a
                // fixed 2, and the visible like state changes only in followDynamicsSuccess.
                if (dynamicsDetail != null)
                    mPresenter.followDynamics(DynamicDetailActivity.this, dynamicsDetail.getId(), 2);
            }
        });
        mIvDynamicsUserHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When the uid passed in belongs to the signed-in user, the tap closes this
                // screen. Otherwise the author's profile opens, but only once the post has loaded.
                if (!TextUtils.isEmpty(mUid) && mUid.equals(Constants.uid)) {
                    finish();
                } else if (dynamicsDetail != null) {
                    Intent intent = new Intent(DynamicDetailActivity.this, HomePageActivity.class);
                    intent.putExtra("id", dynamicsDetail.getUid() + "");
                    startActivity(intent);
                }
            }
        });
        mTvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Builds the confirmation dialog. Only the confirm button calls deleteDynamics,
                // and the screen closes later in deleteDynamicsSuccess, not here.
                final BaseDialog baseDialog = new BaseDialog(DynamicDetailActivity.this, R.layout.dialog_private, Gravity.CENTER, true);
                TextView tvContent = (TextView) baseDialog.getView(R.id.tv_dialog_content);
                tvContent.setText("确定删除该动态?");
                TextView tvTitle = (TextView) baseDialog.getView(R.id.tv_dialog_title);
                tvTitle.setText("提示");
                TextView sureVerify = (TextView) baseDialog.getView(R.id.btn_confirm);
                sureVerify.setText("确定");
                baseDialog.getView(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        baseDialog.toggleDialog();
                    }
                });
                baseDialog.getView(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPresenter.deleteDynamics(DynamicDetailActivity.this,mDynamicsID);
                        baseDialog.toggleDialog();
                    }
                });
                baseDialog.toggleDialog();
            }
        });
        mTvDynamicTopic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the topic page for the topic id from the intent; with no id the tap closes
                // this screen.
                if (!TextUtils.isEmpty(mCid)) {
                    Intent intent = new Intent(DynamicDetailActivity.this, TopicDetailActivity.class);
                    intent.putExtra("id", mCid);
                    startActivity(intent);
                }else {
                    finish();
                }
            }
        });
    }

    // Returns true when the input is empty and nothing was sent.
    private boolean sendComment() {
        // TextUtils.isEmpty rejects only zero-length text, so the only check is on length. The
        // text is escaped by EmojiUtils before it reaches the presenter.
        String content = mEtCommentInput.getText().toString();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showToast("评论消息不能为空");
            return true;
        }
        // A reply passes type 1 with the target reply's id and uid; a plain comment passes type 0
        // with both set to null.
        if (mCurReply != null) {
            mPresenter.commentDynamics(DynamicDetailActivity.this, 1, String.valueOf(mDynamicsID), String.valueOf(mCurReply.getId()), String.valueOf(mCurReply.getUid()), EmojiUtils.escape(content));
        } else {
            mPresenter.commentDynamics(DynamicDetailActivity.this, 0, String.valueOf(mDynamicsID), null, null, EmojiUtils.escape(content));
        }
        // The reply target and the text are cleared as soon as the request is issued, before any
        // result arrives.
        hideReplyUser();
        clearEditText();
        return false;
    }

    private void clearEditText() {
        mEtCommentInput.setText("");
    }

    private void hideReplyUser() {
        mCurReply = null;
        mHostName = null;
        // Restores the default hint that an "@name" reply hint replaced.
        mEtCommentInput.setHint("说点什么吧");
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initRefreshLayout() {
        // Only pull-to-refresh is enabled, and it refetches the whole post, comments included.
        mRefreshLayout.setEnableLoadmore(false);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mPresenter.queryDynamicsDetail(DynamicDetailActivity.this, mDynamicsID);
            }
        });
    }

    private void initData() {
        manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        rightImage.setVisibility(View.GONE);
        // Falls back to 0 when the caller sent no id.
        mDynamicsID = getIntent().getIntExtra(DYNAMICS_ID, 0);
        mUid = getIntent().getStringExtra(DYNAMICS_UID);
        mCid = getIntent().getStringExtra(DYNAMICS_CID);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        curTime = calendar.getTime().getTime();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the keyboard listener and the ButterKnife bindings. Both fields are nulled, so
        // a second call does nothing.
        if (mKeyboardChangeListener != null) {
            mKeyboardChangeListener.destroy();
            mKeyboardChangeListener = null;
        }
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    private void initKeyBoardListener() {
        // Registers this activity to receive the keyboard show and hide callbacks.
        mKeyboardChangeListener = new KeyboardChangeListener(this);
        mKeyboardChangeListener.setKeyBoardListener(this);
    }

    private void initView() {
        commentReplyAdapter = new ReplyListAdapter(new ArrayList<ReplyBean>());
        mRvFriendComments.setLayoutManager(new LinearLayoutManager(this));
        mRvFriendComments.setAdapter(commentReplyAdapter);
        mRvFriendComments.setNestedScrollingEnabled(false);
        // The delete button shows only when a signed-in uid exists and equals the uid passed in.
        // For example, "12" with "12" shows it, while "12" with a null mUid hides it.
        if (!TextUtils.isEmpty(Constants.uid)){
            if (Constants.uid.equals(mUid)){
                mTvDelete.setVisibility(View.VISIBLE);
            }else {
                mTvDelete.setVisibility(View.GONE);
            }
        }else {
            mTvDelete.setVisibility(View.GONE);
        }
    }

    @Override
    public void onKeyboardChange(boolean isShow, int keyboardHeight) {
        // Shows the bar whenever the keyboard appears and hides it when the keyboard goes. Hiding
        // also drops any reply target, so reopening starts a plain comment.
        if (isShow) {
            mLlSendComment.setVisibility(View.VISIBLE);
            mEtCommentInput.requestFocus();
        } else {
            mLlSendComment.setVisibility(View.GONE);
            hideReplyUser();
        }
    }

    @Override
    public void getFiendDynamicsDetail(DynamicsDetailBean dynamicsDetailBean) {
        // The like flag is read before the post map is checked, so the icon updates even when the
        // map is null.
        isZan = dynamicsDetailBean.getIsCollection();
        if (dynamicsDetailBean.getIsCollection()==0) {
            mIvFriendDynamicsLike.setImageResource(R.mipmap.dynamic_no_like);
        } else {
            mIvFriendDynamicsLike.setImageResource(R.mipmap.dynamic_like);
        }
        DynamicsDetailBean.DynamicsDetail dynamicsDetail = dynamicsDetailBean.getMap();
        if (dynamicsDetail != null) {
            this.dynamicsDetail = dynamicsDetail;
            zanNum = dynamicsDetail.getZanNum();
            // A missing avatar URL loads the default head image directly; otherwise that image is
            // only the fallback.
            if (TextUtils.isEmpty(dynamicsDetail.getUseravatar())) {
                GlideUtils.loadImg(this, mIvDynamicsUserHead, R.mipmap.default_user_head);
            } else {
                GlideUtils.loadBackImg(this, mIvDynamicsUserHead, dynamicsDetail.getUseravatar(), R.mipmap.default_user_head);
            }

            mTvDynamicsUserName.setText(dynamicsDetail.getNickname());
            // If the created string fails to parse, the time field shows the fallback text rather
            // than throwing.
            Date date = null;
            try {
                date = CalendarUtils.string2Date(dynamicsDetail.getCreated());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (date != null) {
                mTvDynamicsTime.setText(CalendarUtils.getFriendlytime(date));
            } else {
                mTvDynamicsTime.setText("刚刚");
            }
            mTvDynamicsContent.setText(Utils.getDecodeStr(dynamicsDetail.getContent()));
            // The topic is shown wrapped in "#" only when a title exists.
            if (!TextUtils.isEmpty(dynamicsDetail.getTitle())){
                mTvDynamicTopic.setVisibility(View.VISIBLE);
                mTvDynamicTopic.setText("#"+dynamicsDetail.getTitle()+"#");
            }
            if (!TextUtils.isEmpty(dynamicsDetail.getReAddress())){
                mTvAddress.setText(dynamicsDetail.getReAddress());
            }
            if (!TextUtils.isEmpty(dynamicsDetail.getImg())) {
                // Image URLs arrive as one comma-separated string; for example, "a.jpg,b.jpg"
                // gives two tiles. Tapping one opens the photo viewer at that index over the same
                // list.
                final String[] mImages = dynamicsDetail.getImg().split(",");
                mFriendsCircleImageLayout.setImageUrls(Arrays.asList(mImages), new FriendsCircleImageLayout.onImageListener() {
                    @Override
                    public void onClick(int position) {
                        PhotoScanActivity.startPhotoScan(DynamicDetailActivity.this, Arrays.asList(mImages), position);
                    }
                });
            }
            mTvFriendDynamicsLikenum.setText(dynamicsDetail.getZanNum() + "");
            mTvCommentNum.setText(dynamicsDetail.getComNum() + "");
        }
        List<ReplyBean> replyBeans = dynamicsDetailBean.getComList();
        // A null or empty comment list hides the whole comments block. Otherwise the adapter's
        // data is replaced, not appended.
        if (replyBeans != null && replyBeans.size() > 0) {
            mRlFriendComments.setVisibility(View.VISIBLE);
            commentReplyAdapter.setNewData(replyBeans);
        } else {
            mRlFriendComments.setVisibility(View.GONE);
        }
        // Ends the pull-to-refresh animation; this runs on every load that reaches this callback,
        // the first one included.
        mRefreshLayout.finishRefresh();
    }

    @Override
    public void commentDynamicsSuccess(JSONObject jsonObject) {
        ToastUtils.showToast("发送评论成功");
        mPresenter.queryDynamicsDetail(this, mDynamicsID);
        EventBus.getDefault().post(new EventBean(403, null));
    }

    @Override
    public void followDynamicsSuccess(JSONObject jsonObject) {
        // Flips the local like state from its current value. For example, isZan 0 with zanNum 5
        // becomes 1 and 6, and the next success flips it back to 0 and 5. Event 315 is posted
        // either way.
        if (isZan==0) {
            isZan = 1;
            zanNum++;
            mIvFriendDynamicsLike.setImageResource(R.mipmap.dynamic_like);
            mTvFriendDynamicsLikenum.setText(String.valueOf(zanNum));
        } else {
            isZan = 0;
            zanNum--;
            mIvFriendDynamicsLike.setImageResource(R.mipmap.dynamic_no_like);
            mTvFriendDynamicsLikenum.setText(String.valueOf(zanNum));
        }
        EventBus.getDefault().post(new EventBean(315, null));
    }

    @Override
    public void deleteDynamicsSuccess(JSONObject jsonObject) {
        // Posts event 316 and closes the screen; nothing is refetched.
        EventBus.getDefault().post(new EventBean(316, null));
        finish();
    }
}
